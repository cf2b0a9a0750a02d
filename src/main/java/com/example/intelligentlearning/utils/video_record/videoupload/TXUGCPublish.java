package com.example.intelligentlearning.utils.video_record.videoupload;

import android.content.Context;
import android.text.TextUtils;

import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;

/**
 * Publishes a recorded video to the app's server the way images are uploaded (ImgUpUtils): the
 * video, then its cover, each stored under the hash of its bytes and served at
 * BASE_URL + "upload/" + that hash. The signature from videoSign is the upload token. Progress and
 * the result reach the listener on the main thread; the video's hash is its id.
 */
public class TXUGCPublish {
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    /**
     * Counts publishes, so the answers of a cancelled one are dropped.
     */
    private int publishId;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * 0 when the upload has started, -1 when there is no video file to upload.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return -1;
        }
        int id = ++publishId;
        boolean hasCover = !TextUtils.isEmpty(param.coverPath) && new File(param.coverPath).isFile();
        long videoBytes = new File(param.videoPath).length();
        long totalBytes = videoBytes + (hasCover ? new File(param.coverPath).length() : 0);
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        ImgUpUtils.upData(param.videoPath, null, param.signature, (key, info, response) -> {
            if (id != publishId) {
                return;
            }
            if (!uploaded(info, response, result)) {
                return;
            }
            result.videoId = response.optString("key");
            result.videoURL = HttpUtil.BASE_URL + "upload/" + result.videoId;
            listener.onPublishProgress(videoBytes, totalBytes);
            if (!hasCover) {
                listener.onPublishComplete(result);
                return;
            }
            ImgUpUtils.upData(param.coverPath, null, param.signature, (coverKey, coverInfo, coverResponse) -> {
                if (id != publishId) {
                    return;
                }
                if (uploaded(coverInfo, coverResponse, result)) {
                    result.coverURL = HttpUtil.BASE_URL + "upload/" + coverResponse.optString("key");
                    listener.onPublishProgress(totalBytes, totalBytes);
                    listener.onPublishComplete(result);
                }
            });
        });
        return 0;
    }

    public void canclePublish() {
        publishId++;
    }

    /**
     * True when the upload worked; otherwise the failure is reported to the listener.
     */
    private boolean uploaded(ResponseInfo info, JSONObject response, TXUGCPublishTypeDef.TXPublishResult result) {
        if (info.isOK() && response != null) {
            return true;
        }
        result.retCode = info.statusCode == 0 ? -1 : info.statusCode;
        result.descMsg = info.error != null ? info.error : info.toString();
        listener.onPublishComplete(result);
        return false;
    }
}
