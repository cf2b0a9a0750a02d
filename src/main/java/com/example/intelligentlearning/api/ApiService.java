/*
 * Retrofit turns this interface into an HTTP client at runtime. Calling a method only builds a
 * Call, and nothing reaches the network until that Call is executed or enqueued. POST methods send
 * a RequestBody the caller built, and GET methods carry their input in path segments or query
 * parameters. Every method takes a map whose entries become request headers. Replies come back as
 * the response text in a String, so any JSON parsing happens in the caller.
 */
package com.example.intelligentlearning.api;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app server's endpoints under api/, one for each call NETModel makes; every reply is the raw JSON envelope.
 */
public interface ApiService {

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL's path,
     * which must end in a slash: a base path of /app/ makes this /app/api/addAddress, while a
     * leading slash here would drop /app. Methods are listed in ASCII order of their path, with
     * capitals before lower case.
     */
    @POST("api/addAddress")
    Call<String> addAddress(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/addCommodity")
    Call<String> addCommodity(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/addressBookCheck")
    Call<String> addressBookCheck(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/addressDelete/{id}")
    Call<String> addressDelete(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/addressList")
    Call<String> addressList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/addressSave")
    Call<String> addressSave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * A Call runs only once: a second execute() or enqueue() throws IllegalStateException, so a
     * retry must go through clone(), which sends the same request again.
     */
    @POST("api/alPay")
    Call<String> alPay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/applicationFlowerShop")
    Call<String> applicationFlowerShop(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * Path values are typed String, so numeric ids are converted by the caller first; for example,
     * String.valueOf(12) gives "12" and the request api/attention/12.
     */
    @GET("api/attention/{id}")
    Call<String> attention(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/attentions")
    Call<String> attentions(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/authCenter")
    Call<String> authCenter(@HeaderMap Map<String, String> headers);
    /**
     * execute() blocks the calling thread and, on Android, throws NetworkOnMainThreadException on
     * the main thread. enqueue() runs the request in the background, and on Android it delivers
     * its callback on the main thread.
     */
    @POST("api/bill")
    Call<String> bill(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/bindalipay")
    Call<String> bindalipay(@HeaderMap Map<String, String> headers);
    @POST("api/bindalipaySave")
    Call<String> bindalipaySave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/bindbankInfo")
    Call<String> bindbankInfo(@HeaderMap Map<String, String> headers);
    @POST("api/bindbankSave")
    Call<String> bindbankSave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * Retrofit does not check the form of the path value; it only percent-encodes it, so "a b"
     * becomes a%20b in the URL.
     */
    @GET("api/checkPhone/{id}")
    Call<String> checkPhone(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @GET("api/checkPhoneForgrt/{id}")
    Call<String> checkPhoneForgrt(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @GET("api/classificationFindClassList/{id}")
    Call<String> classificationFindClassList(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @GET("api/classify")
    Call<String> classify(@HeaderMap Map<String, String> headers);
    @POST("api/collectionItemBank")
    Call<String> collectionItemBank(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/commentCancel")
    Call<String> commentCancel(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/commentCancelClick/{id}")
    Call<String> commentCancelClick(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/commentFind")
    Call<String> commentFind(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/commentGetGift")
    Call<String> commentGetGift(@HeaderMap Map<String, String> headers);
    @POST("api/commentLike")
    Call<String> commentLike(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/commentList")
    Call<String> commentList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/commentReplyComment")
    Call<String> commentReplyComment(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * A reply with a status outside 200–299 still arrives through onResponse. Its Response.body()
     * is null and the text is in errorBody(); onFailure is reached only by an I/O failure or a
     * converter exception.
     */
    @POST("api/commentReward")
    Call<String> commentReward(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/commentSave")
    Call<String> commentSave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/commentShare")
    Call<String> commentShare(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/commentUpdateClick/{id}")
    Call<String> commentUpdateClick(@Path("id") String id, @HeaderMap Map<String, String> headers);
    /**
     * cancel() on a pending or running Call makes it fail, and enqueue() then reports an
     * IOException through onFailure.
     */
    @POST("api/commentVideo")
    Call<String> commentVideo(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/commodityManager")
    Call<String> commodityManager(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/commodityOnline")
    Call<String> commodityOnline(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/delAddress")
    Call<String> delAddress(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/delCommodity")
    Call<String> delCommodity(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/extendAddAnswer")
    Call<String> extendAddAnswer(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/extendAddExtend")
    Call<String> extendAddExtend(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/extendAddSubject")
    Call<String> extendAddSubject(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/extendBanlancePay")
    Call<String> extendBanlancePay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/fans")
    Call<String> fans(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/framer")
    Call<String> framer(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/framerDetail")
    Call<String> framerDetail(@HeaderMap Map<String, String> headers);
    @GET("api/friendApply/{id}")
    Call<String> friendApply(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @GET("api/getActivitysDetail/{id}")
    Call<String> getActivitysDetail(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/getAddressList")
    Call<String> getAddressList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/getBannerList")
    Call<String> getBannerList(@HeaderMap Map<String, String> headers);
    @POST("api/getCommodityDetails")
    Call<String> getCommodityDetails(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/getDefaultAddr")
    Call<String> getDefaultAddr(@HeaderMap Map<String, String> headers);
    @GET("api/getDefaultAddress")
    Call<String> getDefaultAddress(@HeaderMap Map<String, String> headers);
    @POST("api/getEvaluationList")
    Call<String> getEvaluationList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/getFindUserClassificationRecord")
    Call<String> getFindUserClassificationRecord(@HeaderMap Map<String, String> headers);
    @GET("api/getFlowerCategory")
    Call<String> getFlowerCategory(@HeaderMap Map<String, String> headers);
    @POST("api/getFlowerDetails")
    Call<String> getFlowerDetails(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/getGetReportDetail/{id}")
    Call<String> getGetReportDetail(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/getHomeInfo")
    Call<String> getHomeInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/getLastCount/{id}")
    Call<String> getLastCount(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @GET("api/getLookParsing/{id}")
    Call<String> getLookParsing(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/getLookVideos")
    Call<String> getLookVideos(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/getMenuList")
    Call<String> getMenuList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/getMyApply")
    Call<String> getMyApply(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/getOrderDetails")
    Call<String> getOrderDetails(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/getOrderList")
    Call<String> getOrderList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/getShopDetails")
    Call<String> getShopDetails(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/getShopManagerInfo")
    Call<String> getShopManagerInfo(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/getToken/{uuid}")
    Call<String> getToken(@Path("uuid") String uuid, @Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * Two path values fill the URL by name, not by parameter order: id "5" and status "2" give
     * api/handleFriendApply/5/2.
     */
    @GET("api/handleFriendApply/{id}/{status}")
    Call<String> handleFriendApply(@Path("id") String id, @Path("status") String status, @HeaderMap Map<String, String> headers);
    @GET("api/info")
    Call<String> info(@HeaderMap Map<String, String> headers);
    @GET("api/informList")
    Call<String> informList(@HeaderMap Map<String, String> headers);
    @POST("api/informSubmit")
    Call<String> informSubmit(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/inviteList")
    Call<String> inviteList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/inviteMy")
    Call<String> inviteMy(@HeaderMap Map<String, String> headers);
    @GET("api/isSetpwd")
    Call<String> isSetpwd(@HeaderMap Map<String, String> headers);
    @GET("api/itemBankGetItemInfo/{id}")
    Call<String> itemBankGetItemInfo(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/itemBankItem")
    Call<String> itemBankItem(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/itemBankPaperItem")
    Call<String> itemBankPaperItem(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/itemBankPaperResult")
    Call<String> itemBankPaperResult(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/itemTypeFindList")
    Call<String> itemTypeFindList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/itemWrongFindItemWrong")
    Call<String> itemWrongFindItemWrong(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/itemWrongSave")
    Call<String> itemWrongSave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/kbGet")
    Call<String> kbGet(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/kbUse")
    Call<String> kbUse(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/likes")
    Call<String> likes(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * The only headers a request carries are those in the map passed with the call, since no
     * method here declares fixed headers. Passing an empty map sends none of them.
     */
    @POST("api/login")
    Call<String> login(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/loginAppScan/{id}")
    Call<String> loginAppScan(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/loginPhone")
    Call<String> loginPhone(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/logout")
    Call<String> logout(@HeaderMap Map<String, String> headers);
    @POST("api/material")
    Call<String> material(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/modifyAnnouncement")
    Call<String> modifyAnnouncement(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/modifyOperateTime")
    Call<String> modifyOperateTime(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/modulePay")
    Call<String> modulePay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/myFriends")
    Call<String> myFriends(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/officeUpgradePay")
    Call<String> officeUpgradePay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/onestep")
    Call<String> onestep(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/order")
    Call<String> order(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/orderList")
    Call<String> orderList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * clone() resends the same RequestBody object. This works for bodies created from a String or
     * from bytes, because those can be written more than once.
     */
    @POST("api/orderPay")
    Call<String> orderPay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/orderPre")
    Call<String> orderPre(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/otherInfo/{id}")
    Call<String> otherInfo(@Path("id") String id, @HeaderMap Map<String, String> headers);
    /**
     * Call.request() builds the OkHttp request without sending it, so errors in the arguments,
     * such as a null body or header, show up there as well.
     */
    @POST("api/paperFind")
    Call<String> paperFind(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/paperMatchFind")
    Call<String> paperMatchFind(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/paperMatchGet/{id}")
    Call<String> paperMatchGet(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/paperMatchSave")
    Call<String> paperMatchSave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * Each invocation returns a new, independent Call, so one service instance can issue many
     * requests at once.
     */
    @POST("api/paperResultFind")
    Call<String> paperResultFind(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/paperResultGet/{id}")
    Call<String> paperResultGet(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/paperResultSave")
    Call<String> paperResultSave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/popupGetOne")
    Call<String> popupGetOne(@HeaderMap Map<String, String> headers);
    @POST("api/postActBalancePay")
    Call<String> postActBalancePay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postActivitysApply")
    Call<String> postActivitysApply(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postCloudBanlancePay")
    Call<String> postCloudBanlancePay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postCloudPayAli")
    Call<String> postCloudPayAli(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postCloudPayWx")
    Call<String> postCloudPayWx(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postExtendPrePay")
    Call<String> postExtendPrePay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postGetList")
    Call<String> postGetList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postGetReport")
    Call<String> postGetReport(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postRecordUserClassification")
    Call<String> postRecordUserClassification(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postVipPayAli")
    Call<String> postVipPayAli(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postVipPayBanlance")
    Call<String> postVipPayBanlance(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/postVipPayWx")
    Call<String> postVipPayWx(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/publishEva")
    Call<String> publishEva(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/qiniu")
    Call<String> qiniu(@HeaderMap Map<String, String> headers);
    @GET("api/qrcode")
    Call<String> qrcode(@HeaderMap Map<String, String> headers);
    @POST("api/rankContribute")
    Call<String> rankContribute(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/rankFans")
    Call<String> rankFans(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/rankGift")
    Call<String> rankGift(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/rankMy")
    Call<String> rankMy(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/realname")
    Call<String> realname(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/realnameDetail")
    Call<String> realnameDetail(@HeaderMap Map<String, String> headers);
    @POST("api/redpacketAdd")
    Call<String> redpacketAdd(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/redpacketBanlancePay")
    Call<String> redpacketBanlancePay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/redpacketDetail/{id}")
    Call<String> redpacketDetail(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/redpacketList")
    Call<String> redpacketList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * The int page values become query text through String.valueOf: pageNum 1 and pageSize 20
     * request api/redpacketTaskList?pageNum=1&pageSize=20. Because they are primitives they can
     * never be null, so both parameters are always sent.
     */
    @GET("api/redpacketTaskList")
    Call<String> redpacketTaskList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @HeaderMap Map<String, String> headers);
    @POST("api/redpacketUnpack")
    Call<String> redpacketUnpack(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/register")
    Call<String> register(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/removeFriend/{id}")
    Call<String> removeFriend(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/resetCheckCode")
    Call<String> resetCheckCode(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * Differs from resetCheckCode above only in letter case. Retrofit sends the path exactly as
     * written, so the two go to different URLs unless the server matches paths without regard to
     * case.
     */
    @POST("api/resetcheckcode")
    Call<String> resetcheckcode(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/resetpwd")
    Call<String> resetpwd(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/resetpwdPay")
    Call<String> resetpwdPay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/save")
    Call<String> save(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/searchResult")
    Call<String> searchResult(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/searchUser/{id}")
    Call<String> searchUser(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @GET("api/setinfo")
    Call<String> setinfo(@HeaderMap Map<String, String> headers);
    @POST("api/setinfoSave")
    Call<String> setinfoSave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/setpwd")
    Call<String> setpwd(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/setpwdPay")
    Call<String> setpwdPay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/shopClass")
    Call<String> shopClass(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/shopDetail")
    Call<String> shopDetail(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/shopList")
    Call<String> shopList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/shopOnline")
    Call<String> shopOnline(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/shopSearch")
    Call<String> shopSearch(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/signPay")
    Call<String> signPay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/signcontract")
    Call<String> signcontract(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/signcontractDetail")
    Call<String> signcontractDetail(@HeaderMap Map<String, String> headers);
    @POST("api/smslog")
    Call<String> smslog(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/subattention/{id}")
    Call<String> subattention(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/topicFind")
    Call<String> topicFind(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/topicGet/{id}")
    Call<String> topicGet(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/topicSave")
    Call<String> topicSave(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/updateAddress")
    Call<String> updateAddress(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/updateCommodity")
    Call<String> updateCommodity(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/updateOrderStatus")
    Call<String> updateOrderStatus(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/verificationEntryNo")
    Call<String> verificationEntryNo(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/verifypwd")
    Call<String> verifypwd(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/videoClassify")
    Call<String> videoClassify(@HeaderMap Map<String, String> headers);
    @POST("api/videoCreate")
    Call<String> videoCreate(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * Retrofit parses a method's annotations on its first call and caches the result, so a bad
     * annotation surfaces only when that method is first used, unless the Retrofit instance
     * validates eagerly.
     */
    @GET("api/videoDelete/{id}")
    Call<String> videoDelete(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @GET("api/videoDetail/{id}")
    Call<String> videoDetail(@Path("id") String id, @HeaderMap Map<String, String> headers);
    @POST("api/videoHotWord")
    Call<String> videoHotWord(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/videoKnowledge")
    Call<String> videoKnowledge(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/videoPlay")
    Call<String> videoPlay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/videoPlayList")
    Call<String> videoPlayList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/videoRecommendTopic")
    Call<String> videoRecommendTopic(@HeaderMap Map<String, String> headers);
    @POST("api/videoSearch")
    Call<String> videoSearch(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/videoSign")
    Call<String> videoSign(@HeaderMap Map<String, String> headers);
    @POST("api/videoTopicCreate")
    Call<String> videoTopicCreate(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/videoTopicDetail/{id}")
    Call<String> videoTopicDetail(@Path("id") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @HeaderMap Map<String, String> headers);
    @POST("api/videoTopicList")
    Call<String> videoTopicList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/videoUserLikeList")
    Call<String> videoUserLikeList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("api/videoUserList")
    Call<String> videoUserList(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @GET("api/wallet")
    Call<String> wallet(@HeaderMap Map<String, String> headers);
    @POST("api/withdraw")
    Call<String> withdraw(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    /**
     * Because the result type is String, the whole reply body is read into memory as one string
     * before the caller sees it.
     */
    @POST("api/wxPay")
    Call<String> wxPay(@Body RequestBody body, @HeaderMap Map<String, String> headers);
}
