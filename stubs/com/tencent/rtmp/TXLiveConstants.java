// Stand-in for Tencent LiteAV's constants: player event ids (errors are negative), the keys of the
// event Bundle (EVT_PLAY_PROGRESS and EVT_PLAY_DURATION in milliseconds) and render settings.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final String EVT_MSG = "EVT_MSG";
    public static final String EVT_PARAM1 = "EVT_PARAM1";
    public static final String EVT_PARAM2 = "EVT_PARAM2";
    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";

    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2001;
    public static final int PLAY_EVT_PLAY_BEGIN = 2002;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2003;
    public static final int PLAY_EVT_PLAY_END = 2004;
    public static final int PLAY_EVT_CHANGE_RESOLUTION = 2005;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2006;

    // -2304 and -2306 are also matched as raw numbers by the app (h265 decode failure, and the
    // file info failure that is PLAY_ERR_GET_PLAYINFO_FAIL here).
    public static final int PLAY_ERR_GET_RTMP_ACC_URL_FAIL = -2302;
    public static final int PLAY_ERR_FILE_NOT_FOUND = -2303;
    public static final int PLAY_ERR_HLS_KEY = -2305;
    public static final int PLAY_ERR_GET_PLAYINFO_FAIL = -2306;

    public static final int RENDER_ROTATION_PORTRAIT = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final int VIDEO_ANGLE_HOME_DOWN = 2;
}
