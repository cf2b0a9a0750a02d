/*
 * Wraps ShareSDK for text, image and web-page shares. Each method looks up the platform by its
 * ShareConfig name, fills a ShareParams, attaches this instance's single listener and calls share.
 * The listener turns every completion, error or cancel into a ShareEvent tagged with the className
 * from the constructor. Subscribers can then match a result to the screen that started it.
 */
package com.example.intelligentlearning.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.LogUtil;
import com.mob.MobSDK;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareTools {
    String className = "";
    public ShareTools(String class_name) {
        this.className = class_name;
    }
    /**
     * A single listener instance is reused for every share made through this object, so all
     * results carry the same className.
     */
    MyPlatformActionListener platformActionListener = new MyPlatformActionListener();

    public void shareText(String type, String text) {
        // The type must be one of the ShareConfig names that ShareSDK knows.
        Platform platform = ShareSDK.getPlatform(type);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setShareType(Platform.SHARE_TEXT);
        platform.setPlatformActionListener(this.platformActionListener);
        platform.share(sp);
    }

    /**
     * Each non-null image source is set, so more than one can be passed at once and ShareSDK
     * receives all of them.
     */
    public void shareImage(String type, String imgPathUrl, String imgNetUrl, Bitmap imgBitmap) {
        Platform platform = ShareSDK.getPlatform(type);
        Platform.ShareParams sp = new Platform.ShareParams();
        if (imgPathUrl != null) {
            sp.setImagePath(imgPathUrl);
        }
        if (imgNetUrl != null) {
            sp.setImageUrl(imgNetUrl);
        }
        if (imgBitmap != null) {
            sp.setImageData(imgBitmap);
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(this.platformActionListener);
        platform.share(sp);
    }

    public void shareWebPage(String type, String text, String url, String title, String imgUrl) {
        // An empty or null text is replaced with the default promotional text.
        if (TextUtils.isEmpty(text)) {
            text = "示例商城是一款全新的鲜花电商平台，在线拍卖，在线竞标，在线看花，在线验花。基地直采零距离。2020年示例商城将改变整个鲜花行业格局，推动鲜花行业的发展。";
        }
        Boolean b = true;
        // Reports to MobSDK that the user granted the privacy policy, which the SDK requires
        // before it will share.
        MobSDK.submitPolicyGrantResult(b, null);
        Platform platform = ShareSDK.getPlatform(type);
        final Platform.ShareParams sp = new Platform.ShareParams();
        // A null type throws NullPointerException here. A name outside the five cases falls
        // through with only the share type set.
        switch (type) {
            case ShareConfig.QQ:
                sp.setText(text);
                sp.setTitle("示例商城分享");
                // QQ takes the link as titleUrl only, while QZone below sets both url and
                // titleUrl.
                sp.setTitleUrl(url);
                sp.setImageUrl(imgUrl);
                break;
            case ShareConfig.QZone:
                sp.setText(text);
                sp.setTitle("示例商城分享");
                sp.setUrl(url);
                sp.setTitleUrl(url);
                sp.setImageUrl(imgUrl);
                break;
            case ShareConfig.WechatMoments:
                sp.setText(text);
                sp.setTitle("示例商城分享");
                sp.setUrl(url);
                sp.setImageUrl(imgUrl);
                share(type, text, url, title, imgUrl);
                break;
            case ShareConfig.Wechat:
                sp.setText(text);
                sp.setTitle("示例商城分享");
                sp.setUrl(url);
                sp.setImageUrl(imgUrl);
                break;
            case ShareConfig.SinaWeibo:
                // Weibo gets the link appended to the text on a new line. A link card is also
                // built from the Lc fields, using a 120 by 120 image descriptor and today's date
                // formatted yyyy-MM-dd.
                text = text + "\n" + url;
                JSONObject imgDesc = new JSONObject();
                try {
                    imgDesc.put("url",imgUrl);
                    imgDesc.put("width",120);
                    imgDesc.put("height",120);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                sp.setText(text);
                sp.setLcCreateAt(DisplayUtil.getDateToString(System.currentTimeMillis(),"yyyy-MM-dd"));
                sp.setLcDisplayName("示例商城分享");
                sp.setLcImage(imgDesc);
                sp.setLcSummary("示例商城分享");
                sp.setLcUrl(url);
                sp.setLcObjectType("webpage");
                break;
        }
        // All platforms, including the unmatched fallthrough, are sent as a web-page share.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(this.platformActionListener);
        platform.share(sp);
    }

    /**
     * This overload takes title second and falls back to the default title only when it is empty.
     * Its parameter order differs from the five-argument version, and the two are told apart only
     * by argument count.
     */
    public void shareWebPage(String type, String title, String text, String url, String desc, String imgUrl) {
        if (TextUtils.isEmpty(text)) {
            text = "示例商城是一款全新的鲜花电商平台，在线拍卖，在线竞标，在线看花，在线验花。基地直采零距离。2020年示例商城将改变整个鲜花行业格局，推动鲜花行业的发展。";
        }
        Boolean b = true;
        MobSDK.submitPolicyGrantResult(b, null);
        Platform platform = ShareSDK.getPlatform(type);
        final Platform.ShareParams sp = new Platform.ShareParams();
        // The appended parameter starts with '&', so url is expected to already carry a query
        // string. For example, "p?id=5" becomes "p?id=5&mobid=" followed by MyApplication.MobID.
        url = url + "&mobid=" + MyApplication.MobID;
        switch (type) {
            case ShareConfig.QQ:
                sp.setText(text);
                sp.setTitle(TextUtils.isEmpty(title) ? "示例商城分享" : title);
                sp.setTitleUrl(url);
                sp.setImageUrl(imgUrl);
                break;
            case ShareConfig.QZone:
                sp.setText(text);
                sp.setTitle(TextUtils.isEmpty(title) ? "示例商城分享" : title);
                sp.setUrl(url);
                sp.setTitleUrl(url);
                sp.setImageUrl(imgUrl);
                break;
            case ShareConfig.WechatMoments:
                sp.setText(text);
                sp.setTitle(TextUtils.isEmpty(title) ? "示例商城分享" : title);
                sp.setUrl(url);
                sp.setImageUrl(imgUrl);
                share(type, text, url, desc, imgUrl);
                break;
            case ShareConfig.Wechat:
                sp.setText(text);
                sp.setTitle(TextUtils.isEmpty(title) ? "示例商城分享" : title);
                sp.setUrl(url);
                sp.setImageUrl(imgUrl);
                break;
            case ShareConfig.SinaWeibo:
                text = text + "\n" + url;
                JSONObject imgDesc = new JSONObject();
                try {
                    imgDesc.put("url",imgUrl);
                    imgDesc.put("width",120);
                    imgDesc.put("height",120);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sp.setText(text);
                sp.setLcCreateAt(DisplayUtil.getDateToString(System.currentTimeMillis(),"yyyy-MM-dd"));
                sp.setLcDisplayName(TextUtils.isEmpty(title) ? "示例商城分享" : title);
                sp.setLcImage(imgDesc);
                sp.setLcSummary("示例商城分享");
                sp.setLcUrl(url);
                sp.setLcObjectType("webpage");
                break;
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(this.platformActionListener);
        platform.share(sp);
    }

    /**
     * Relays ShareSDK callbacks onto the default EventBus as ShareEvents. onError also logs the
     * platform name, the action code and the throwable.
     */
    class MyPlatformActionListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            EventBus.getDefault().post(new ShareEvent(className, ShareEvent.Complete));
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtil.e("share", platform.getName() + "  i=" + i + "  throwable=" + throwable.toString());
            EventBus.getDefault().post(new ShareEvent(className, ShareEvent.Error));
        }

        @Override
        public void onCancel(Platform platform, int i) {
            EventBus.getDefault().post(new ShareEvent(className, ShareEvent.Cancel));
        }
    }


    private void share(String type, String text, String url, String title, String imgUrl) {

    }


}
