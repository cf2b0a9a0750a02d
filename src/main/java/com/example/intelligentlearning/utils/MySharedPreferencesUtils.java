/*
 * Keeps login and app state in one private SharedPreferences file: the token, a UUID, serialized
 * user and location objects, two invitation codes, an agreement flag, and a cached value with its
 * time. getInstance hands out one shared instance built from the first Context passed in. Every
 * setter writes one key and commits it at once. Objects are stored as fastjson strings and parsed
 * back on read, and most getters fall back to a fixed default when the key is absent.
 */
package com.example.intelligentlearning.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.example.intelligentlearning.bean.LeanCloudValueBean;
import com.example.intelligentlearning.bean.LocationBean;
import com.example.intelligentlearning.bean.UserBean;

public class MySharedPreferencesUtils {
    /**
     * 共享preference文件名
     */
    private static final String mySp = "intelligentlearningSP";
    /**
     * 令牌
     */
    public static final String TOKEN = "TOKEN";
    /**
     * USERBEAN
     */
    public static final String USER = "USER";
    /**
     * LOCATIONBEAN
     */
    public static final String LOCATION = "LOCATION";
    /**
     * 机构邀请码
     */
    public static final String InvitationOfficeId = "invitationOfficeId";
    /**
     * 经纪人邀请码
     */
    public static final String InvitationId = "invitationId";
    /**
     * UUID
     */
    public static final String UUID = "UUID";
    /**
     * LeanCloudValue
     */
    public static final String LeanCloudValue = "LeanCloudValue";
    /**
     * LeanCloudValueTime
     */
    public static final String LeanCloudValueTime = "LeanCloudValueTime";
    /**
     * 同意协议
     */
    private static final String Agreement = "Agreement";

    /**
     * Created lazily by getInstance and never replaced, so Context arguments passed to later calls
     * are ignored.
     */
    private static MySharedPreferencesUtils utils;

    SharedPreferences sharedPreferences;//定义SharedPreferences参数

    Context context;

    public MySharedPreferencesUtils(Context context){
        this.context = context;
        // MODE_PRIVATE limits the file to this app. The file name is fixed, so an object built
        // directly with the constructor sees the same data as the singleton.
        sharedPreferences = this.context.getSharedPreferences(mySp,Context.MODE_PRIVATE);//实例化SharedPreferences对象

    }
    public static MySharedPreferencesUtils getInstance(Context context){
        if (utils == null){
            utils = new MySharedPreferencesUtils(context);
        }
        return utils;
    }
    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        // getToken falls back to "-1" when no token is stored, so only a missing token or the
        // literal "-1" reads as logged out. setToken(null) removes the key, so it also logs out.
        if (!getToken().equals("-1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置Token
     *
     * @param s TOKEN
     */
    public void setToken(String s) {
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString(TOKEN, s);
        // commit writes the change synchronously on the calling thread.
        editor2.commit();
    }

    /**
     * 获得Token
     */
    public String getToken() {
        String status = "-1";
        return sharedPreferences.getString(TOKEN, status);
    }
    /**
     * 获得UUID
     */
    public String getUUID() {
        return sharedPreferences.getString(UUID, null);
    }
    /**
     * 设置UUID
     */
    public void setUUID(String id) {
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString(UUID, id);
        editor2.commit();
    }
    /**
     * 设置USERBEAN
     */
    public void setUserBean(UserBean userBean) {
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        // Stored as a fastjson string, so only the fields fastjson serializes survive the round
        // trip through getUserBean.
        editor2.putString(USER, JSON.toJSONString(userBean));
        editor2.commit();
    }

    /**
     * 获得userBean
     */
    public UserBean getUserBean() {
        UserBean userBean = null;
        String info = sharedPreferences.getString(USER, "");
        // Returns null when nothing was stored or when the stored JSON fails to parse; callers
        // must handle both cases.
        if (info.length() > 0) {
            try {
                userBean = JSON.parseObject(info, UserBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userBean;
    }
    /**
     * 设置LocationBean
     */
    public void setLocationBean(LocationBean lb) {
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString(LOCATION, JSON.toJSONString(lb));
        editor2.commit();
    }

    /**
     * 获得Location信息
     */
    public LocationBean getLocationBean() {
        String info = sharedPreferences.getString(LOCATION, "");
        if (info.length() > 0) {
            try {
                return JSON.parseObject(info, LocationBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fallback when nothing is stored or parsing fails: a placeholder built from 0.1, 0.1 and
        // five empty strings, not null.
        return new LocationBean(0.1, 0.1, "", "", "", "", "");
    }

    /**
     * 获取经纪人邀请码
     */
    public String getInvitationId(){
        // Both invitation getters return an empty string when the code is unset, never null.
        return sharedPreferences.getString(InvitationId, "");
    }

    /**
     * 获取机构邀请码
     */
    public String getInvitationOfficeId(){
        return sharedPreferences.getString(InvitationOfficeId, "");
    }

    /**
     * 设置经纪人邀请码
     */
    public void setInvitationId(String invitationId){
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString(InvitationId, invitationId);
        editor2.commit();
    }

    /**
     * 设置机构邀请码
     */
    public void setInvitationOfficeId(String invitationOfficeId){
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString(InvitationOfficeId, invitationOfficeId);
        editor2.commit();
    }

    /**
     * 存储同意协议
     */
    public void setAgreement(boolean agree){
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putBoolean(Agreement, agree);
        editor2.commit();
    }
    /**
     * 获得同意协议信息
     */
    public boolean getAgreement() {
        // Defaults to false, so the agreement counts as not accepted until setAgreement(true) is
        // called.
        return sharedPreferences.getBoolean(Agreement, false);
    }

    /**
     * 设置LeanCloudValueTime
     */
    public void setLeanCloudValueTime(Long value){
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        // putLong unboxes the Long, so passing null throws a NullPointerException.
        editor2.putLong(LeanCloudValueTime, value);
        editor2.commit();
    }

    /**
     * 获得LeanCloudValueTime信息
     */
    public Long getLeanCloudValueTime() {
        // Returns 0 when no time has been stored, boxed into a Long.
        return sharedPreferences.getLong(LeanCloudValueTime, 0);
    }


    /**
     * 设置LeanCloudValue
     */
    public void setLeanCloudValue(String s) {
        // Stores the raw string. getLeanCloudValue later parses it as LeanCloudValueBean JSON, so
        // callers should pass text in that form.
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString(LeanCloudValue, s);
        editor2.commit();
    }

    /**
     * 获得LeanCloudValue信息
     */
    public LeanCloudValueBean getLeanCloudValue() {
        String info = sharedPreferences.getString(LeanCloudValue, "");
        try {
            // A parse failure is printed and turns into a null result.
            return JSON.parseObject(info, LeanCloudValueBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
