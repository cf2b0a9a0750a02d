/*
 * Keeps the configuration values for third-party push providers used with Tencent Cloud IM, plus
 * an app ID for a crash-reporting service. Each provider has a long business ID and string app
 * credentials. All fields are static final constants of primitive or String type, so the compiler
 * inlines them into the code that uses them. Changing a value therefore requires recompiling those
 * callers.
 */
package com.example.intelligentlearning.im.thirdpush;

/*
 * 腾讯云通信第三方消息推送配置
 */
public class PrivateConstants {

    /*
     * 小米推送证书id
     */
    public static final long XM_PUSH_BUZID = 0;

    /*
     * HUAWEI推送证书id
     */
    public static final long HW_PUSH_BUZID = 0;

    /*
     * VIVO推送证书id
     */
    public static final long VIVO_PUSH_BUZID = 0;

    /*
     * Google FCM推送证书id
     */
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    /*
     * Meizu推送证书id
     */
    public static final long MZ_PUSH_BUZID = 0;

    /*
     * bugly appid
     */
    public static final String BUGLY_APPID = "";


    /*
     * Meizu AppId、Appkey
     */
    public static final String MZ_PUSH_APPID = "";
    /**
     * Used together with MZ_PUSH_APPID as the Meizu credential pair.
     */
    public static final String MZ_PUSH_APPKEY = "";

    /**
     * The vivo app ID, paired with the app key on the next line.
     */
    public static final String VIVO_PUSH_APPID = "";
    public static final String VIVO_PUSH_APPKEY = "";

    /**
     * Huawei has only an app ID here, with no key, unlike the Meizu, vivo and Xiaomi entries.
     */
    public static final String HW_PUSH_APPID = "";
    /**
     * The Xiaomi app ID, paired with XM_PUSH_APPKEY.
     */
    public static final String XM_PUSH_APPID = "";
    public static final String XM_PUSH_APPKEY = "";
}
