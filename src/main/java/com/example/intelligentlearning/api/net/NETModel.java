/*
 * Turns the app's request beans into Retrofit calls without running them. Most public methods
 * serialize their bean into a JSON body with getBody, build a fresh header map with getHeaderMap,
 * and pass both to apiService. version, advert and menus pass them to apiServiceCommon instead.
 * Methods that take only ids, strings or numbers skip the body and pass those values straight
 * through. The returned Call<String> is left for the caller to enqueue or execute. The token and
 * signing inputs are read from stored preferences each time a call is built, so a login or token
 * change shows up in the next call made after it.
 */
package com.example.intelligentlearning.api.net;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.intelligentlearning.api.HttpUtil;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.base.AddressListBean;
import com.example.intelligentlearning.bean.ADGetBean;
import com.example.intelligentlearning.bean.ActBalancePayRO;
import com.example.intelligentlearning.bean.ActivitysApplyRO;
import com.example.intelligentlearning.bean.ActivitysListRO;
import com.example.intelligentlearning.bean.AddAddressBean;
import com.example.intelligentlearning.bean.AddCommodityBean;
import com.example.intelligentlearning.bean.AddOrderBean;
import com.example.intelligentlearning.bean.AddressBean;
import com.example.intelligentlearning.bean.AddressBookBean;
import com.example.intelligentlearning.bean.ApplicationFlowerShopBean;
import com.example.intelligentlearning.bean.BillBean;
import com.example.intelligentlearning.bean.BindingBankCardBean;
import com.example.intelligentlearning.bean.BindingZFBBean;
import com.example.intelligentlearning.bean.CheckCodeBean;
import com.example.intelligentlearning.bean.CollectionItemBankRO;
import com.example.intelligentlearning.bean.CommentCancelRO;
import com.example.intelligentlearning.bean.CommentFindRO;
import com.example.intelligentlearning.bean.CommentLikeRO;
import com.example.intelligentlearning.bean.CommentListRO;
import com.example.intelligentlearning.bean.CommentReplyCommentRO;
import com.example.intelligentlearning.bean.CommentRewardRO;
import com.example.intelligentlearning.bean.CommentSaveRO;
import com.example.intelligentlearning.bean.CommentShareRO;
import com.example.intelligentlearning.bean.CommentVideoRO;
import com.example.intelligentlearning.bean.CommodityManagerBean;
import com.example.intelligentlearning.bean.CommodityOnlineBean;
import com.example.intelligentlearning.bean.EvaluationListBean;
import com.example.intelligentlearning.bean.ExtendAddAnswerRO;
import com.example.intelligentlearning.bean.ExtendAddExtendRO;
import com.example.intelligentlearning.bean.ExtendAddSubjectRO;
import com.example.intelligentlearning.bean.ExtendBanlancePayRO;
import com.example.intelligentlearning.bean.ExtendPrePayRO;
import com.example.intelligentlearning.bean.FamerBean;
import com.example.intelligentlearning.bean.FlowerOrderListBean;
import com.example.intelligentlearning.bean.ForgetPayWordBean;
import com.example.intelligentlearning.bean.GetReportRO;
import com.example.intelligentlearning.bean.GetShopManagerInfoBan;
import com.example.intelligentlearning.bean.GoodsListGetBean;
import com.example.intelligentlearning.bean.HomeInfoBean;
import com.example.intelligentlearning.bean.InformSubmitRO;
import com.example.intelligentlearning.bean.ItemBankItemRO;
import com.example.intelligentlearning.bean.ItemBankPaperItemRO;
import com.example.intelligentlearning.bean.ItemBankPaperResultRO;
import com.example.intelligentlearning.bean.ItemTypeFindListRO;
import com.example.intelligentlearning.bean.ItemWrongFindItemWrongRO;
import com.example.intelligentlearning.bean.ItemWrongSaveRO;
import com.example.intelligentlearning.bean.KeyLoginBean;
import com.example.intelligentlearning.bean.LoginBean;
import com.example.intelligentlearning.bean.LookVideosRO;
import com.example.intelligentlearning.bean.MaterialBean;
import com.example.intelligentlearning.bean.MenuGetBean;
import com.example.intelligentlearning.bean.ModifyAnnouncementBean;
import com.example.intelligentlearning.bean.ModifyOperateTimeBean;
import com.example.intelligentlearning.bean.OrderBean;
import com.example.intelligentlearning.bean.OrderPageBean;
import com.example.intelligentlearning.bean.OrderPayBean;
import com.example.intelligentlearning.bean.PageBean;
import com.example.intelligentlearning.bean.PaperFindRO;
import com.example.intelligentlearning.bean.PaperMatchFindRO;
import com.example.intelligentlearning.bean.PaperMatchSaveRO;
import com.example.intelligentlearning.bean.PaperResultFindRO;
import com.example.intelligentlearning.bean.PaperResultSaveRO;
import com.example.intelligentlearning.bean.PayAliRO;
import com.example.intelligentlearning.bean.PayBalanceRO;
import com.example.intelligentlearning.bean.PayBean;
import com.example.intelligentlearning.bean.PublishEvaBean;
import com.example.intelligentlearning.bean.RankBean;
import com.example.intelligentlearning.bean.RealNameBean;
import com.example.intelligentlearning.bean.RecordUserClassificationRO;
import com.example.intelligentlearning.bean.RedpacketAddRO;
import com.example.intelligentlearning.bean.RedpacketBanlancePayRO;
import com.example.intelligentlearning.bean.RedpacketListRO;
import com.example.intelligentlearning.bean.RedpacketUnpackRO;
import com.example.intelligentlearning.bean.RegisterBean;
import com.example.intelligentlearning.bean.ResetPasswordBean;
import com.example.intelligentlearning.bean.ResetcheckcodeBean;
import com.example.intelligentlearning.bean.SMSLogBean;
import com.example.intelligentlearning.bean.SaveMyBean;
import com.example.intelligentlearning.bean.ScanPlayBean;
import com.example.intelligentlearning.bean.SearchBean;
import com.example.intelligentlearning.bean.SetPasswordBean;
import com.example.intelligentlearning.bean.SetPayWordBean;
import com.example.intelligentlearning.bean.SettingBean;
import com.example.intelligentlearning.bean.ShopDetailBean;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.bean.ShopOnlineBean;
import com.example.intelligentlearning.bean.ShopSearchBean;
import com.example.intelligentlearning.bean.SigncontractBean;
import com.example.intelligentlearning.bean.TelLoginBean;
import com.example.intelligentlearning.bean.TokenBean;
import com.example.intelligentlearning.bean.TopicFindRO;
import com.example.intelligentlearning.bean.TopicFindVO;
import com.example.intelligentlearning.bean.TypePageBean;
import com.example.intelligentlearning.bean.UpdateOrderStatusBean;
import com.example.intelligentlearning.bean.VerificationEntryNoRO;
import com.example.intelligentlearning.bean.VerifypwdBean;
import com.example.intelligentlearning.bean.VersionBean;
import com.example.intelligentlearning.bean.VideoCreateRO;
import com.example.intelligentlearning.bean.VideoHotWordRO;
import com.example.intelligentlearning.bean.VideoKnowledgeRO;
import com.example.intelligentlearning.bean.VideoPlayListRO;
import com.example.intelligentlearning.bean.VideoPlayRO;
import com.example.intelligentlearning.bean.VideoSearchRO;
import com.example.intelligentlearning.bean.VideoTopicCreateRO;
import com.example.intelligentlearning.bean.VideoTopicListRO;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VipPayAliRO;
import com.example.intelligentlearning.bean.VipPayBanlanceRO;
import com.example.intelligentlearning.bean.WithdrawBean;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Declares no fields of its own, so one instance can build calls for any screen. Every per-request
 * value (device id, random string, timestamp, signature, token) is recomputed inside getHeaderMap
 * on each call rather than cached on the instance.
 */
public class NETModel implements NETContract.Model {

    /**
     * Serializes any bean with fastjson's JSON.toJSONString and wraps the text as an OkHttp body
     * with a JSON UTF-8 media type. The keys the server receives are the property names fastjson
     * derives from the bean, so renaming a bean's fields or getters changes the wire format. For
     * example, a bean with page 1 and pageSize 20 becomes text such as {"page":1,"pageSize":20}.
     */
    private RequestBody getBody(Object b) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(b));
        return requestBody;
    }

    /**
     * Builds a new HashMap for exactly one request. Every call that reaches the server runs this
     * again, so each request gets its own random string, timestamp and signature instead of
     * sharing them with an earlier call.
     */
    private Map<String, String> getHeaderMap() {
        Map<String, String> header = new HashMap<>();
        // The stored UUID is both sent as D-ID and folded into the signature below. Both uses read
        // this one local, so the header and the signed value always agree within a request.
        String d_id = MySharedPreferencesUtils.getInstance(MyApplication.getContext()).getUUID();
        // Whatever HttpUtil.getRandomString(6) returns is sent as rd and also fed into the
        // signature. Changing one without the other would make sign disagree with the headers it
        // is computed from.
        String rd = HttpUtil.getRandomString(6);
        // Epoch milliseconds, turned into a String by concatenating with an empty string. The
        // value is captured when the Call is built, so a Call created now but enqueued later still
        // carries this earlier time.
        String ts = "" + System.currentTimeMillis();
        // The token depends on login state. When MySharedPreferencesUtils reports a login, its
        // stored user token is used; otherwise the value SPUtils holds under ACCESS_TOKEN is sent.
        // This lets calls made before login still carry whatever that key contains.
        String token = MySharedPreferencesUtils.getInstance(MyApplication.getContext()).isLogin() ? MySharedPreferencesUtils.getInstance(MyApplication.getContext()).getToken() : SPUtils.getInstance().getString("ACCESS_TOKEN");
        // The signature input is the plain concatenation of d_id, ts, rd and the SPUtils value
        // under DEVICE_ACCESS_TOKEN, in that order, with no separators. For example, d_id "u1", ts
        // "1000", rd "ab12cd" and device token "t9" give the input "u11000ab12cdt9", which
        // HttpUtil.encryptToSHA turns into the sign header. Reordering the parts changes the
        // result.
        String sign = HttpUtil.encryptToSHA(d_id + ts + rd +SPUtils.getInstance().getString("DEVICE_ACCESS_TOKEN"));
        // Header names, including the lowercase rd, ts and sign, are sent exactly as spelled here,
        // and the values put under them are the same locals that went into the signature.
        header.put("D-ID", d_id);
        header.put("rd", rd);
        header.put("ts", ts);
        header.put("sign", sign);
        // The chosen token goes out under the header name ACCESS_TOKEN. The device token used in
        // the signature is never sent itself; only its effect on sign reaches the server.
        header.put("ACCESS_TOKEN", token);
        // Accept is set on every request, alongside the JSON content type that getBody sets on
        // request bodies.
        header.put("Accept", "application/json");

        // the access token is kept out of the log
        Map<String, String> loggableHeader = new HashMap<>(header);
        // The removal touches only the copy. Removing the key from header instead would strip the
        // token from the real request as well.
        loggableHeader.remove("ACCESS_TOKEN");
        // D-ID, rd, ts, sign and Accept are still written through LogUtil.e under the tag header
        // each time a map is built.
        LogUtil.e("header", loggableHeader.toString());
        // Returns the map that still holds the token. It is a new map per call, so callers may add
        // to it without affecting other requests.
        return header;
    }



    /**
     * Payment request built from a PayBean. wxPay below serializes the same bean type, so one bean
     * can drive either payment route; only the apiService method differs.
     */
    @Override
    public Call<String> alPay(PayBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.alPay(body, headerMap);
    }

    /**
     * Identical body and header construction to alPay. Only the endpoint reached through
     * apiService changes.
     */
    @Override
    public Call<String> wxPay(PayBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.wxPay(body, headerMap);
    }

    /**
     * ShopDetailsBean is also the request type for commodity details, commodity deletion, address
     * deletion, flower details and shop details. What the server does with its fields depends on
     * which apiService method is called, not on the bean.
     */
    @Override
    public Call<String> getOrderDetails(ShopDetailsBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getOrderDetails(body, headerMap);
    }

    /**
     * Review submission, sent as the serialized PublishEvaBean with the standard signed headers.
     */
    @Override
    public Call<String> publishEva(PublishEvaBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.publishEva(body, headerMap);
    }

    /**
     * The status change travels entirely inside the UpdateOrderStatusBean body. Nothing is
     * validated here before the Call is created.
     */
    @Override
    public Call<String> updateOrderStatus(UpdateOrderStatusBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.updateOrderStatus(body, headerMap);
    }

    /**
     * Flower-shop order list driven by FlowerOrderListBean. orderList further down uses
     * OrderPageBean and a different apiService method, so the two lists are separate requests.
     */
    @Override
    public Call<String> getOrderList(FlowerOrderListBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getOrderList(body, headerMap);

    }

    /**
     * Order placement from an OrderBean. orderPre near the end uses AddOrderBean against its own
     * apiService method.
     */
    @Override
    public Call<String> order(OrderBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.order(body, headerMap);
    }

    /**
     * No body is built; only headers go with this request. getDefaultAddress further down has the
     * same shape but calls a separate apiService method.
     */
    @Override
    public Call<String> getDefaultAddr() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getDefaultAddr(headerMap);
    }

    /**
     * Review list query, with paging or filters taken from whatever EvaluationListBean holds.
     */
    @Override
    public Call<String> getEvaluationList(EvaluationListBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getEvaluationList(body, headerMap);
    }

    /**
     * Shares AddCommodityBean with addCommodity, so the same bean serves both creating and
     * editing. The two methods differ only in the apiService method called.
     */
    @Override
    public Call<String> updateCommodity(AddCommodityBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.updateCommodity(body, headerMap);
    }

    @Override

    public Call<String> getCommodityDetails(ShopDetailsBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getCommodityDetails(body, headerMap);
    }

    /**
     * Deletion also goes as a JSON body built from ShopDetailsBean rather than as an id in the
     * URL.
     */
    @Override
    public Call<String> delCommodity(ShopDetailsBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.delCommodity(body, headerMap);
    }

    /**
     * Commodity management list, driven by CommodityManagerBean fields.
     */
    @Override
    public Call<String> commodityManager(CommodityManagerBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commodityManager(body, headerMap);
    }

    /**
     * Address deletion through a ShopDetailsBean in a JSON body. addressDelete further down
     * instead sends a bare id string with no body, against a different apiService method.
     */
    @Override
    public Call<String> delAddress(ShopDetailsBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.delAddress(body, headerMap);
    }

    /**
     * Uses the same AddAddressBean as addAddress. Editing and adding are told apart only by the
     * apiService method.
     */
    @Override
    public Call<String> updateAddress(AddAddressBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.updateAddress(body, headerMap);
    }

    /**
     * AddressListBean comes from the base package rather than bean. addressList further down pages
     * addresses with a PageBean through a separate apiService method.
     */
    @Override
    public Call<String> getAddressList(AddressListBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getAddressList(body, headerMap);
    }

    @Override
    public Call<String> addAddress(AddAddressBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.addAddress(body, headerMap);
    }

    /**
     * Flower details request, again keyed by the ShopDetailsBean body.
     */
    @Override
    public Call<String> getFlowerDetails(ShopDetailsBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getFlowerDetails(body, headerMap);
    }

    @Override
    public Call<String> getShopDetails(ShopDetailsBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String > headerMap = getHeaderMap();
        return apiService.getShopDetails(body,headerMap);
    }

    /**
     * Commodity online or offline state is carried in CommodityOnlineBean. shopOnline below does
     * the same for a whole shop with ShopOnlineBean.
     */
    @Override
    public Call<String> commodityOnline(CommodityOnlineBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String > headerMap = getHeaderMap();
        return apiService.commodityOnline(body,headerMap);
    }

    @Override
    public Call<String> shopOnline(ShopOnlineBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap= getHeaderMap();
        return apiService.shopOnline(body,headerMap);
    }

    /**
     * Search terms travel in the SearchBean body. shopSearch further down uses ShopSearchBean and
     * a different apiService method.
     */
    @Override
    public Call<String> searchResult(SearchBean requestBody){
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap=getHeaderMap();
        return apiService.searchResult(body,headerMap);
    }

    /**
     * Home screen data request, built from HomeInfoBean.
     */
    @Override
    public Call<String> getHomeInfo(HomeInfoBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap=getHeaderMap();
        return apiService.getHomeInfo(body,headerMap);
    }

    /**
     * Builds its bean from two plain strings, so callers pass values rather than a bean. The
     * argument order, announcement then shopId, must match the ModifyAnnouncementBean constructor
     * or the two fields would swap.
     */
    @Override
    public Call<String> modifyAnnouncement(String announcement,String shopId) {
        RequestBody body = getBody(new ModifyAnnouncementBean(announcement,shopId));
        Map<String, String> headerMap=getHeaderMap();
        return apiService.modifyAnnouncement(body,headerMap);
    }

    /**
     * The three strings are handed to the ModifyOperateTimeBean constructor in the order
     * startTime, endTime, shopId. No check that the start precedes the end happens here.
     */
    @Override
    public Call<String> modifyOperateTime(String startTime, String endTime, String shopId) {
        RequestBody body = getBody(new ModifyOperateTimeBean(startTime,endTime,shopId));
        Map<String, String> headerMap=getHeaderMap();
        return apiService.modifyOperateTime(body,headerMap);
    }

    /**
     * Wraps the single shop id in GetShopManagerInfoBan, so the id goes out as a JSON body rather
     * than as a URL argument.
     */
    @Override
    public Call<String>  getShopManagerInfo(String shopId) {
        RequestBody body = getBody(new GetShopManagerInfoBan(shopId));
        Map<String, String> headerMap=getHeaderMap();
        return apiService.getShopManagerInfo(body,headerMap);
    }

    /**
     * Header-only request. The public name differs from the apiService method it calls,
     * getFlowerCategory.
     */
    @Override
    public Call<String> getFlowerCategoryList() {
        Map<String, String> headerMap=getHeaderMap();
        return apiService.getFlowerCategory(headerMap);
    }

    /**
     * Creation counterpart of updateCommodity, with the same AddCommodityBean body.
     */
    @Override
    public Call<String> addCommodity(AddCommodityBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap=getHeaderMap();
        return apiService.addCommodity(body,headerMap);
    }

    /**
     * Flower shop application, sent as the serialized ApplicationFlowerShopBean.
     */
    @Override
    public Call<String> applicationFlowerShop(ApplicationFlowerShopBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap=getHeaderMap();
        return apiService.applicationFlowerShop(body,headerMap);
    }

    /**
     * Header-only request. The map is built inline, but it is still a fresh signed map like
     * everywhere else.
     */
    @Override
    public Call<String> qiniu() {
        return apiService.qiniu(getHeaderMap());
    }

    /**
     * Password-style login. The header still carries a token chosen by getHeaderMap; before login
     * that is the SPUtils ACCESS_TOKEN value.
     */
    @Override
    public Call<String> login(LoginBean requestBody) {
        RequestBody body = getBody(requestBody);
        Map<String, String> headerMap=getHeaderMap();
        return apiService.login(body,headerMap);
    }

    /**
     * The account string is passed straight to apiService as an argument; no body is built.
     */
    @Override
    public Call<String> getLastCount(String account) {

        return apiService.getLastCount(account,getHeaderMap());
    }

    /**
     * SMS request, built from SMSLogBean. The local names are swapped here (body is the bean,
     * requestBody the serialized form), unlike most methods.
     */
    @Override
    public Call<String> smslog(SMSLogBean body) {
        RequestBody requestBody = getBody(body);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.smslog(requestBody,headerMap);
    }

    /**
     * Registration body from RegisterBean, sent with the usual signed headers.
     */
    @Override
    public Call<String> register(RegisterBean body) {
        RequestBody requestBody = getBody(body);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.register(requestBody,headerMap);
    }

    /**
     * The uuid argument is passed to apiService ahead of the body, separately from the D-ID header
     * that getHeaderMap reads from stored preferences. The two are independent values.
     */
    @Override
    public Call<String> getToken(TokenBean body,String uuid) {
        RequestBody requestBody = getBody(body);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getToken(uuid,requestBody,headerMap);
    }

    /**
     * Phone check that sends the number as a plain argument. checkPhoneForgrt below sends it to a
     * different apiService method.
     */
    @Override
    public Call<String> checkPhone(String phone) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.checkPhone(phone,headerMap);
    }

    /**
     * Password reset from ResetPasswordBean.
     */
    @Override
    public Call<String> resetpwd(ResetPasswordBean body) {
        RequestBody requestBody = getBody(body);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.resetpwd(requestBody,headerMap);
    }

    /**
     * Current user info. It has no argument because the user is identified only by the headers.
     */
    @Override
    public Call<String> info() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.info(headerMap);
    }

    /**
     * Another user's info, with the id passed as a plain argument rather than a body.
     */
    @Override
    public Call<String> otherInfo(String userId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.otherInfo(userId,headerMap);
    }

    /**
     * One-step login, with KeyLoginBean serialized as the body.
     */
    @Override
    public Call<String> onestep(KeyLoginBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.onestep(requestBody,headerMap);
    }

    /**
     * Phone check for the forgotten-password path, with the same plain-argument shape as
     * checkPhone.
     */
    @Override
    public Call<String> checkPhoneForgrt(String phone) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.checkPhoneForgrt(phone,headerMap);
    }

    /**
     * Sends CheckCodeBean. resetcheckcode near the end differs only in letter case but takes
     * ResetcheckcodeBean and calls another apiService method, so the two must not be confused.
     */
    @Override
    public Call<String> resetCheckCode(CheckCodeBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.resetCheckCode(requestBody,headerMap);
    }

    /**
     * Account password setup from SetPasswordBean. setpwdPay further down sets the payment
     * password with its own bean.
     */
    @Override
    public Call<String> setpwd(SetPasswordBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.setpwd(requestBody,headerMap);
    }

    /**
     * Phone-number login from TelLoginBean.
     */
    @Override
    public Call<String> loginPhone(TelLoginBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.loginPhone(requestBody,headerMap);
    }

    /**
     * Header-only request.
     */
    @Override
    public Call<String> qrcode() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.qrcode(headerMap);
    }

    /**
     * Profile save from SaveMyBean.
     */
    @Override
    public Call<String> save(SaveMyBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.save(requestBody,headerMap);
    }

    /**
     * Video categories, header-only. Compare classify near the end, which is a separate apiService
     * method.
     */
    @Override
    public Call<String> videoClassify() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoClassify(headerMap);
    }

    /**
     * Video creation, carried in the serialized VideoCreateRO.
     */
    @Override
    public Call<String> videoCreate(VideoCreateRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoCreate(body,headerMap);
    }

    /**
     * The video id is passed as a plain argument; no body is built for deletion.
     */
    @Override
    public Call<String> videoDelete(String videoId) {

        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoDelete(videoId,headerMap);
    }

    /**
     * Single video lookup by id, with no body.
     */
    @Override
    public Call<String> videoDetail(String videoId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoDetail(videoId,headerMap);
    }

    /**
     * The VideoHotWordRO, VideoSearchRO and VideoKnowledgeRO methods here follow one shape:
     * serialize the RO, sign, and call the matching apiService method.
     */
    @Override
    public Call<String> videoHotWord(VideoHotWordRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoHotWord(body,headerMap);
    }

    @Override
    public Call<String> videoSearch(VideoSearchRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoSearch(body,headerMap);
    }

    @Override
    public Call<String> videoKnowledge(VideoKnowledgeRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoKnowledge(body,headerMap);
    }

    /**
     * Playback request from VideoPlayRO. videoPlayList below uses its own RO and method.
     */
    @Override
    public Call<String> videoPlay(VideoPlayRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoPlay(body,headerMap);
    }

    @Override
    public Call<String> videoPlayList(VideoPlayListRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoPlayList(body,headerMap);
    }

    /**
     * Header-only request. The map is built inline in the return statement.
     */
    @Override
    public Call<String> videoSign() {

        return apiService.videoSign(getHeaderMap());
    }

    /**
     * Topic creation, carried in VideoTopicCreateRO.
     */
    @Override
    public Call<String> videoTopicCreate(VideoTopicCreateRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoTopicCreate(body,headerMap);
    }

    /**
     * Topic id, page and pageSize are passed through unchanged; no range check on page or pageSize
     * happens here.
     */
    @Override
    public Call<String> videoTopicDetail(String topicId,int page, int pageSize) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoTopicDetail(topicId, page, pageSize, headerMap);
    }

    /**
     * Topic list query from VideoTopicListRO.
     */
    @Override
    public Call<String> videoTopicList(VideoTopicListRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoTopicList(body,headerMap);
    }

    /**
     * videoUserList and videoUserLikeList below take the same VideoUserListRO. One bean can feed
     * either list, and only the apiService method differs.
     */
    @Override
    public Call<String> videoUserList(VideoUserListRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoUserList(body,headerMap);
    }

    @Override
    public Call<String> videoUserLikeList(VideoUserListRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoUserLikeList(body,headerMap);
    }

    /**
     * Red packet creation from RedpacketAddRO.
     */
    @Override
    public Call<String> redpacketAdd(RedpacketAddRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.redpacketAdd(body,headerMap);
    }

    /**
     * Red packet lookup by id, with no body.
     */
    @Override
    public Call<String> redpacketDetail(String redpacketId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.redpacketDetail(redpacketId,headerMap);
    }

    /**
     * Red packet list query from RedpacketListRO.
     */
    @Override
    public Call<String> redpacketList(RedpacketListRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.redpacketList(body,headerMap);
    }

    /**
     * Unpacking request from RedpacketUnpackRO. Each call builds a new signed request, so repeated
     * taps produce repeated requests.
     */
    @Override
    public Call<String> redpacketUnpack(RedpacketUnpackRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.redpacketUnpack(body,headerMap);
    }

    /**
     * Report reason list, header-only. informSubmit below posts the chosen report in
     * InformSubmitRO.
     */
    @Override
    public Call<String> informList() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.informList(headerMap);
    }

    @Override
    public Call<String> informSubmit(InformSubmitRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.informSubmit(body,headerMap);
    }

    /**
     * The comment methods from here on each serialize their own RO and call the apiService method
     * of the same name.
     */
    @Override
    public Call<String> commentCancel(CommentCancelRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentCancel(body,headerMap);
    }

    @Override
    public Call<String> commentVideo(CommentVideoRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentVideo(body,headerMap);
    }

    /**
     * Header-only gift request.
     */
    @Override
    public Call<String> commentGetGift() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentGetGift(headerMap);
    }

    @Override
    public Call<String> commentLike(CommentLikeRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentLike(body,headerMap);
    }

    @Override
    public Call<String> commentList(CommentListRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentList(body,headerMap);
    }

    @Override
    public Call<String> commentReplyComment(CommentReplyCommentRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentReplyComment(body,headerMap);
    }

    /**
     * Reward request carried in CommentRewardRO, with the standard signed headers.
     */
    @Override
    public Call<String> commentReward(CommentRewardRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentReward(body,headerMap);
    }

    @Override
    public Call<String> commentShare(CommentShareRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentShare(body,headerMap);
    }

    /**
     * extendAddAnswer, extendAddExtend and extendAddSubject each send their own RO to the matching
     * apiService method.
     */
    @Override
    public Call<String> extendAddAnswer(ExtendAddAnswerRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.extendAddAnswer(body,headerMap);
    }

    @Override
    public Call<String> extendAddExtend(ExtendAddExtendRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.extendAddExtend(body,headerMap);

    }

    @Override
    public Call<String> extendAddSubject(ExtendAddSubjectRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.extendAddSubject(body,headerMap);
    }

    /**
     * Balance payment for a red packet from RedpacketBanlancePayRO. The spelling Banlance matches
     * the apiService method and must stay as is to compile.
     */
    @Override
    public Call<String> redpacketBanlancePay(RedpacketBanlancePayRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.redpacketBanlancePay(body,headerMap);
    }

    /**
     * Header-only request.
     */
    @Override
    public Call<String> videoRecommendTopic() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.videoRecommendTopic(headerMap);
    }

    /**
     * The classify string is passed as a plain argument, not a body.
     */
    @Override
    public Call<String> classificationFindClassList(String classify) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.classificationFindClassList(classify,headerMap);
    }

    /**
     * Read side of a pair: this fetches the user's classification record with no body, while
     * postRecordUserClassification below posts a RecordUserClassificationRO.
     */
    @Override
    public Call<String> getFindUserClassificationRecord() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getFindUserClassificationRecord(headerMap);
    }

    @Override
    public Call<String> postRecordUserClassification(RecordUserClassificationRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postRecordUserClassification(body,headerMap);
    }

    /**
     * commentFind and commentSave use their own ROs and are separate from the commentList and
     * commentVideo methods above.
     */
    @Override
    public Call<String> commentFind(CommentFindRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentFind(body,headerMap);
    }

    @Override
    public Call<String> commentSave(CommentSaveRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentSave(body,headerMap);
    }

    /**
     * commentUpdateClick and commentCancelClick below both take only a comment id and send no
     * body. They differ only in the apiService method called.
     */
    @Override
    public Call<String> commentUpdateClick(String commentId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentUpdateClick(commentId,headerMap);
    }

    @Override
    public Call<String> commentCancelClick(String commentId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.commentCancelClick(commentId,headerMap);
    }

    /**
     * Item lookup by id. The other item bank methods below post ROs instead.
     */
    @Override
    public Call<String> itemBankGetItemInfo(String itemId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.itemBankGetItemInfo(itemId,headerMap);
    }

    /**
     * itemBankItem, itemBankPaperItem and itemBankPaperResult each serialize their own RO for the
     * apiService method of the same name.
     */
    @Override
    public Call<String> itemBankItem(ItemBankItemRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.itemBankItem(body,headerMap);
    }

    @Override
    public Call<String> itemBankPaperItem(ItemBankPaperItemRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.itemBankPaperItem(body,headerMap);
    }

    @Override
    public Call<String> itemBankPaperResult(ItemBankPaperResultRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.itemBankPaperResult(body,headerMap);
    }

    /**
     * Item type list query from ItemTypeFindListRO.
     */
    @Override
    public Call<String> itemTypeFindList(ItemTypeFindListRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.itemTypeFindList(body,headerMap);
    }

    /**
     * Wrong-item lookup and, in itemWrongSave below, saving, each with its own RO.
     */
    @Override
    public Call<String> itemWrongFindItemWrong(ItemWrongFindItemWrongRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.itemWrongFindItemWrong(body,headerMap);
    }

    @Override
    public Call<String> itemWrongSave(ItemWrongSaveRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.itemWrongSave(body,headerMap);
    }

    /**
     * Paper methods come in pairs. The find and save calls post ROs, while paperMatchGet and
     * paperResultGet send only an id string.
     */
    @Override
    public Call<String> paperFind(PaperFindRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.paperFind(body,headerMap);
    }

    @Override
    public Call<String> paperMatchFind(PaperMatchFindRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.paperMatchFind(body,headerMap);
    }

    /**
     * Only the paper id is passed; no body is built.
     */
    @Override
    public Call<String> paperMatchGet(String paperId) {
        Map<String, String> headerMap = getHeaderMap();
        return  apiService.paperMatchGet(paperId,headerMap);
    }

    @Override
    public Call<String> paperMatchSave(PaperMatchSaveRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.paperMatchSave(body,headerMap);
    }

    @Override
    public Call<String> paperResultFind(PaperResultFindRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.paperResultFind(body,headerMap);
    }

    /**
     * Result lookup by id, with no body.
     */
    @Override
    public Call<String> paperResultGet(String resultId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.paperResultGet(resultId,headerMap);
    }

    @Override
    public Call<String> paperResultSave(PaperResultSaveRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.paperResultSave(body,headerMap);
    }

    /**
     * Header-only request.
     */
    @Override
    public Call<String> popupGetOne() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.popupGetOne(headerMap);
    }

    /**
     * Topic search from TopicFindRO. topicGet below looks one topic up by id with no body.
     */
    @Override
    public Call<String> topicFind(TopicFindRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.topicFind(body,headerMap);
    }

    @Override
    public Call<String> topicGet(String topicId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.topicGet(topicId,headerMap);
    }

    /**
     * Takes a TopicFindVO.ListBean, the nested type of a VO rather than an RO, and serializes it
     * whole. Every property fastjson sees on it goes into the body.
     */
    @Override
    public Call<String> topicSave(TopicFindVO.ListBean ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.topicSave(body,headerMap);
    }

    /**
     * Collection request from CollectionItemBankRO.
     */
    @Override
    public Call<String> collectionItemBank(CollectionItemBankRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.collectionItemBank(body,headerMap);
    }

    /**
     * Balance payment for an extension, with postExtendPrePay below as a separate pre-pay request.
     * Each uses its own RO.
     */
    @Override
    public Call<String> extendBanlancePay(ExtendBanlancePayRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.extendBanlancePay(body,headerMap);
    }

    @Override
    public Call<String> postExtendPrePay(ExtendPrePayRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postExtendPrePay(body,headerMap);
    }

    /**
     * Report query as a posted RO. getGetReportDetail below fetches one report by objId with no
     * body.
     */
    @Override
    public Call<String> postGetReport(GetReportRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postGetReport(body,headerMap);
    }

    @Override
    public Call<String> getGetReportDetail(String objId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getGetReportDetail(objId,headerMap);
    }

    /**
     * Parsing lookup by item id. getLookVideos below posts a LookVideosRO instead.
     */
    @Override
    public Call<String> getLookParsing(String itemId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getLookParsing(itemId,headerMap);
    }

    @Override
    public Call<String> getLookVideos(LookVideosRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getLookVideos(body,headerMap);
    }

    /**
     * Header-only request.
     */
    @Override
    public Call<String> getBannerList() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getBannerList(headerMap);
    }

    /**
     * Activity lookup by id. The list, apply and balance-pay calls below post ROs.
     */
    @Override
    public Call<String> getActivitysDetail(String activitysId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getActivitysDetail(activitysId,headerMap);
    }

    @Override
    public Call<String> postGetList(ActivitysListRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postGetList(body,headerMap);
    }

    @Override
    public Call<String> postActivitysApply(ActivitysApplyRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postActivitysApply(body,headerMap);
    }

    @Override
    public Call<String> postActBalancePay(ActBalancePayRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postActBalancePay(body,headerMap);
    }

    /**
     * Entry number check from VerificationEntryNoRO.
     */
    @Override
    public Call<String> verificationEntryNo(VerificationEntryNoRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.verificationEntryNo(body,headerMap);
    }

    @Override
    public Call<String> isNewUser() {
        return null;
    }

    /**
     * fans, attentions and likes below all page with the same PageBean. Only the apiService method
     * decides which list comes back.
     */
    @Override
    public Call<String> fans(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.fans(body,headerMap);
    }

    @Override
    public Call<String> attentions(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.attentions(body,headerMap);
    }

    @Override
    public Call<String> likes(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.likes(body,headerMap);
    }

    /**
     * Header-only request.
     */
    @Override
    public Call<String> authCenter() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.authCenter(headerMap);
    }

    /**
     * Posts the FamerBean body; framerDetail below reads back with headers only. The realname and
     * signcontract methods that follow use the same save-then-detail shape.
     */
    @Override
    public Call<String> framer(FamerBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.framer(body,headerMap);
    }

    @Override
    public Call<String> framerDetail() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.framerDetail(headerMap);
    }

    /**
     * Real-name submission from RealNameBean.
     */
    @Override
    public Call<String> realname(RealNameBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.realname(body,headerMap);
    }

    @Override
    public Call<String> realnameDetail() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.realnameDetail(headerMap);
    }

    /**
     * Contract signing from SigncontractBean.
     */
    @Override
    public Call<String> signcontract(SigncontractBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.signcontract(body,headerMap);
    }

    @Override
    public Call<String> signcontractDetail() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.signcontractDetail(headerMap);
    }

    /**
     * attention and subattention below take only a user id and send no body. They differ only in
     * the apiService method.
     */
    @Override
    public Call<String> attention(String userId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.attention(userId,headerMap);
    }

    @Override
    public Call<String> subattention(String userId) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.subattention(userId,headerMap);
    }

    /**
     * kbGet and kbUse page with PageBean, like the rank calls that follow.
     */
    @Override
    public Call<String> kbGet(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.kbGet(body,headerMap);
    }

    @Override
    public Call<String> kbUse(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.kbUse(body,headerMap);
    }

    /**
     * rankContribute, rankFans and rankGift share PageBean. rankMy below is the only rank call
     * that takes a RankBean instead.
     */
    @Override
    public Call<String> rankContribute(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.rankContribute(body,headerMap);
    }

    @Override
    public Call<String> rankFans(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.rankFans(body,headerMap);
    }



    @Override
    public Call<String> rankGift(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.rankGift(body,headerMap);
    }

    @Override
    public Call<String> rankMy(RankBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.rankMy(body,headerMap);
    }

    /**
     * Header-only wallet request. The user is identified by the token header alone.
     */
    @Override
    public Call<String> wallet() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.wallet(headerMap);
    }

    /**
     * Saves the binding from BindingZFBBean. bindalipay below reads it back with headers only.
     */
    @Override
    public Call<String> bindalipaySave(BindingZFBBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.bindalipaySave(body,headerMap);
    }

    @Override
    public Call<String> bindalipay() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.bindalipay(headerMap);
    }

    /**
     * Header-only check on the payment password.
     */
    @Override
    public Call<String> isSetpwd() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.isSetpwd(headerMap);
    }

    /**
     * Payment password setup from SetPayWordBean. resetpwdPay below resets it with
     * ForgetPayWordBean.
     */
    @Override
    public Call<String> setpwdPay(SetPayWordBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.setpwdPay(body,headerMap);
    }

    @Override
    public Call<String> resetpwdPay(ForgetPayWordBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.resetpwdPay(body,headerMap);
    }

    /**
     * Bank card binding from BindingBankCardBean. bindbankInfo below reads it back with no body.
     */
    @Override
    public Call<String> bindbankSave(BindingBankCardBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.bindbankSave(body,headerMap);
    }

    @Override
    public Call<String> bindbankInfo() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.bindbankInfo(headerMap);
    }

    /**
     * Withdrawal request from WithdrawBean. Every call builds and returns a new Call; nothing here
     * guards against sending the same bean twice.
     */
    @Override
    public Call<String> withdraw(WithdrawBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.withdraw(body,headerMap);
    }

    /**
     * Header-only invitation summary. inviteList below pages with PageBean.
     */
    @Override
    public Call<String> inviteMy() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.inviteMy(headerMap);
    }

    @Override
    public Call<String> inviteList(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.inviteList(body,headerMap);
    }

    /**
     * Settings read with headers only. setinfoSave below posts a SettingBean.
     */
    @Override
    public Call<String> setinfo() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.setinfo(headerMap);
    }

    @Override
    public Call<String> setinfoSave(SettingBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.setinfoSave(body,headerMap);
    }

    /**
     * Built with the same header map, so the token sent is the one getHeaderMap chooses at that
     * moment. Nothing here clears stored tokens or preferences.
     */
    @Override
    public Call<String> logout() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.logout(headerMap);
    }

    /**
     * Bill query from BillBean.
     */
    @Override
    public Call<String> bill(BillBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.bill(body,headerMap);
    }

    /**
     * Contact check from AddressBookBean.
     */
    @Override
    public Call<String> addressBookCheck(AddressBookBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.addressBookCheck(body,headerMap);
    }

    /**
     * friendApply and removeFriend below take only an id and send no body.
     */
    @Override
    public Call<String> friendApply(String id) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.friendApply(id,headerMap);
    }

    @Override
    public Call<String> removeFriend(String id) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.removeFriend(id,headerMap);
    }

    /**
     * Pages the user's own applications with PageBean.
     */
    @Override
    public Call<String> getMyApply(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getMyApply(body,headerMap);
    }

    /**
     * Passes id and status as two plain arguments in that order, with no body. Swapping them would
     * send the status as the id.
     */
    @Override
    public Call<String> handleFriendApply(String id, String status) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.handleFriendApply(id,status,headerMap);
    }

    /**
     * Friend list, paged with PageBean.
     */
    @Override
    public Call<String> myFriends(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.myFriends(body,headerMap);
    }

    /**
     * The nickname is passed as a plain argument, with no body.
     */
    @Override
    public Call<String> searchUser(String nickName) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.searchUser(nickName,headerMap);
    }

    /**
     * Goes through apiServiceCommon rather than apiService, as do advert and menus below. Headers
     * are built the same way, so signing is the same for both services.
     */
    @Override
    public Call<String> version(VersionBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiServiceCommon.version(body,headerMap);
    }

    @Override
    public Call<String> advert(ADGetBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiServiceCommon.advert(body,headerMap);
    }

    /**
     * Header-only call on apiServiceCommon. getMenuList at the end instead posts a MenuGetBean to
     * apiService.
     */
    @Override
    public Call<String> menus() {
        Map<String, String> headerMap = getHeaderMap();
        return apiServiceCommon.menus(headerMap);
    }

    /**
     * Password verification from VerifypwdBean.
     */
    @Override
    public Call<String> verifypwd(VerifypwdBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.verifypwd(body,headerMap);
    }

    /**
     * Takes ResetcheckcodeBean. Not to be confused with resetCheckCode above, which differs in
     * case and takes CheckCodeBean.
     */
    @Override
    public Call<String> resetcheckcode(ResetcheckcodeBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.resetcheckcode(body,headerMap);
    }

    /**
     * The scanned code is passed as a plain argument, with no body.
     */
    @Override
    public Call<String> loginAppScan(String scanCode) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.loginAppScan(scanCode,headerMap);
    }

    /**
     * Shop categories, paged through TypePageBean.
     */
    @Override
    public Call<String> shopClass(TypePageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.shopClass(body,headerMap);
    }

    /**
     * Goods list from GoodsListGetBean.
     */
    @Override
    public Call<String> shopList(GoodsListGetBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.shopList(body,headerMap);
    }

    /**
     * Shop search from ShopSearchBean.
     */
    @Override
    public Call<String> shopSearch(ShopSearchBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.shopSearch(body,headerMap);
    }

    /**
     * Address list paged with PageBean. It is separate from getAddressList above, which takes
     * AddressListBean.
     */
    @Override
    public Call<String> addressList(PageBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.addressList(body,headerMap);
    }

    /**
     * Header-only request, distinct from getDefaultAddr above.
     */
    @Override
    public Call<String> getDefaultAddress() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.getDefaultAddress(headerMap);
    }

    /**
     * Address save from AddressBean.
     */
    @Override
    public Call<String> addressSave(AddressBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.addressSave(body,headerMap);
    }

    /**
     * Only the id string is sent, with no body. delAddress above is the body-based variant.
     */
    @Override
    public Call<String> addressDelete(String id) {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.addressDelete(id,headerMap);
    }

    /**
     * Shop detail from ShopDetailBean, a different type from the ShopDetailsBean used above.
     */
    @Override
    public Call<String> shopDetail(ShopDetailBean bean) {
        RequestBody body = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.shopDetail(body,headerMap);
    }

    /**
     * officeUpgradePay, signPay and modulePay below all take the same ScanPlayBean. One bean type
     * serves all three payments, told apart only by the apiService method.
     */
    @Override
    public Call<String> officeUpgradePay(ScanPlayBean payBean) {
        RequestBody body = getBody(payBean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.officeUpgradePay(body,headerMap);
    }

    @Override
    public Call<String> signPay(ScanPlayBean payBean) {
        RequestBody body = getBody(payBean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.signPay(body,headerMap);
    }

    @Override
    public Call<String> modulePay(ScanPlayBean payBean) {
        RequestBody body = getBody(payBean);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.modulePay(body,headerMap);
    }

    /**
     * The Ali and Wx VIP payments both take VipPayAliRO, so one bean can be sent to either route.
     * postVipPayBanlance uses its own VipPayBanlanceRO.
     */
    @Override
    public Call<String> postVipPayAli(VipPayAliRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postVipPayAli(body,headerMap);
    }

    @Override
    public Call<String> postVipPayBanlance(VipPayBanlanceRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postVipPayBanlance(body,headerMap);
    }

    /**
     * Same bean type as postVipPayAli; only the endpoint differs.
     */
    @Override
    public Call<String> postVipPayWx(VipPayAliRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postVipPayWx(body,headerMap);
    }

    /**
     * postCloudPayAli and postCloudPayWx share PayAliRO, while postCloudBanlancePay below takes
     * PayBalanceRO.
     */
    @Override
    public Call<String> postCloudPayAli(PayAliRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postCloudPayAli(body, headerMap);
    }

    @Override
    public Call<String> postCloudPayWx(PayAliRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postCloudPayWx(body, headerMap);
    }

    @Override
    public Call<String> postCloudBanlancePay(PayBalanceRO ro) {
        RequestBody body = getBody(ro);
        Map<String, String> headerMap = getHeaderMap();
        return apiService.postCloudBanlancePay(body,headerMap);
    }

    /**
     * Sends the fixed values 1 and 100 rather than caller input, so every call asks apiService for
     * the same arguments. Changing them means editing this line.
     */
    @Override
    public Call<String> redpacketTaskList() {
        Map<String, String> headerMap = getHeaderMap();
        return apiService.redpacketTaskList(1,100,headerMap);
    }

    /**
     * Header-only request, distinct from videoClassify above.
     */
    @Override
    public Call<String> classify() {
        Map<String, String> headerMap = getHeaderMap();

        return apiService.classify(headerMap);
    }

    /**
     * orderPre, orderPay and orderList each serialize their own bean for the matching apiService
     * method. They are a separate group from the flower-shop order methods near the top.
     */
    @Override
    public Call<String> orderPre(AddOrderBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();

        return apiService.orderPre(requestBody,headerMap);
    }

    @Override
    public Call<String> orderPay(OrderPayBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();

        return apiService.orderPay(requestBody,headerMap);
    }

    @Override
    public Call<String> orderList(OrderPageBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();

        return apiService.orderList(requestBody,headerMap);
    }

    /**
     * Material request from MaterialBean.
     */
    @Override
    public Call<String> material(MaterialBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();

        return apiService.material(requestBody,headerMap);
    }

    /**
     * Posts a MenuGetBean to apiService, unlike menus above, which calls apiServiceCommon with
     * headers only.
     */
    @Override
    public Call<String> getMenuList(MenuGetBean bean) {
        RequestBody requestBody = getBody(bean);
        Map<String, String> headerMap = getHeaderMap();

        return apiService.getMenuList(requestBody,headerMap);
    }

}
