package com.example.intelligentlearning.api;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The app server's common/ endpoints (version check, adverts, menus); every reply is the raw JSON envelope.
 */
public interface ApiServiceCommon {

    @POST("common/advert")
    Call<String> advert(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("common/menus")
    Call<String> menus(@HeaderMap Map<String, String> headers);
    @POST("common/version")
    Call<String> version(@Body RequestBody body, @HeaderMap Map<String, String> headers);
}
