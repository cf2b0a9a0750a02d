// Stand-in for the Tencent IM SDK's offline push token: the phone maker's push token with the
// business id under which the IM service knows that maker's push certificate.
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private final long bussid;
    private final String token;

    public TIMOfflinePushToken(long bussid, String token) {
        this.bussid = bussid;
        this.token = token;
    }
}
