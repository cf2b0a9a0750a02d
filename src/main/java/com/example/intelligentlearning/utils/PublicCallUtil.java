/*
 * Runs Retrofit string calls asynchronously and turns the JSON envelope into one of two callbacks.
 * getService sends the call. On a non-200 HTTP status it retries once through getReService with a
 * cloned call, and getReService reports any further non-200 status as an error. For a 200
 * response, both methods parse the body as PublicBean: code 200 passes data and message to
 * callbackUrl, code 600 posts a LoginOutEvent and reports the message as an error, and any other
 * code reports the message as an error.
 */
package com.example.intelligentlearning.utils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.example.intelligentlearning.bean.PublicBean;
import com.example.intelligentlearning.event.LoginOutEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一请求接口
 */

public class PublicCallUtil {

    /**
     * 获取内容
     */
    public static void getService(Call<String> call, final CallbackUrl callbackUrl) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // Only the first non-200 status retries. getReService never calls back into
                    // getService, so a request is sent at most twice.
                    if (response.code() != 200) {
                        // 已执行过的请求不能再次入队，重试时使用副本
                        Call<String> call2 = call.clone();
                        getReService(call2, callbackUrl);
                    } else {
                        String publicBean = response.body();
                        LogUtil.e("this", "" + publicBean);
                        // A 200 response with a null body triggers neither callback.
                        if (publicBean != null) {
                            PublicBean bean = JSON.parseObject(response.body(), PublicBean.class);
                            // Code 600 is checked before 200 and returns early, so the logout
                            // event is posted and errorUrl fires once.
                            if (bean.getCode() == 600) {
                                EventBus.getDefault().post(new LoginOutEvent());
                                callbackUrl.errorUrl(bean.getMsg());
                                return;
                            }
                            if (bean.getCode() == 200) {
                                callbackUrl.callbackUrl(bean.getData(), bean.getMsg());
                            } else {
                                callbackUrl.errorUrl(bean.getMsg());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse failures land here, and so do exceptions thrown from callbackUrl or
                    // errorUrl inside the try, so errorUrl can run after callbackUrl has already
                    // run.
                    LogUtils.e("网络连接失败", e.getMessage());
                    ExceptionUtil.handleException(e);
                    try {
                        // Wrapped again so that an exception from the caller's errorUrl is only
                        // printed instead of escaping the Retrofit callback.
                        callbackUrl.errorUrl(e.getMessage());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures report the throwable's message, which may be null.
                LogUtils.e("网络连接失败", t.getMessage());
                try {
                    callbackUrl.errorUrl(t.getMessage());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        });

    }

    public static void getReService(Call<String> call, final CallbackUrl callbackUrl) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.code() != 200) {
                        // Logs the body, status and reason phrase, then reports the HTTP reason
                        // phrase as the error, not a server message.
                        LogUtil.e("this", "body  " + response.body() + "\n" + "code  " + response.code() + "\n" + "msg  " + response.message());
                        callbackUrl.errorUrl(response.message());
                    } else {
                        String publicBean = response.body();
                        LogUtil.e("this", "" + publicBean);
                        if (publicBean != null) {
                            PublicBean bean = JSON.parseObject(response.body(), PublicBean.class);
                            if (bean.getCode() == 600) {
                                EventBus.getDefault().post(new LoginOutEvent());
                                callbackUrl.errorUrl(bean.getMsg());
                                return;
                            }
                            if (bean.getCode() == 200) {
                                callbackUrl.callbackUrl(bean.getData(), bean.getMsg());
                            } else {
                                callbackUrl.errorUrl(bean.getMsg());
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("网络连接失败", e.getMessage());
                    ExceptionUtil.handleException(e);
                    try {
                        callbackUrl.errorUrl(e.getMessage());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtils.e("网络连接失败", t.getMessage());
                try {
                    callbackUrl.errorUrl(t.getMessage());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        });

    }


    /**
     * 获取后的回调
     */
    public interface CallbackUrl {
        /**
         * Called with the envelope's data and msg when the server code is 200.
         */
        public void callbackUrl(String data, String msg);

        /**
         * Called with a server message, an HTTP reason phrase or an exception message, and the
         * argument may be null.
         */
        public void errorUrl(String msg);
    }

    /**
     * Paired by index with newString, so ";" becomes "&#59;". Both arrays must keep the same
     * length and order.
     */
    public static String[] old = {";", "!", ">", "<", "(", ")", "+", "\'", "\"", "#"};

    public static String[] newString = {"&#59;", "&#33;", "&#62;", "&#60;", "&#40;", "&#41;", "&#43;", "&#39;", "&#34;", "&#35;"};
}
