// Stand-in for Tencent LiteAV's SDK entry; here only its version string, naming the stand-in.
package com.tencent.rtmp;

public class TXLiveBase {

    public static String getSDKVersionStr() {
        return "stand-in (no native code)";
    }
}
