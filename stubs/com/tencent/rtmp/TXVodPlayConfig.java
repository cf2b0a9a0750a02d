// Stand-in for Tencent LiteAV's VOD player settings; kept, as seeking is exact on the virtual clock.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private boolean enableAccurateSeek;

    public void setEnableAccurateSeek(boolean enableAccurateSeek) {
        this.enableAccurateSeek = enableAccurateSeek;
    }
}
