package com.example.intelligentlearning.utils.video_record.videoupload;

/**
 * What a video publish takes, reports and returns.
 */
public class TXUGCPublishTypeDef {

    public static class TXPublishParam {
        /**
         * The upload signature the server gave (videoSign), sent as the upload token.
         */
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult {
        /**
         * 0 when published, otherwise a failure described by descMsg.
         */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
