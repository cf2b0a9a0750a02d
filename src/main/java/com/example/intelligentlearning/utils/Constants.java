package com.example.intelligentlearning.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.example.intelligentlearning.api.HttpUtil;

/**
 * Keys, web addresses and labels shared by the screens. The web pages are served under "h5/" of
 * the backend address (HttpUtil.BASE_URL), so no page is fetched from any other host.
 */
public class Constants {

    //SPUtils keys
    public static final String CURRENT_VIDEI_USER_ID = "CURRENT_VIDEI_USER_ID";
    public static final String OFFICE_ID = "OFFICE_ID";
    //vipType of the logged-in user, 2 = VIP
    public static final String IS_VIP = "IS_VIP";

    //BaseWebViewActivity type that shows the title bar
    public static final String TOOLS = "显示标题";

    //录制视频的目录
    public static final String OUTPUT_DIR_NAME = "intelligentlearning";

    //未支付订单自动关闭的时长
    public static final long ORDER_CLOSE_DURATION = 15 * 60 * 1000L;

    public static final String H5_URL = HttpUtil.BASE_URL + "h5/";
    public static final String appDownloadUrl = H5_URL + "download";
    public static final String joinPartarUrl = H5_URL + "#/join";
    public static final String SHOP_URL = H5_URL + "#/shop";

    //账单类型，按 dealType
    public static final String[] BILL_TYPE = {"其他", "充值", "提现", "消费", "收入", "红包", "退款"};

    //红包类型，按 triggerType
    public static final String[] RED_TYPE = {"", "关注红包", "点赞红包", "激励红包", "抢答红包", "普通红包", "分享红包"};

    public static String getBillIcon(int dealType) {
        return H5_URL + "img/bill_" + dealType + ".png";
    }

    /**
     * The web page at the path and fragment of url, served under "h5/" of the backend address as
     * it is now, with the login token (or the anonymous one) and the device id added, which the
     * page sends back with its calls.
     */
    public static String jointUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath().replaceFirst("^/", "");
        String page = HttpUtil.BASE_URL + "h5/" + path + (uri.getEncodedFragment() == null ? "" : "#" + uri.getEncodedFragment());
        MySharedPreferencesUtils utils = MySharedPreferencesUtils.getInstance(context);
        String token = utils.isLogin() ? utils.getToken() : SPUtils.getInstance().getString("ACCESS_TOKEN");
        return page + (page.contains("?") ? "&" : "?") + "token=" + token + "&uuid=" + utils.getUUID();
    }

    /**
     * Whether url is on the backend's host or on the host of the page a web screen opened: only
     * those pages are shown in the web screens, whose pages can call the app's JavaScript bridge.
     */
    public static boolean isOwnPage(String url, String openedUrl) {
        String host = Uri.parse(url).getHost();
        return host != null && (host.equals(Uri.parse(HttpUtil.BASE_URL).getHost()) || host.equals(Uri.parse(openedUrl).getHost()));
    }

    /**
     * The public page of a video that a user shares, carrying the sharer's invitation code and
     * device id; no login token goes into it.
     */
    public static String videoShareUrl(Context context, String videoId) {
        MySharedPreferencesUtils utils = MySharedPreferencesUtils.getInstance(context);
        return "http://share.example/#/shortvideo?invitationCode=" + utils.getUserBean().getId()
                + "&device_id=" + utils.getUUID() + "&videoId=" + videoId;
    }
}
