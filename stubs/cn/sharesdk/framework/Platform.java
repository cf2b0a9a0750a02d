// Stand-in for Mob's ShareSDK platform (cn.sharesdk.framework). The platforms (WeChat, QQ,
// Weibo...) are outside services not reachable here: share() hands the listener onComplete on the
// main thread, with the shared parameters as the result map.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, which can also report onError or onCancel, this share always reports
     * onComplete and never calls onError or onCancel. The listener is read when the posted task
     * runs, so a listener set after share() but before that task runs still hears of the share.
     */
    public void share(ShareParams params) {
        HashMap<String, Object> shared = new HashMap<>(params.values);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, shared);
            }
        });
    }

    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setText(String text) {
            values.put("text", text);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setLcCreateAt(String createAt) {
            values.put("lcCreateAt", createAt);
        }

        public void setLcDisplayName(String displayName) {
            values.put("lcDisplayName", displayName);
        }

        public void setLcImage(JSONObject image) {
            values.put("lcImage", image);
        }

        public void setLcSummary(String summary) {
            values.put("lcSummary", summary);
        }

        public void setLcUrl(String url) {
            values.put("lcUrl", url);
        }

        public void setLcObjectType(String objectType) {
            values.put("lcObjectType", objectType);
        }
    }
}
