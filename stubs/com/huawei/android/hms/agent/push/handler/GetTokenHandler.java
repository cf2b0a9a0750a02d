// Stand-in for Huawei's HMS push token handler (com.huawei.android.hms.agent.push.handler).
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int retCode);
}
