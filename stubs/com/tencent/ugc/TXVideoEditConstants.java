// Stand-in for Tencent UGC's editor constants and value classes.
package com.tencent.ugc;

import android.widget.FrameLayout;

/**
 * Keeps a small subset of the SDK's constants and value classes, as plain public fields.
 */
public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    public static final int PREVIEW_RENDER_MODE_FILL_EDGE = 1;

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static class TXVideoInfo {
        public long duration;
        public int width;
        public int height;
    }

    public static class TXThumbnail {
        public int count;
        public int width;
        public int height;
    }

    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static class TXRect {
        public float x;
        public float y;
        public float width;
    }
}
