package com.example.intelligentlearning.api;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services on BASE_URL and the pieces NETModel signs each request with.
 */
public class HttpUtil {
    /**
     * The server's address, read at each request.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new SecureRandom();

    private static Retrofit retrofit;
    private static String retrofitUrl;

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null || !BASE_URL.equals(retrofitUrl)) {
            retrofitUrl = BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(new OkHttpClient.Builder().build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    // replies reach the screens on the main thread
                    .callbackExecutor(new Executor() {
                        private final Handler handler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }

    public static ApiService getApiService() {
        return create(ApiService.class);
    }

    public static ApiServiceCommon getApiServiceCommon() {
        return create(ApiServiceCommon.class);
    }

    /**
     * A service whose every call goes to the Retrofit built on the BASE_URL of that moment, so a
     * later change of BASE_URL (a test's server) still takes effect.
     */
    @SuppressWarnings("unchecked")
    private static <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                try {
                    return method.invoke(getRetrofit().create(service), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        });
    }

    /**
     * length letters and digits, chosen at random.
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * SHA-1 of the UTF-8 bytes of s, as lowercase hex.
     */
    public static String encryptToSHA(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
