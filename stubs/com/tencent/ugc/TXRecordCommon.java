// Stand-in for Tencent UGC's recorder constants, settings, result and listener.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {
    public static final int START_RECORD_OK = 0;
    public static final int START_RECORD_ERR_IS_IN_RECORDING = -1;
    public static final int START_RECORD_ERR_VIDEO_PATH_IS_EMPTY = -2;
    public static final int START_RECORD_ERR_API_IS_LOWER_THAN_18 = -3;
    public static final int START_RECORD_ERR_NOT_INIT = -4;
    public static final int START_RECORD_ERR_LICENCE_VERIFICATION_FAILED = -5;

    public static final int EVT_ID_PAUSE = 1;
    public static final int EVT_CAMERA_CANNOT_USE = 2;
    public static final int EVT_MIC_CANNOT_USE = 3;

    public static final int RECORD_RESULT_OK = 0;
    public static final int RECORD_RESULT_FAILED = -1;

    public static final int RECORD_SPEED_NORMAL = 1;
    public static final int VIDEO_ASPECT_RATIO_9_16 = 0;

    public static class TXUGCCustomConfig {
        public int minDuration;
        public int maxDuration;
        public boolean isFront;
        public boolean touchFocus;
        public boolean needEdit;
    }

    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;

        public TXRecordResult(int retCode, String descMsg, String videoPath, String coverPath) {
            this.retCode = retCode;
            this.descMsg = descMsg;
            this.videoPath = videoPath;
            this.coverPath = coverPath;
        }
    }

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}
