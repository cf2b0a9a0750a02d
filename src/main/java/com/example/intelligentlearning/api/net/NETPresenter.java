/*
 * Turns each screen request into one server call and each reply into one view callback. Every
 * public method gets a Call from mModel and hands it to send, together with a lambda for a
 * readable reply and, for most methods, one for a refusal. send lets PublicCallUtil run the call.
 * It then routes the outcome to the matching lambda, which parses the data with fastjson as an
 * object, a list or a generic page before calling the view. A few replies change shared state
 * before the view hears of them: the login token and user in sUtils, and the access tokens and VIP
 * flag in the default SPUtils store. Both routes in send first check that a view is still
 * attached.
 */
package com.example.intelligentlearning.api.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.example.intelligentlearning.base.AddressListBean;
import com.example.intelligentlearning.bean.ADBean;
import com.example.intelligentlearning.bean.ADGetBean;
import com.example.intelligentlearning.bean.ActBalancePayRO;
import com.example.intelligentlearning.bean.ActivitysApplyRO;
import com.example.intelligentlearning.bean.ActivitysApplyVO;
import com.example.intelligentlearning.bean.ActivitysBannerListVO;
import com.example.intelligentlearning.bean.ActivitysDetailVO;
import com.example.intelligentlearning.bean.ActivitysListRO;
import com.example.intelligentlearning.bean.ActivitysListVO;
import com.example.intelligentlearning.bean.AddAddressBean;
import com.example.intelligentlearning.bean.AddCommodityBean;
import com.example.intelligentlearning.bean.AddOrderBean;
import com.example.intelligentlearning.bean.AddressBean;
import com.example.intelligentlearning.bean.AddressBookBean;
import com.example.intelligentlearning.bean.AddressBookUserBean;
import com.example.intelligentlearning.bean.AddressListVO;
import com.example.intelligentlearning.bean.AppVersionBean;
import com.example.intelligentlearning.bean.ApplicationFlowerShopBean;
import com.example.intelligentlearning.bean.AuthBean;
import com.example.intelligentlearning.bean.BaseIPageBean;
import com.example.intelligentlearning.bean.BillBean;
import com.example.intelligentlearning.bean.BindingBankCardBean;
import com.example.intelligentlearning.bean.BindingZFBBean;
import com.example.intelligentlearning.bean.CheckCodeBean;
import com.example.intelligentlearning.bean.ClassificationFindClassListVO;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.bean.CollectionItemBankRO;
import com.example.intelligentlearning.bean.CommentCancelRO;
import com.example.intelligentlearning.bean.CommentFindRO;
import com.example.intelligentlearning.bean.CommentFindVO;
import com.example.intelligentlearning.bean.CommentGetGiftVO;
import com.example.intelligentlearning.bean.CommentLikeRO;
import com.example.intelligentlearning.bean.CommentListRO;
import com.example.intelligentlearning.bean.CommentListVO;
import com.example.intelligentlearning.bean.CommentReplyCommentRO;
import com.example.intelligentlearning.bean.CommentRewardRO;
import com.example.intelligentlearning.bean.CommentSaveRO;
import com.example.intelligentlearning.bean.CommentShareRO;
import com.example.intelligentlearning.bean.CommentVideoRO;
import com.example.intelligentlearning.bean.CommodityDetailsVO;
import com.example.intelligentlearning.bean.CommodityManagerBean;
import com.example.intelligentlearning.bean.CommodityManagerVO;
import com.example.intelligentlearning.bean.CommodityOnlineBean;
import com.example.intelligentlearning.bean.EvaluationListBean;
import com.example.intelligentlearning.bean.EvaluationListVO;
import com.example.intelligentlearning.bean.ExtendAddAnswerRO;
import com.example.intelligentlearning.bean.ExtendAddExtendRO;
import com.example.intelligentlearning.bean.ExtendAddSubjectRO;
import com.example.intelligentlearning.bean.ExtendBanlancePayRO;
import com.example.intelligentlearning.bean.ExtendPrePayRO;
import com.example.intelligentlearning.bean.FamerBean;
import com.example.intelligentlearning.bean.FamerDetailBean;
import com.example.intelligentlearning.bean.FindUserClassificationRecord;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.bean.FlowerDetailsVO;
import com.example.intelligentlearning.bean.FlowerOrderListBean;
import com.example.intelligentlearning.bean.FlowerOrderListVO;
import com.example.intelligentlearning.bean.ForgetPayWordBean;
import com.example.intelligentlearning.bean.GetReportDetailVO;
import com.example.intelligentlearning.bean.GetReportRO;
import com.example.intelligentlearning.bean.GetReportVO;
import com.example.intelligentlearning.bean.GoodsDetailsBean;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.bean.GoodsListGetBean;
import com.example.intelligentlearning.bean.HomeInfoBean;
import com.example.intelligentlearning.bean.HomeInfoVO;
import com.example.intelligentlearning.bean.InformListVO;
import com.example.intelligentlearning.bean.InformSubmitRO;
import com.example.intelligentlearning.bean.ItemBankGetItemInfoVO;
import com.example.intelligentlearning.bean.ItemBankItemRO;
import com.example.intelligentlearning.bean.ItemBankItemVO;
import com.example.intelligentlearning.bean.ItemBankPaperItemRO;
import com.example.intelligentlearning.bean.ItemBankPaperResultRO;
import com.example.intelligentlearning.bean.ItemTypeFindListRO;
import com.example.intelligentlearning.bean.ItemTypeFindListVO;
import com.example.intelligentlearning.bean.ItemWrongFindItemWrongRO;
import com.example.intelligentlearning.bean.ItemWrongFindItemWrongVO;
import com.example.intelligentlearning.bean.ItemWrongSaveRO;
import com.example.intelligentlearning.bean.KeyLoginBean;
import com.example.intelligentlearning.bean.LoginBean;
import com.example.intelligentlearning.bean.LookParsingVO;
import com.example.intelligentlearning.bean.LookVideosRO;
import com.example.intelligentlearning.bean.MaterialBean;
import com.example.intelligentlearning.bean.MenmBean;
import com.example.intelligentlearning.bean.MenuGetBean;
import com.example.intelligentlearning.bean.MyRankBean;
import com.example.intelligentlearning.bean.OrderBean;
import com.example.intelligentlearning.bean.OrderDetailsBean;
import com.example.intelligentlearning.bean.OrderDetailsVO;
import com.example.intelligentlearning.bean.OrderPageBean;
import com.example.intelligentlearning.bean.OrderPayBean;
import com.example.intelligentlearning.bean.OrderVO;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.PageBean;
import com.example.intelligentlearning.bean.PaperFindRO;
import com.example.intelligentlearning.bean.PaperFindVO;
import com.example.intelligentlearning.bean.PaperMatchFindRO;
import com.example.intelligentlearning.bean.PaperMatchFindVO;
import com.example.intelligentlearning.bean.PaperMatchGetVO;
import com.example.intelligentlearning.bean.PaperMatchSaveRO;
import com.example.intelligentlearning.bean.PaperResultFindRO;
import com.example.intelligentlearning.bean.PaperResultFindVO;
import com.example.intelligentlearning.bean.PaperResultGetVO;
import com.example.intelligentlearning.bean.PaperResultSaveRO;
import com.example.intelligentlearning.bean.PayAliRO;
import com.example.intelligentlearning.bean.PayBalanceRO;
import com.example.intelligentlearning.bean.PayBean;
import com.example.intelligentlearning.bean.PopupGetOneVO;
import com.example.intelligentlearning.bean.PromoteTitleBean;
import com.example.intelligentlearning.bean.PublishEvaBean;
import com.example.intelligentlearning.bean.QRBean;
import com.example.intelligentlearning.bean.RankBean;
import com.example.intelligentlearning.bean.RealNameBean;
import com.example.intelligentlearning.bean.RealNameDetailBean;
import com.example.intelligentlearning.bean.RecordUserClassificationRO;
import com.example.intelligentlearning.bean.RedPacketBean;
import com.example.intelligentlearning.bean.RedpacketAddRO;
import com.example.intelligentlearning.bean.RedpacketAddVO;
import com.example.intelligentlearning.bean.RedpacketBanlancePayRO;
import com.example.intelligentlearning.bean.RedpacketDetailVO;
import com.example.intelligentlearning.bean.RedpacketListRO;
import com.example.intelligentlearning.bean.RedpacketUnpackRO;
import com.example.intelligentlearning.bean.RedpacketUnpackVO;
import com.example.intelligentlearning.bean.RegisterBean;
import com.example.intelligentlearning.bean.ResetPasswordBean;
import com.example.intelligentlearning.bean.ResetcheckcodeBean;
import com.example.intelligentlearning.bean.SMSLogBean;
import com.example.intelligentlearning.bean.SaveMyBean;
import com.example.intelligentlearning.bean.ScanPlayBean;
import com.example.intelligentlearning.bean.SearchBean;
import com.example.intelligentlearning.bean.SearchUserBean;
import com.example.intelligentlearning.bean.SearchVO;
import com.example.intelligentlearning.bean.SetPasswordBean;
import com.example.intelligentlearning.bean.SetPayWordBean;
import com.example.intelligentlearning.bean.SettingBean;
import com.example.intelligentlearning.bean.ShopClassBean;
import com.example.intelligentlearning.bean.ShopDetailBean;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.bean.ShopDetailsVO;
import com.example.intelligentlearning.bean.ShopManagerVO;
import com.example.intelligentlearning.bean.ShopOnlineBean;
import com.example.intelligentlearning.bean.ShopSearchBean;
import com.example.intelligentlearning.bean.SignconDetailBean;
import com.example.intelligentlearning.bean.SigncontractBean;
import com.example.intelligentlearning.bean.TelLoginBean;
import com.example.intelligentlearning.bean.TokenBean;
import com.example.intelligentlearning.bean.TopicFindRO;
import com.example.intelligentlearning.bean.TopicFindVO;
import com.example.intelligentlearning.bean.TypePageBean;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.UpdateOrderStatusBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.bean.VerificationEntryNoRO;
import com.example.intelligentlearning.bean.VerificationEntryNoVO;
import com.example.intelligentlearning.bean.VerifypwdBean;
import com.example.intelligentlearning.bean.VersionBean;
import com.example.intelligentlearning.bean.VideoClassfiyVO;
import com.example.intelligentlearning.bean.VideoCreateRO;
import com.example.intelligentlearning.bean.VideoCreateVO;
import com.example.intelligentlearning.bean.VideoDetailVO;
import com.example.intelligentlearning.bean.VideoHotWordRO;
import com.example.intelligentlearning.bean.VideoHotWordVO;
import com.example.intelligentlearning.bean.VideoKnowledgeRO;
import com.example.intelligentlearning.bean.VideoPlayListRO;
import com.example.intelligentlearning.bean.VideoPlayListVO;
import com.example.intelligentlearning.bean.VideoPlayRO;
import com.example.intelligentlearning.bean.VideoRecommendTopicVO;
import com.example.intelligentlearning.bean.VideoSearchRO;
import com.example.intelligentlearning.bean.VideoTopicCreateRO;
import com.example.intelligentlearning.bean.VideoTopicDetailVO;
import com.example.intelligentlearning.bean.VideoTopicListRO;
import com.example.intelligentlearning.bean.VideoTopicListVO;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.bean.VipPayAliRO;
import com.example.intelligentlearning.bean.VipPayBanlanceRO;
import com.example.intelligentlearning.bean.WXPayVO_;
import com.example.intelligentlearning.bean.WithdrawBean;
import com.example.intelligentlearning.bean.WxPayVO;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.PublicCallUtil;

import retrofit2.Call;

/**
 * The presenter of every screen: sends the model's request for each call, reads the reply through
 * PublicCallUtil and hands the view the bean or list its callback takes (fastjson over the reply's
 * data). Callbacks with a success flag hear of a refusal with false and the server's message; the
 * others leave it to a toast.
 */
public class NETPresenter extends NETContract.Presenter {

    /**
     * Gives sUtils to the base presenter and attaches the view with a new NETModel. Every request
     * method below builds its Call from mModel, reports through getView(), and reads or writes the
     * UUID, token and user through sUtils.
     */
    public NETPresenter(MySharedPreferencesUtils sUtils, NETContract.View view) {
        super(sUtils);
        attachModelView(view, new NETModel());
    }

    /** What a reply's data and msg are turned into for the view. */
    private interface OnData {
        /**
         * data is the reply's data part as a string. Most lambdas parse it, and a few hand it on
         * unread. msg is the server's message, which many success callbacks forward so the screen
         * can show it.
         */
        void on(String data, String msg);
    }

    /** What a refusal's or failure's message is turned into for the view. */
    private interface OnError {
        /**
         * msg is the only thing a failed or refused call leaves. Each lambda turns it into the
         * view's false-flag or null-bean form, or into a toast.
         */
        void on(String msg);
    }

    /**
     * Sends call. The view's hideDialog comes first (a screen may show its dialog again from the
     * callback), then onData with the reply's data and msg, or onError with the message of a
     * refusal, a failure or a reply that could not be read. A reply for a view that is gone, or
     * for a call the screen cancelled, is dropped.
     */
    private Call<String> send(final Call<String> call, final OnData onData, final OnError onError) {
        // send only decides where each outcome goes. Running the call, reading the envelope and
        // telling a refusal from success are left to PublicCallUtil.
        PublicCallUtil.getService(call, new PublicCallUtil.CallbackUrl() {
            @Override
            public void callbackUrl(String data, String msg) {
                // The view check comes before hideDialog because both steps call into the view. A
                // detached screen gets nothing, not even its dialog closed.
                if (getView() == null) {
                    return;
                }
                // If onData ran first, a dialog the screen reopens inside its callback would be
                // closed again by this line.
                getView().hideDialog();
                onData.on(data, msg);
            }

            @Override
            public void errorUrl(String msg) {
                // Retrofit reports a cancelled call as a failure. When that failure arrives here,
                // the isCanceled test keeps a request the screen has replaced from producing a
                // toast or a false result.
                if (getView() == null || call.isCanceled()) {
                    return;
                }
                getView().hideDialog();
                onError.on(msg);
            }
        });
        // The same Call is handed back so a caller can cancel it later. Only bill and orderList
        // pass it on to their screens; every other method drops it.
        return call;
    }

    /** As above; a refusal's message is shown as a toast. */
    private Call<String> send(Call<String> call, OnData onData) {
        // The default lambda calls getView() only after errorUrl has found a view attached, so it
        // does not reach a null view. A refusal on any method built on this overload ends as a
        // toast, and that method's view callback is not called.
        return send(call, onData, msg -> getView().toast(msg));
    }

    /**
     * Keeps the signed-in user: the reply's data is the user with its login token.
     */
    private UserBean signIn(String data) {
        // The reply is parsed twice: once into UserBean, and once as a plain JSONObject to read
        // its token field. The token is written to sUtils before the user bean.
        UserBean userBean = JSON.parseObject(data, UserBean.class);
        sUtils.setToken(JSON.parseObject(data).getString("token"));
        sUtils.setUserBean(userBean);
        // The bean is returned so login can pass the same object to its view. loginPhone and
        // onestep ignore it.
        return userBean;
    }

    /**
     * Does nothing, and no route in this class leads to it.
     */
    @Override
    public void received(Object o) {
    }

    /**
     * Sends the device UUID from sUtils with the token request. The two tokens in the reply go to
     * the default SPUtils store, not to sUtils. A missing field is read as null by getString. A
     * refusal reaches getToken(false, msg) rather than a toast.
     */
    @Override
    public void getToken(TokenBean tokenBean) {
        send(mModel.getToken(tokenBean, sUtils.getUUID()), (data, msg) -> {
            // Registers this device: the anonymous token and the key that signs every request.
            JSONObject tokens = JSON.parseObject(data);
            SPUtils.getInstance().put("ACCESS_TOKEN", tokens.getString("accessToken"));
            SPUtils.getInstance().put("DEVICE_ACCESS_TOKEN", tokens.getString("deviceAccessToken"));
            getView().getToken(true, msg);
        }, msg -> getView().getToken(false, msg));
    }

    @Override
    public void getUrl() {
        // No screen asks the presenter for a URL: the web screens build theirs themselves.
    }

    /**
     * Parses the data into UpdateBean. With no error lambda, a refusal is only toasted.
     */
    @Override
    public void qiniu() {
        send(mModel.qiniu(), (data, msg) -> getView().qiniu(JSON.parseObject(data, UpdateBean.class)));
    }

    /**
     * Same pattern as qiniu, with QRBean as the parsed type.
     */
    @Override
    public void qrcode() {
        send(mModel.qrcode(), (data, msg) -> getView().qrcode(JSON.parseObject(data, QRBean.class)));
    }

    /**
     * The data must be the JSON array itself, because parseArray reads a list of
     * HomeInfoVO.ListDTO and not a page object. The failure path passes a null list, so the view
     * must check the flag first.
     */
    @Override
    public void getHomeInfo(HomeInfoBean homeInfoBean) {
        send(mModel.getHomeInfo(homeInfoBean),
                (data, msg) -> getView().getHomeInfoSuccess(true, msg, JSON.parseArray(data, HomeInfoVO.ListDTO.class)),
                msg -> getView().getHomeInfoSuccess(false, msg, null));
    }

    /**
     * Parses the hot words into one VideoHotWordVO object. A refusal is only toasted.
     */
    @Override
    public void videoHotWord(VideoHotWordRO videoHotWordRO) {
        send(mModel.videoHotWord(videoHotWordRO),
                (data, msg) -> getView().videoHotWord(JSON.parseObject(data, VideoHotWordVO.class)));
    }

    /**
     * Here the data is an array, read into a list of VideoRecommendTopicVO.
     */
    @Override
    public void videoRecommendTopic() {
        send(mModel.videoRecommendTopic(),
                (data, msg) -> getView().videoRecommendTopic(JSON.parseArray(data, VideoRecommendTopicVO.class)));
    }

    /**
     * Lowercase resetcheckcode is a separate request and view callback from resetCheckCode further
     * down. Each reports true or false with the server's message.
     */
    @Override
    public void resetcheckcode(ResetcheckcodeBean resetcheckcodeBean) {
        send(mModel.resetcheckcode(resetcheckcodeBean), (data, msg) -> getView().resetcheckcode(true, msg),
                msg -> getView().resetcheckcode(false, msg));
    }

    /**
     * Reports only the flag and message; nothing is stored locally when the password is reset.
     */
    @Override
    public void resetpwd(ResetPasswordBean resetPasswordBean) {
        send(mModel.resetpwd(resetPasswordBean), (data, msg) -> getView().resetpwd(true, msg),
                msg -> getView().resetpwd(false, msg));
    }

    /**
     * The data string goes to the view unparsed, exactly as the envelope held it. On refusal the
     * view's getLastCount is not called at all.
     */
    @Override
    public void getLastCount(String account) {
        send(mModel.getLastCount(account), (data, msg) -> getView().getLastCount(data));
    }

    /**
     * Parses the popup into PopupGetOneVO. A refusal is only toasted.
     */
    @Override
    public void popupGetOne() {
        send(mModel.popupGetOne(),
                (data, msg) -> getView().popupGetOne(JSON.parseObject(data, PopupGetOneVO.class)));
    }

    /**
     * signIn runs while the view call's arguments are built, so the token and user are stored
     * before getView().login receives the bean. The failure path stores nothing and passes a null
     * user.
     */
    @Override
    public void login(LoginBean loginBean) {
        send(mModel.login(loginBean), (data, msg) -> getView().login(true, msg, signIn(data)),
                msg -> getView().login(false, msg, null));
    }

    /**
     * One SuccessEnum picks the endpoint: signPay sends signPay, officeUpgradePay sends
     * officeUpgradePay, and any other value, orderPay included, falls to modulePay. Both outcomes
     * go to isSuccess with the same enum. For example, officeUpgradePay with a refusal gives
     * isSuccess(officeUpgradePay, false, msg).
     */
    @Override
    public void scanPlay(ScanPlayBean scanPlayBean, SuccessEnum successEnum) {
        Call<String> call = successEnum == SuccessEnum.signPay ? mModel.signPay(scanPlayBean)
                : successEnum == SuccessEnum.officeUpgradePay ? mModel.officeUpgradePay(scanPlayBean)
                : mModel.modulePay(scanPlayBean);
        send(call, (data, msg) -> getView().isSuccess(successEnum, true, msg),
                msg -> getView().isSuccess(successEnum, false, msg));
    }

    /**
     * The reporting is inverted. null means the server accepted the number, and a non-null string
     * is the refusal message, so the view must treat null as success.
     */
    @Override
    public void checkPhone(String name) {
        send(mModel.checkPhone(name), (data, msg) -> getView().checkPhone(null),
                msg -> getView().checkPhone(msg));
    }

    /**
     * The token and user are stored first. The bean signIn returns is dropped, and the view hears
     * only the flag and message.
     */
    @Override
    public void loginPhone(TelLoginBean telLoginBean) {
        send(mModel.loginPhone(telLoginBean), (data, msg) -> {
            signIn(data);
            getView().loginPhone(true, msg);
        }, msg -> getView().loginPhone(false, msg));
    }

    /**
     * Sends uid and stores nothing on success. Unlike the other login paths, signIn is not called
     * here.
     */
    @Override
    public void loginAppScan(String uid) {
        send(mModel.loginAppScan(uid), (data, msg) -> getView().loginAppScan(true, msg),
                msg -> getView().loginAppScan(false, msg));
    }

    /**
     * Both outcomes reach the same one-string callback: data on success, the message on refusal.
     * The string alone does not tell which path produced it.
     */
    @Override
    public void isSetpwd() {
        send(mModel.isSetpwd(), (data, msg) -> getView().isSetpwd(data),
                msg -> getView().isSetpwd(msg));
    }

    @Override
    public void isNewUser() {
        // NETModel has no request for it (its isNewUser() returns null) and no screen asks.
    }

    /**
     * Same order as loginPhone. The reply is stored through signIn before the view is told, and a
     * refusal stores nothing.
     */
    @Override
    public void onestep(KeyLoginBean keyLoginBean) {
        send(mModel.onestep(keyLoginBean), (data, msg) -> {
            signIn(data);
            getView().onestep(true, msg);
        }, msg -> getView().onestep(false, msg));
    }

    /**
     * Reports only the flag and message. The stored token and user are not touched.
     */
    @Override
    public void setpwd(SetPasswordBean setPasswordBean) {
        send(mModel.setpwd(setPasswordBean), (data, msg) -> getView().setpwd(true, msg),
                msg -> getView().setpwd(false, msg));
    }

    /**
     * Parses the data into a MenmBean list, the same type getMenuList produces. This request sends
     * no argument.
     */
    @Override
    public void menus() {
        send(mModel.menus(), (data, msg) -> getView().menus(JSON.parseArray(data, MenmBean.class)));
    }

    /**
     * On success the stored token is replaced with "-1" rather than removed, and the user bean in
     * sUtils is left as it is. A refusal leaves the token unchanged.
     */
    @Override
    public void logout() {
        send(mModel.logout(), (data, msg) -> {
            sUtils.setToken("-1");
            getView().logout(true, msg);
        }, msg -> getView().logout(false, msg));
    }

    /**
     * Unlike the login calls, success stores no token or user; the screen gets only the flag and
     * message.
     */
    @Override
    public void register(RegisterBean registerBean) {
        send(mModel.register(registerBean), (data, msg) -> getView().register(true, msg),
                msg -> getView().register(false, msg));
    }

    /**
     * Parses the data into AuthBean. A refusal is only toasted.
     */
    @Override
    public void authCenter() {
        send(mModel.authCenter(), (data, msg) -> getView().authCenter(JSON.parseObject(data, AuthBean.class)));
    }

    /**
     * The data is a page object parsed into OutListBean. It has the same shape as the invite,
     * attention, fan, like and ranking lists.
     */
    @Override
    public Call<String> bill(BillBean billBean) {
        // The screen keeps the Call to cancel it when it asks again.
        return send(mModel.bill(billBean), (data, msg) -> getView().bill(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Passes the data unparsed, as a string. A refusal is only toasted.
     */
    @Override
    public void wallet() {
        send(mModel.wallet(), (data, msg) -> getView().wallet(data));
    }

    /**
     * Reports only the flag and message after the payment password reset.
     */
    @Override
    public void resetpwdPay(ForgetPayWordBean ForgetPayWordBeans) {
        send(mModel.resetpwdPay(ForgetPayWordBeans), (data, msg) -> getView().resetpwdPay(true, msg),
                msg -> getView().resetpwdPay(false, msg));
    }

    /**
     * Reports only the flag and message after the payment password is set.
     */
    @Override
    public void setpwdPay(SetPayWordBean setPayWordBeans) {
        send(mModel.setpwdPay(setPayWordBeans), (data, msg) -> getView().setpwdPay(true, msg),
                msg -> getView().setpwdPay(false, msg));
    }

    /**
     * Works like isSetpwd: data on success and the message on refusal go to the same one-string
     * callback.
     */
    @Override
    public void verifypwd(VerifypwdBean verifypwdBean) {
        send(mModel.verifypwd(verifypwdBean), (data, msg) -> getView().verifypwd(data),
                msg -> getView().verifypwd(msg));
    }

    /**
     * Parses the data into RealNameDetailBean; the details are sent with realname below.
     */
    @Override
    public void realnameDetail() {
        send(mModel.realnameDetail(),
                (data, msg) -> getView().realnameDetail(JSON.parseObject(data, RealNameDetailBean.class)));
    }

    /**
     * Parses the data into SignconDetailBean; the contract is submitted by signcontract below.
     */
    @Override
    public void signcontractDetail() {
        send(mModel.signcontractDetail(),
                (data, msg) -> getView().signcontractDetail(JSON.parseObject(data, SignconDetailBean.class)));
    }

    /**
     * Parses the data into FamerDetailBean; the request itself is sent by framer below.
     */
    @Override
    public void framerDetail() {
        send(mModel.framerDetail(),
                (data, msg) -> getView().framerDetail(JSON.parseObject(data, FamerDetailBean.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void framer(FamerBean famerBeans) {
        send(mModel.framer(famerBeans), (data, msg) -> getView().framer(true, msg),
                msg -> getView().framer(false, msg));
    }

    /**
     * Parses the header part of the invite screen into PromoteTitleBean; the list itself comes
     * from inviteList.
     */
    @Override
    public void inviteMy() {
        send(mModel.inviteMy(),
                (data, msg) -> getView().inviteMy(JSON.parseObject(data, PromoteTitleBean.class)));
    }

    /**
     * The page request travels as a PageBean, and the reply is parsed into OutListBean.
     */
    @Override
    public void inviteList(PageBean pageBeans) {
        send(mModel.inviteList(pageBeans),
                (data, msg) -> getView().inviteList(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Same PageBean request and OutListBean reply as inviteList.
     */
    @Override
    public void kbGet(PageBean pageBeans) {
        send(mModel.kbGet(pageBeans),
                (data, msg) -> getView().kbGet(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Same as kbGet, against its own request and view callback.
     */
    @Override
    public void kbUse(PageBean pageBeans) {
        send(mModel.kbUse(pageBeans),
                (data, msg) -> getView().kbUse(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Parses the data into AppVersionBean. A refusal is only toasted and version is not called.
     */
    @Override
    public void version(VersionBean versionBeans) {
        send(mModel.version(versionBeans),
                (data, msg) -> getView().version(JSON.parseObject(data, AppVersionBean.class)));
    }

    /**
     * Unlike otherInfo, which parses another user into the same UserBean and stores nothing, this
     * reply replaces the signed-in user.
     */
    @Override
    public void info() {
        send(mModel.info(), (data, msg) -> {
            // Screens read the user from the preferences (MeFragment.setDate, the VIP flag), so keep it there first.
            UserBean userBean = JSON.parseObject(data, UserBean.class);
            sUtils.setUserBean(userBean);
            // The VIP value goes to the default SPUtils store under Constants.IS_VIP, separate
            // from the bean kept in sUtils.
            SPUtils.getInstance().put(Constants.IS_VIP, userBean.getVipType());
            getView().info(userBean);
        });
    }

    /**
     * Reports only the flag and message; the stored user is refreshed only by info.
     */
    @Override
    public void save(SaveMyBean saveMyBeans) {
        send(mModel.save(saveMyBeans), (data, msg) -> getView().save(true, msg),
                msg -> getView().save(false, msg));
    }

    /**
     * Capital-C resetCheckCode is a separate request and callback from resetcheckcode above. It
     * sends a CheckCodeBean.
     */
    @Override
    public void resetCheckCode(CheckCodeBean checkCodeBeans) {
        send(mModel.resetCheckCode(checkCodeBeans), (data, msg) -> getView().resetCheckCode(true, msg),
                msg -> getView().resetCheckCode(false, msg));
    }

    /**
     * Success calls smslog() with nothing from the reply. A refusal is only toasted.
     */
    @Override
    public void smslog(SMSLogBean smsLogBeans) {
        send(mModel.smslog(smsLogBeans), (data, msg) -> getView().smslog());
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void signcontract(SigncontractBean signcontractBean) {
        send(mModel.signcontract(signcontractBean), (data, msg) -> getView().signcontract(true, msg),
                msg -> getView().signcontract(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void realname(RealNameBean realNameBean) {
        send(mModel.realname(realNameBean), (data, msg) -> getView().realname(true, msg),
                msg -> getView().realname(false, msg));
    }

    /**
     * Reads into BindingZFBBean, the same type bindalipaySave sends back.
     */
    @Override
    public void bindalipay() {
        send(mModel.bindalipay(),
                (data, msg) -> getView().bindalipay(JSON.parseObject(data, BindingZFBBean.class)));
    }

    /**
     * Reads into BindingBankCardBean, the same type bindbankSave sends back.
     */
    @Override
    public void bindbankInfo() {
        send(mModel.bindbankInfo(),
                (data, msg) -> getView().bindbankInfo(JSON.parseObject(data, BindingBankCardBean.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void bindalipaySave(BindingZFBBean bindingZFBBeans) {
        send(mModel.bindalipaySave(bindingZFBBeans), (data, msg) -> getView().bindalipaySave(true, msg),
                msg -> getView().bindalipaySave(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void bindbankSave(BindingBankCardBean bindingBankCardBeans) {
        send(mModel.bindbankSave(bindingBankCardBeans), (data, msg) -> getView().bindbankSave(true, msg),
                msg -> getView().bindbankSave(false, msg));
    }

    /**
     * Reports only the flag and message; no balance is read back here.
     */
    @Override
    public void withdraw(WithdrawBean withdrawBeans) {
        send(mModel.withdraw(withdrawBeans), (data, msg) -> getView().withdraw(true, msg),
                msg -> getView().withdraw(false, msg));
    }

    /**
     * The parameter is named exactly like its type, ADGetBean. The data is an array read into
     * ADBean items.
     */
    @Override
    public void advert(ADGetBean ADGetBean) {
        send(mModel.advert(ADGetBean), (data, msg) -> getView().advert(JSON.parseArray(data, ADBean.class)));
    }

    /**
     * Reads the settings into SettingBean, the type setinfoSave sends back.
     */
    @Override
    public void setinfo() {
        send(mModel.setinfo(), (data, msg) -> getView().setinfo(JSON.parseObject(data, SettingBean.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void setinfoSave(SettingBean settingBeans) {
        send(mModel.setinfoSave(settingBeans), (data, msg) -> getView().setinfoSave(true, msg),
                msg -> getView().setinfoSave(false, msg));
    }

    /**
     * Sends the name string as it is and reports the flag and message.
     */
    @Override
    public void attention(String name) {
        send(mModel.attention(name), (data, msg) -> getView().attention(true, msg),
                msg -> getView().attention(false, msg));
    }

    /**
     * Sends the name string as it is and reports the flag and message.
     */
    @Override
    public void subattention(String name) {
        send(mModel.subattention(name), (data, msg) -> getView().subattention(true, msg),
                msg -> getView().subattention(false, msg));
    }

    /**
     * Page request in a PageBean, with the reply parsed into OutListBean.
     */
    @Override
    public void attentions(PageBean pageBean) {
        send(mModel.attentions(pageBean),
                (data, msg) -> getView().attentions(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Same shape as attentions.
     */
    @Override
    public void fans(PageBean pageBean) {
        send(mModel.fans(pageBean), (data, msg) -> getView().fans(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * isRefresh is not sent to the server. It is held by the lambda and handed back with the list,
     * so the screen knows which kind of load this reply answers.
     */
    @Override
    public void material(MaterialBean materialBeans, boolean isRefresh) {
        send(mModel.material(materialBeans), (data, msg) -> getView().material(JSON.parseArray(data, GoodsListBean.class), isRefresh));
    }

    /**
     * Parses the data into GoodsDetailsBean. A refusal is only toasted.
     */
    @Override
    public void shopDetail(ShopDetailBean shopDetailBeans) {
        send(mModel.shopDetail(shopDetailBeans),
                (data, msg) -> getView().shopDetail(JSON.parseObject(data, GoodsDetailsBean.class)));
    }

    /**
     * Parses one ShopClassBean object, not a list, from the typed page request.
     */
    @Override
    public void shopClass(TypePageBean typePageBean) {
        send(mModel.shopClass(typePageBean),
                (data, msg) -> getView().shopClass(JSON.parseObject(data, ShopClassBean.class)));
    }

    /**
     * Same null-means-accepted convention as checkPhone, against the forgot-password request.
     */
    @Override
    public void checkPhoneForgrt(String name) {
        send(mModel.checkPhoneForgrt(name), (data, msg) -> getView().checkPhoneForgrt(null),
                msg -> getView().checkPhoneForgrt(msg));
    }

    /**
     * The data is an array read into ClassifyBean items.
     */
    @Override
    public void classify() {
        send(mModel.classify(), (data, msg) -> getView().classify(JSON.parseArray(data, ClassifyBean.class)));
    }

    /**
     * Parses the preview into OrderDetailsBean. The order itself is placed by order below.
     */
    @Override
    public void orderPre(AddOrderBean addOrderBeans) {
        send(mModel.orderPre(addOrderBeans),
                (data, msg) -> getView().orderPre(JSON.parseObject(data, OrderDetailsBean.class)));
    }

    /**
     * Success passes the OrderVO, and refusal passes null, so the view must test the flag before
     * reading the order.
     */
    @Override
    public void order(OrderBean orderBeans) {
        send(mModel.order(orderBeans),
                (data, msg) -> getView().orderSuccess(true, msg, JSON.parseObject(data, OrderVO.class)),
                msg -> getView().orderSuccess(false, msg, null));
    }

    /**
     * Same OutListBean page shape as bill. The Call is returned for the same reason.
     */
    @Override
    public Call<String> orderList(OrderPageBean orderPageBean) {
        // The screen keeps the Call to cancel it when it asks again.
        return send(mModel.orderList(orderPageBean), (data, msg) -> getView().orderList(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Reports through isSuccess with the fixed value SuccessEnum.orderPay, sharing that callback
     * with scanPlay's three endpoints.
     */
    @Override
    public void orderPay(OrderPayBean orderPayBean) {
        send(mModel.orderPay(orderPayBean), (data, msg) -> getView().isSuccess(SuccessEnum.orderPay, true, msg),
                msg -> getView().isSuccess(SuccessEnum.orderPay, false, msg));
    }

    /**
     * data reaches the view unparsed, as the string the envelope carried. Failure passes null.
     */
    @Override
    public void alPay(PayBean payBean) {
        send(mModel.alPay(payBean), (data, msg) -> getView().alPaySuccess(true, msg, data),
                msg -> getView().alPaySuccess(false, msg, null));
    }

    /**
     * Parses the data into WXPayVO_, a different type from the WxPayVO used by the cloud and VIP
     * payments.
     */
    @Override
    public void wxPay(PayBean payBean) {
        send(mModel.wxPay(payBean),
                (data, msg) -> getView().wxPaySuccess(true, msg, JSON.parseObject(data, WXPayVO_.class)),
                msg -> getView().wxPaySuccess(false, msg, null));
    }

    /**
     * isRefresh is carried through to the view unchanged, as in material.
     */
    @Override
    public void shopList(GoodsListGetBean goodsListGetBean, boolean isRefresh) {
        send(mModel.shopList(goodsListGetBean), (data, msg) -> getView().shopList(JSON.parseArray(data, GoodsListBean.class), isRefresh));
    }

    /**
     * The data is an array read into GoodsListBean items, the same type as shopList and material.
     */
    @Override
    public void shopSearch(ShopSearchBean shopSearchBeans) {
        send(mModel.shopSearch(shopSearchBeans),
                (data, msg) -> getView().shopSearch(JSON.parseArray(data, GoodsListBean.class)));
    }

    /**
     * Parses the data straight into a list of SearchVO.ListDTO. Failure passes a null list.
     */
    @Override
    public void searchResult(SearchBean searchBean) {
        send(mModel.searchResult(searchBean),
                (data, msg) -> getView().searchResultSuccess(true, msg, JSON.parseArray(data, SearchVO.ListDTO.class)),
                msg -> getView().searchResultSuccess(false, msg, null));
    }

    /**
     * Reports to applicationShopSuccess with the flag and message.
     */
    @Override
    public void applicationFlowerShop(ApplicationFlowerShopBean applicationFlowerShopBean) {
        send(mModel.applicationFlowerShop(applicationFlowerShopBean),
                (data, msg) -> getView().applicationShopSuccess(true, msg),
                msg -> getView().applicationShopSuccess(false, msg));
    }

    /**
     * Passes the data unparsed, as a string.
     */
    @Override
    public void videoSign() {
        send(mModel.videoSign(), (data, msg) -> getView().videoSign(data));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void itemWrongSave(ItemWrongSaveRO itemWrongSaveRO) {
        send(mModel.itemWrongSave(itemWrongSaveRO), (data, msg) -> getView().itemWrongSave(true, msg),
                msg -> getView().itemWrongSave(false, msg));
    }

    /**
     * The data is an array of ItemBankItemVO, the same type itemBankPaperItem produces.
     */
    @Override
    public void itemBankItem(ItemBankItemRO itemBankItemRO) {
        send(mModel.itemBankItem(itemBankItemRO),
                (data, msg) -> getView().itemBankItem(JSON.parseArray(data, ItemBankItemVO.class)));
    }

    /**
     * The data is an array read into VideoClassfiyVO items.
     */
    @Override
    public void videoClassify() {
        send(mModel.videoClassify(),
                (data, msg) -> getView().videoClassify(JSON.parseArray(data, VideoClassfiyVO.class)));
    }

    /**
     * The data is a bare array of AddressListVO.ListDTO, the same item type used for the single
     * default address.
     */
    @Override
    public void getAddressList(AddressListBean addressListBeans) {
        send(mModel.getAddressList(addressListBeans),
                (data, msg) -> getView().getAddressListSuccess(true, msg, JSON.parseArray(data, AddressListVO.ListDTO.class)),
                msg -> getView().getAddressListSuccess(false, msg, null));
    }

    /**
     * Parses the data into one ItemWrongFindItemWrongVO object.
     */
    @Override
    public void itemWrongFindItemWrong(ItemWrongFindItemWrongRO itemWrongFindItemWrongRO) {
        send(mModel.itemWrongFindItemWrong(itemWrongFindItemWrongRO),
                (data, msg) -> getView().itemWrongFindItemWrong(JSON.parseObject(data, ItemWrongFindItemWrongVO.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void videoPlay(VideoPlayRO videoPlayROs) {
        send(mModel.videoPlay(videoPlayROs), (data, msg) -> getView().videoPlay(true, msg),
                msg -> getView().videoPlay(false, msg));
    }

    /**
     * Parses another user into UserBean without storing it, so the signed-in user in sUtils is not
     * replaced.
     */
    @Override
    public void otherInfo(String uid) {
        send(mModel.otherInfo(uid), (data, msg) -> getView().otherInfo(JSON.parseObject(data, UserBean.class)));
    }

    /**
     * Success passes the bean and message, and refusal passes null with the message. The view
     * reads both outcomes through one callback.
     */
    @Override
    public void searchUser(String name) {
        send(mModel.searchUser(name),
                (data, msg) -> getView().searchUser(JSON.parseObject(data, SearchUserBean.class), msg),
                msg -> getView().searchUser(null, msg));
    }

    /**
     * Same PageBean-to-OutListBean shape as the other lists.
     */
    @Override
    public void likes(PageBean pageBeans) {
        send(mModel.likes(pageBeans),
                (data, msg) -> getView().likes(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Same PageBean-to-OutListBean shape.
     */
    @Override
    public void rankFans(PageBean pageBeans) {
        send(mModel.rankFans(pageBeans),
                (data, msg) -> getView().rankFans(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Same PageBean-to-OutListBean shape.
     */
    @Override
    public void rankContribute(PageBean pageBeans) {
        send(mModel.rankContribute(pageBeans),
                (data, msg) -> getView().rankContribute(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Same PageBean-to-OutListBean shape.
     */
    @Override
    public void rankGift(PageBean pageBeans) {
        send(mModel.rankGift(pageBeans),
                (data, msg) -> getView().rankGift(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Unlike the other ranking calls, parses into MyRankBean rather than a page.
     */
    @Override
    public void rankMy(RankBean RankBeans) {
        send(mModel.rankMy(RankBeans),
                (data, msg) -> getView().rankMy(JSON.parseObject(data, MyRankBean.class)));
    }

    /**
     * Same PageBean-to-OutListBean shape.
     */
    @Override
    public void getMyApply(PageBean pageBean) {
        send(mModel.getMyApply(pageBean),
                (data, msg) -> getView().getMyApply(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Same PageBean-to-OutListBean shape.
     */
    @Override
    public void myFriends(PageBean pageBean) {
        send(mModel.myFriends(pageBean),
                (data, msg) -> getView().myFriends(JSON.parseObject(data, OutListBean.class)));
    }

    /**
     * Sends the uid as it is and reports the flag and message.
     */
    @Override
    public void friendApply(String uid) {
        send(mModel.friendApply(uid), (data, msg) -> getView().friendApply(true, msg),
                msg -> getView().friendApply(false, msg));
    }

    /**
     * Sends id and status in that order and reports the flag and message.
     */
    @Override
    public void handleFriendApply(String id, String status) {
        send(mModel.handleFriendApply(id, status), (data, msg) -> getView().handleFriendApply(true, msg),
                msg -> getView().handleFriendApply(false, msg));
    }

    /**
     * Sends the uid as it is and reports the flag and message.
     */
    @Override
    public void removeFriend(String uid) {
        send(mModel.removeFriend(uid), (data, msg) -> getView().removeFriend(true, msg),
                msg -> getView().removeFriend(false, msg));
    }

    /**
     * Parses the data into FindUserClassificationRecord. A refusal is only toasted.
     */
    @Override
    public void getFindUserClassificationRecord() {
        send(mModel.getFindUserClassificationRecord(),
                (data, msg) -> getView().getFindUserClassificationRecord(JSON.parseObject(data, FindUserClassificationRecord.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void paperResultSave(PaperResultSaveRO paperResultSaveROs) {
        send(mModel.paperResultSave(paperResultSaveROs), (data, msg) -> getView().paperResultSave(true, msg),
                msg -> getView().paperResultSave(false, msg));
    }

    /**
     * Same MenmBean list as menus, but built from a MenuGetBean request.
     */
    @Override
    public void getMenuList(MenuGetBean MenuGetBeans) {
        send(mModel.getMenuList(MenuGetBeans),
                (data, msg) -> getView().getMenuList(JSON.parseArray(data, MenmBean.class)));
    }

    /**
     * The argument order differs between presenter and model. modifyOperateTime("7", "09:00",
     * "18:00") here calls mModel.modifyOperateTime("09:00", "18:00", "7"), so s moves from first
     * to last.
     */
    @Override
    public void modifyOperateTime(String s, String startTime, String endTime) {
        send(mModel.modifyOperateTime(startTime, endTime, s),
                (data, msg) -> getView().modifyOperateTimeSuccess(true, msg),
                msg -> getView().modifyOperateTimeSuccess(false, msg));
    }

    /**
     * As with modifyOperateTime, s moves to the end: (s, announcement) here becomes (announcement,
     * s) for the model.
     */
    @Override
    public void modifyAnnouncement(String s, String announcement) {
        send(mModel.modifyAnnouncement(announcement, s),
                (data, msg) -> getView().modifyAnnouncementSuccess(true, msg),
                msg -> getView().modifyAnnouncementSuccess(false, msg));
    }

    /**
     * Reports to commodityOnlineSuccess with the flag and message.
     */
    @Override
    public void commodityOnline(CommodityOnlineBean commodityOnlineBean) {
        send(mModel.commodityOnline(commodityOnlineBean),
                (data, msg) -> getView().commodityOnlineSuccess(true, msg),
                msg -> getView().commodityOnlineSuccess(false, msg));
    }

    /**
     * The boolean for the view is taken from the request, not the reply. getIsBusiness() == 1
     * gives true and any other value gives false. It is sent on both paths, so the screen knows
     * which state was asked for even when the request is refused.
     */
    @Override
    public void shopOnline(ShopOnlineBean shopOnlineBean) {
        send(mModel.shopOnline(shopOnlineBean), (data, msg) -> getView().shopOnlineSuccess(true, msg, shopOnlineBean.getIsBusiness() == 1),
                msg -> getView().shopOnlineSuccess(false, msg, shopOnlineBean.getIsBusiness() == 1));
    }

    /**
     * Parses the data into ShopManagerVO. Failure passes null.
     */
    @Override
    public void getShopManagerInfo(String shopId) {
        send(mModel.getShopManagerInfo(shopId),
                (data, msg) -> getView().getShopManagerInfoSuccess(true, msg, JSON.parseObject(data, ShopManagerVO.class)),
                msg -> getView().getShopManagerInfoSuccess(false, msg, null));
    }

    /**
     * The data is a bare array of CommodityManagerVO.ListDTO. Failure passes a null list.
     */
    @Override
    public void commodityManager(CommodityManagerBean commodityManagerBean) {
        send(mModel.commodityManager(commodityManagerBean),
                (data, msg) -> getView().commodityManagerSuccess(true, msg, JSON.parseArray(data, CommodityManagerVO.ListDTO.class)),
                msg -> getView().commodityManagerSuccess(false, msg, null));
    }

    /**
     * Sends an AddAddressBean, the same type updateAddress uses.
     */
    @Override
    public void addAddress(AddAddressBean addAddressBean) {
        send(mModel.addAddress(addAddressBean), (data, msg) -> getView().addAddressSuccess(true, msg),
                msg -> getView().addAddressSuccess(false, msg));
    }

    /**
     * Reports to updateAddressSuccess with the flag and message.
     */
    @Override
    public void updateAddress(AddAddressBean addAddressBean) {
        send(mModel.updateAddress(addAddressBean), (data, msg) -> getView().updateAddressSuccess(true, msg),
                msg -> getView().updateAddressSuccess(false, msg));
    }

    /**
     * Parses one AddressListVO.ListDTO. getDefaultAddr below reports through this same view
     * callback from a different request.
     */
    @Override
    public void getDefaultAddress() {
        send(mModel.getDefaultAddress(),
                (data, msg) -> getView().getDefaultAddressSuccess(true, msg, JSON.parseObject(data, AddressListVO.ListDTO.class)),
                msg -> getView().getDefaultAddressSuccess(false, msg, null));
    }

    /**
     * Belongs to the AddressBean family with addressList and addressDelete, separate from the
     * AddAddressBean calls.
     */
    @Override
    public void addressSave(AddressBean AddressBeans) {
        send(mModel.addressSave(AddressBeans), (data, msg) -> getView().addressSave(true, msg),
                msg -> getView().addressSave(false, msg));
    }

    /**
     * Sends an AddCommodityBean, the same type updateCommodity uses.
     */
    @Override
    public void addCommodity(AddCommodityBean addCommodityBean) {
        send(mModel.addCommodity(addCommodityBean), (data, msg) -> getView().addCommodity(true, msg),
                msg -> getView().addCommodity(false, msg));
    }

    /**
     * Reports to updateCommoditySuccess with the flag and message.
     */
    @Override
    public void updateCommodity(AddCommodityBean addCommodityBean) {
        send(mModel.updateCommodity(addCommodityBean),
                (data, msg) -> getView().updateCommoditySuccess(true, msg),
                msg -> getView().updateCommoditySuccess(false, msg));
    }

    /**
     * Sends the uid as it is and reports the flag and message.
     */
    @Override
    public void addressDelete(String uid) {
        send(mModel.addressDelete(uid), (data, msg) -> getView().addressDelete(true, msg),
                msg -> getView().addressDelete(false, msg));
    }

    /**
     * The request is a ShopDetailsBean, the same type used by the commodity, order, shop and
     * flower detail calls below.
     */
    @Override
    public void delAddress(ShopDetailsBean shopDetailsBean) {
        send(mModel.delAddress(shopDetailsBean), (data, msg) -> getView().delAddressSuccess(true, msg),
                msg -> getView().delAddressSuccess(false, msg));
    }

    /**
     * Reports to delCommoditySuccess with the flag and message.
     */
    @Override
    public void delCommodity(ShopDetailsBean shopDetailsBean) {
        send(mModel.delCommodity(shopDetailsBean), (data, msg) -> getView().delCommoditySuccess(true, msg),
                msg -> getView().delCommoditySuccess(false, msg));
    }

    /**
     * The data is an array read into AddressBean items.
     */
    @Override
    public void addressList(PageBean pageBeans) {
        send(mModel.addressList(pageBeans),
                (data, msg) -> getView().addressList(JSON.parseArray(data, AddressBean.class)));
    }

    /**
     * A separate request from getDefaultAddress, but its reply is parsed the same way and sent to
     * the same view callback.
     */
    @Override
    public void getDefaultAddr() {
        send(mModel.getDefaultAddr(),
                (data, msg) -> getView().getDefaultAddressSuccess(true, msg, JSON.parseObject(data, AddressListVO.ListDTO.class)),
                msg -> getView().getDefaultAddressSuccess(false, msg, null));
    }

    /**
     * Parses the data into CommodityDetailsVO. Failure passes null.
     */
    @Override
    public void getCommodityDetails(ShopDetailsBean shopDetailsBean) {
        send(mModel.getCommodityDetails(shopDetailsBean),
                (data, msg) -> getView().getCommodityDetailsSuccess(true, msg, JSON.parseObject(data, CommodityDetailsVO.class)),
                msg -> getView().getCommodityDetailsSuccess(false, msg, null));
    }

    /**
     * The data is a bare array of FlowerOrderListVO.ListDTO.
     */
    @Override
    public void getOrderList(FlowerOrderListBean flowerOrderListBean) {
        send(mModel.getOrderList(flowerOrderListBean),
                (data, msg) -> getView().getOrderListSuccess(true, msg, JSON.parseArray(data, FlowerOrderListVO.ListDTO.class)),
                msg -> getView().getOrderListSuccess(false, msg, null));
    }

    /**
     * Parses the data into ShopDetailsVO. Failure passes null.
     */
    @Override
    public void getShopDetails(ShopDetailsBean shopDetailsBean) {
        send(mModel.getShopDetails(shopDetailsBean),
                (data, msg) -> getView().getShopDetailsSuccess(true, msg, JSON.parseObject(data, ShopDetailsVO.class)),
                msg -> getView().getShopDetailsSuccess(false, msg, null));
    }

    /**
     * Parses the data into OrderDetailsVO. Failure passes null.
     */
    @Override
    public void getOrderDetails(ShopDetailsBean shopDetailsBean) {
        send(mModel.getOrderDetails(shopDetailsBean),
                (data, msg) -> getView().getOrderDetailsSuccess(true, msg, JSON.parseObject(data, OrderDetailsVO.class)),
                msg -> getView().getOrderDetailsSuccess(false, msg, null));
    }

    /**
     * Takes no argument; the data is an array read into FlowerCategoryVO items.
     */
    @Override
    public void getFlowerCategoryList() {
        send(mModel.getFlowerCategoryList(),
                (data, msg) -> getView().getFlowerCategorySuccess(true, msg, JSON.parseArray(data, FlowerCategoryVO.class)),
                msg -> getView().getFlowerCategorySuccess(false, msg, null));
    }

    /**
     * Parses the data into FlowerDetailsVO. Failure passes null.
     */
    @Override
    public void getFlowerDetails(ShopDetailsBean shopDetailsBean) {
        send(mModel.getFlowerDetails(shopDetailsBean),
                (data, msg) -> getView().getFlowerDetailsSuccess(true, msg, JSON.parseObject(data, FlowerDetailsVO.class)),
                msg -> getView().getFlowerDetailsSuccess(false, msg, null));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void updateOrderStatus(UpdateOrderStatusBean updateOrderStatusBean) {
        send(mModel.updateOrderStatus(updateOrderStatusBean),
                (data, msg) -> getView().updateOrderStatusSuccess(true, msg),
                msg -> getView().updateOrderStatusSuccess(false, msg));
    }

    /**
     * The data is an array read into ActivitysBannerListVO items.
     */
    @Override
    public void getBannerList() {
        send(mModel.getBannerList(),
                (data, msg) -> getView().getBannerList(JSON.parseArray(data, ActivitysBannerListVO.class)));
    }

    /**
     * Sends the id string as it is and parses the data into ActivitysDetailVO.
     */
    @Override
    public void getActivitysDetail(String activitysId) {
        send(mModel.getActivitysDetail(activitysId),
                (data, msg) -> getView().getActivitysDetail(JSON.parseObject(data, ActivitysDetailVO.class)));
    }

    /**
     * Success passes the parsed ActivitysApplyVO with the message, and refusal passes null with
     * the message.
     */
    @Override
    public void postActivitysApply(ActivitysApplyRO activitysApplyROs) {
        send(mModel.postActivitysApply(activitysApplyROs),
                (data, msg) -> getView().postActivitysApply(JSON.parseObject(data, ActivitysApplyVO.class), msg),
                msg -> getView().postActivitysApply(null, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void postActBalancePay(ActBalancePayRO actBalancePayROs) {
        send(mModel.postActBalancePay(actBalancePayROs), (data, msg) -> getView().postActBalancePay(true, msg),
                msg -> getView().postActBalancePay(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void commentLike(CommentLikeRO CommentLikeROs) {
        send(mModel.commentLike(CommentLikeROs), (data, msg) -> getView().commentLike(true, msg),
                msg -> getView().commentLike(false, msg));
    }

    /**
     * Parses the data into one CommentListVO object.
     */
    @Override
    public void commentList(CommentListRO commentListROs) {
        send(mModel.commentList(commentListROs),
                (data, msg) -> getView().commentList(JSON.parseObject(data, CommentListVO.class)));
    }

    /**
     * Parses the data into one CommentFindVO object.
     */
    @Override
    public void commentFind(CommentFindRO commentFindROs) {
        send(mModel.commentFind(commentFindROs),
                (data, msg) -> getView().commentFind(JSON.parseObject(data, CommentFindVO.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void commentReplyComment(CommentReplyCommentRO CommentReplyCommentROs) {
        send(mModel.commentReplyComment(CommentReplyCommentROs),
                (data, msg) -> getView().commentReplyComment(true, msg),
                msg -> getView().commentReplyComment(false, msg));
    }

    /**
     * Sends the id string as it is and reports the flag and message.
     */
    @Override
    public void commentUpdateClick(String activitysId) {
        send(mModel.commentUpdateClick(activitysId), (data, msg) -> getView().commentUpdateClick(true, msg),
                msg -> getView().commentUpdateClick(false, msg));
    }

    /**
     * The data is an array read into CommentGetGiftVO items.
     */
    @Override
    public void commentGetGift() {
        send(mModel.commentGetGift(),
                (data, msg) -> getView().commentGetGift(JSON.parseArray(data, CommentGetGiftVO.class)));
    }

    /**
     * The data is an array read into VideoUserListVO items.
     */
    @Override
    public void videoUserList(VideoUserListRO videoUserListROs) {
        send(mModel.videoUserList(videoUserListROs),
                (data, msg) -> getView().videoUserList(JSON.parseArray(data, VideoUserListVO.class)));
    }

    /**
     * The anonymous TypeReference subclass keeps ActivitysListVO as the page's item type at run
     * time. With a plain class token, fastjson would fill the items with JSONObject.
     */
    @Override
    public void postGetList(ActivitysListRO activitysListROs) {
        send(mModel.postGetList(activitysListROs),
                (data, msg) -> getView().postGetList(JSON.parseObject(data, new TypeReference<BaseIPageBean<ActivitysListVO>>() {})));
    }

    /**
     * Parses the data into VideoPlayListVO, the same type videoSearch produces.
     */
    @Override
    public void videoPlayList(VideoPlayListRO videoPlayListROs) {
        send(mModel.videoPlayList(videoPlayListROs),
                (data, msg) -> getView().videoPlayList(JSON.parseObject(data, VideoPlayListVO.class)));
    }

    /**
     * Sends the id as it is and reports the flag and message.
     */
    @Override
    public void videoDelete(String videoId) {
        send(mModel.videoDelete(videoId), (data, msg) -> getView().videoDelete(true, msg),
                msg -> getView().videoDelete(false, msg));
    }

    /**
     * Parses the data into VideoCreateVO. A refusal is only toasted.
     */
    @Override
    public void videoCreate(VideoCreateRO videoCreateROs) {
        send(mModel.videoCreate(videoCreateROs),
                (data, msg) -> getView().videoCreate(JSON.parseObject(data, VideoCreateVO.class)));
    }

    /**
     * Same VideoPlayListVO reply as videoPlayList, built from a search request.
     */
    @Override
    public void videoSearch(VideoSearchRO videoSearchROs) {
        send(mModel.videoSearch(videoSearchROs),
                (data, msg) -> getView().videoSearch(JSON.parseObject(data, VideoPlayListVO.class)));
    }

    /**
     * Parses the data into VideoDetailVO.
     */
    @Override
    public void videoDetail(String videoId) {
        send(mModel.videoDetail(videoId),
                (data, msg) -> getView().videoDetail(JSON.parseObject(data, VideoDetailVO.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void commentCancelClick(String videoId) {
        send(mModel.commentCancelClick(videoId), (data, msg) -> getView().commentCancelClick(true, msg),
                msg -> getView().commentCancelClick(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void videoKnowledge(VideoKnowledgeRO videoKnowledgeROs) {
        send(mModel.videoKnowledge(videoKnowledgeROs), (data, msg) -> getView().videoKnowledge(true, msg),
                msg -> getView().videoKnowledge(false, msg));
    }

    /**
     * Parses the data into one VideoTopicListVO object.
     */
    @Override
    public void videoTopicList(VideoTopicListRO videoTopicListROs) {
        send(mModel.videoTopicList(videoTopicListROs),
                (data, msg) -> getView().videoTopicList(JSON.parseObject(data, VideoTopicListVO.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void commentShare(CommentShareRO commentShareROs) {
        send(mModel.commentShare(commentShareROs), (data, msg) -> getView().commentShare(true, msg),
                msg -> getView().commentShare(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void commentVideo(CommentVideoRO commentVideoROs) {
        send(mModel.commentVideo(commentVideoROs), (data, msg) -> getView().commentVideo(true, msg),
                msg -> getView().commentVideo(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void commentCancel(CommentCancelRO commentCancelROs) {
        send(mModel.commentCancel(commentCancelROs), (data, msg) -> getView().commentCancel(true, msg),
                msg -> getView().commentCancel(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void commentSave(CommentSaveRO commentSaveROs) {
        send(mModel.commentSave(commentSaveROs), (data, msg) -> getView().commentSave(true, msg),
                msg -> getView().commentSave(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void commentReward(CommentRewardRO commentRewardROs) {
        send(mModel.commentReward(commentRewardROs), (data, msg) -> getView().commentReward(true, msg),
                msg -> getView().commentReward(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void videoTopicCreate(VideoTopicCreateRO videoTopicCreateROs) {
        send(mModel.videoTopicCreate(videoTopicCreateROs),
                (data, msg) -> getView().videoTopicCreate(true, msg),
                msg -> getView().videoTopicCreate(false, msg));
    }

    /**
     * Parses the page into TopicFindVO, whose ListBean is also the single-topic type below.
     */
    @Override
    public void topicFind(TopicFindRO topicFindRO) {
        send(mModel.topicFind(topicFindRO),
                (data, msg) -> getView().topicFind(JSON.parseObject(data, TopicFindVO.class)));
    }

    /**
     * Parses one TopicFindVO.ListBean, the same type topicSave sends back.
     */
    @Override
    public void topicGet(String topicId) {
        send(mModel.topicGet(topicId),
                (data, msg) -> getView().topicGet(JSON.parseObject(data, TopicFindVO.ListBean.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void topicSave(TopicFindVO.ListBean listBean) {
        send(mModel.topicSave(listBean), (data, msg) -> getView().topicSave(true, msg),
                msg -> getView().topicSave(false, msg));
    }

    /**
     * TypeReference keeps VideoUserListContentBean as the page's item type, as in postGetList.
     */
    @Override
    public void videoUserLikeList(VideoUserListRO videoUserListROs) {
        send(mModel.videoUserLikeList(videoUserListROs),
                (data, msg) -> getView().videoUserLikeList(JSON.parseObject(data, new TypeReference<BaseIPageBean<VideoUserListContentBean>>() {})));
    }

    /**
     * pageNum and pageSize go to the model as given, with no check or default here.
     */
    @Override
    public void videoTopicDetail(String id, int pageNum, int pageSize) {
        send(mModel.videoTopicDetail(id, pageNum, pageSize),
                (data, msg) -> getView().videoTopicDetail(JSON.parseObject(data, VideoTopicDetailVO.class)));
    }

    /**
     * Same BaseIPageBean<VideoUserListContentBean> reply as videoUserLikeList.
     */
    @Override
    public void getLookVideos(LookVideosRO lookVideosROs) {
        send(mModel.getLookVideos(lookVideosROs),
                (data, msg) -> getView().getLookVideos(JSON.parseObject(data, new TypeReference<BaseIPageBean<VideoUserListContentBean>>() {})));
    }

    /**
     * The pid that was asked for is handed back with the parsed reply, so the screen can match the
     * answer to its request.
     */
    @Override
    public void getLookParsing(String pid) {
        send(mModel.getLookParsing(pid), (data, msg) -> getView().getLookParsing(JSON.parseObject(data, LookParsingVO.class), pid));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void postRecordUserClassification(RecordUserClassificationRO RecordUserClassificationROs) {
        send(mModel.postRecordUserClassification(RecordUserClassificationROs),
                (data, msg) -> getView().postRecordUserClassification(true, msg),
                msg -> getView().postRecordUserClassification(false, msg));
    }

    /**
     * Reports to publishEvaSuccess with the flag and message.
     */
    @Override
    public void publishEva(PublishEvaBean publishEvaBean) {
        send(mModel.publishEva(publishEvaBean), (data, msg) -> getView().publishEvaSuccess(true, msg),
                msg -> getView().publishEvaSuccess(false, msg));
    }

    /**
     * The data is a bare array of EvaluationListVO.ListDTO. Failure passes a null list.
     */
    @Override
    public void getEvaluationList(EvaluationListBean evaluationListBean) {
        send(mModel.getEvaluationList(evaluationListBean),
                (data, msg) -> getView().getEvaluationListSuccess(true, msg, JSON.parseArray(data, EvaluationListVO.ListDTO.class)),
                msg -> getView().getEvaluationListSuccess(false, msg, null));
    }

    /**
     * The data is an array read into AddressBookUserBean items.
     */
    @Override
    public void addressBookCheck(AddressBookBean addressBookBean) {
        send(mModel.addressBookCheck(addressBookBean),
                (data, msg) -> getView().addressBookCheck(JSON.parseArray(data, AddressBookUserBean.class)));
    }

    /**
     * The data is an array read into ItemTypeFindListVO items.
     */
    @Override
    public void itemTypeFindList(ItemTypeFindListRO itemTypeFindListRO) {
        send(mModel.itemTypeFindList(itemTypeFindListRO),
                (data, msg) -> getView().itemTypeFindList(JSON.parseArray(data, ItemTypeFindListVO.class)));
    }

    /**
     * Sends the id string as it is and parses the data into ItemBankGetItemInfoVO.
     */
    @Override
    public void itemBankGetItemInfo(String itemId) {
        send(mModel.itemBankGetItemInfo(itemId),
                (data, msg) -> getView().itemBankGetItemInfo(JSON.parseObject(data, ItemBankGetItemInfoVO.class)));
    }

    /**
     * Parses the data into one PaperFindVO object.
     */
    @Override
    public void paperFind(PaperFindRO paperFindRO) {
        send(mModel.paperFind(paperFindRO),
                (data, msg) -> getView().paperFind(JSON.parseObject(data, PaperFindVO.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void collectionItemBank(CollectionItemBankRO CollectionItemBankROs) {
        send(mModel.collectionItemBank(CollectionItemBankROs),
                (data, msg) -> getView().collectionItemBank(true, msg),
                msg -> getView().collectionItemBank(false, msg));
    }

    /**
     * Same ItemBankItemVO list as itemBankItem, built from a paper request.
     */
    @Override
    public void itemBankPaperItem(ItemBankPaperItemRO ItemBankPaperItemROs) {
        send(mModel.itemBankPaperItem(ItemBankPaperItemROs),
                (data, msg) -> getView().itemBankPaperItem(JSON.parseArray(data, ItemBankItemVO.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void itemBankPaperResult(ItemBankPaperResultRO PaperResultFindROs) {
        send(mModel.itemBankPaperResult(PaperResultFindROs),
                (data, msg) -> getView().itemBankPaperResult(true, msg),
                msg -> getView().itemBankPaperResult(false, msg));
    }

    /**
     * Parses the data into one PaperResultFindVO object.
     */
    @Override
    public void paperResultFind(PaperResultFindRO PaperResultFindROs) {
        send(mModel.paperResultFind(PaperResultFindROs),
                (data, msg) -> getView().paperResultFind(JSON.parseObject(data, PaperResultFindVO.class)));
    }

    /**
     * Sends the record id as it is and parses the data into PaperResultGetVO.
     */
    @Override
    public void paperResultGet(String paperResultUserRecordId) {
        send(mModel.paperResultGet(paperResultUserRecordId),
                (data, msg) -> getView().paperResultGet(JSON.parseObject(data, PaperResultGetVO.class)));
    }

    /**
     * Sends the id as it is and parses the data into PaperMatchGetVO.
     */
    @Override
    public void paperMatchGet(String id) {
        send(mModel.paperMatchGet(id),
                (data, msg) -> getView().paperMatchGet(JSON.parseObject(data, PaperMatchGetVO.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void paperMatchSave(PaperMatchSaveRO PaperMatchSaveROs) {
        send(mModel.paperMatchSave(PaperMatchSaveROs), (data, msg) -> getView().paperMatchSave(true, msg),
                msg -> getView().paperMatchSave(false, msg));
    }

    /**
     * Parses the data into one PaperMatchFindVO object.
     */
    @Override
    public void paperMatchFind(PaperMatchFindRO PaperMatchFindROs) {
        send(mModel.paperMatchFind(PaperMatchFindROs),
                (data, msg) -> getView().paperMatchFind(JSON.parseObject(data, PaperMatchFindVO.class)));
    }

    /**
     * The data is an array read into ClassificationFindClassListVO items.
     */
    @Override
    public void classificationFindClassList(String id) {
        send(mModel.classificationFindClassList(id),
                (data, msg) -> getView().classificationFindClassList(JSON.parseArray(data, ClassificationFindClassListVO.class)));
    }

    /**
     * TypeReference keeps GetReportVO as the page's item type at run time.
     */
    @Override
    public void postGetReport(GetReportRO grtReportROs) {
        send(mModel.postGetReport(grtReportROs),
                (data, msg) -> getView().postGetReport(JSON.parseObject(data, new TypeReference<BaseIPageBean<GetReportVO>>() {})));
    }

    /**
     * Sends the report id as it is and parses the data into GetReportDetailVO.
     */
    @Override
    public void getGetReportDetail(String reportId) {
        send(mModel.getGetReportDetail(reportId),
                (data, msg) -> getView().getGetReportDetail(JSON.parseObject(data, GetReportDetailVO.class)));
    }

    /**
     * The data is an array read into RedPacketBean items.
     */
    @Override
    public void redpacketTaskList() {
        send(mModel.redpacketTaskList(),
                (data, msg) -> getView().redpacketTaskList(JSON.parseArray(data, RedPacketBean.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void redpacketBanlancePay(RedpacketBanlancePayRO redpacketBanlancePayROs) {
        send(mModel.redpacketBanlancePay(redpacketBanlancePayROs),
                (data, msg) -> getView().redpacketBanlancePay(true, msg),
                msg -> getView().redpacketBanlancePay(false, msg));
    }

    /**
     * Success passes the parsed RedpacketAddVO with the message, and refusal passes null with the
     * message.
     */
    @Override
    public void redpacketAdd(RedpacketAddRO redpacketAddROs) {
        send(mModel.redpacketAdd(redpacketAddROs),
                (data, msg) -> getView().redpacketAdd(JSON.parseObject(data, RedpacketAddVO.class), msg),
                msg -> getView().redpacketAdd(null, msg));
    }

    /**
     * Same object-or-null form as redpacketAdd, parsed into RedpacketUnpackVO.
     */
    @Override
    public void redpacketUnpack(RedpacketUnpackRO redpacketUnpackROs) {
        send(mModel.redpacketUnpack(redpacketUnpackROs),
                (data, msg) -> getView().redpacketUnpack(JSON.parseObject(data, RedpacketUnpackVO.class), msg),
                msg -> getView().redpacketUnpack(null, msg));
    }

    @Override
    public void redpacketList(RedpacketListRO redpacketListROs) {
        send(mModel.redpacketList(redpacketListROs),
                (data, msg) -> getView().redpacketList(JSON.parseObject(data, RedpacketListRO.class)));
    }

    /**
     * Sends the id string as it is and parses the data into RedpacketDetailVO.
     */
    @Override
    public void redpacketDetail(String redpacketId) {
        send(mModel.redpacketDetail(redpacketId),
                (data, msg) -> getView().redpacketDetail(JSON.parseObject(data, RedpacketDetailVO.class)));
    }

    /**
     * The data is an array read into InformListVO items.
     */
    @Override
    public void informList() {
        send(mModel.informList(),
                (data, msg) -> getView().informList(JSON.parseArray(data, InformListVO.class)));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void informSubmit(InformSubmitRO informSubmitROs) {
        send(mModel.informSubmit(informSubmitROs), (data, msg) -> getView().informSubmit(true, msg),
                msg -> getView().informSubmit(false, msg));
    }

    /**
     * Reports only the flag and message; nothing is parsed from the reply.
     */
    @Override
    public void postExtendPrePay(ExtendPrePayRO extendPrePayROs) {
        send(mModel.postExtendPrePay(extendPrePayROs), (data, msg) -> getView().postExtendPrePay(true, msg),
                msg -> getView().postExtendPrePay(false, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void extendBanlancePay(ExtendBanlancePayRO extendBanlancePayROs) {
        send(mModel.extendBanlancePay(extendBanlancePayROs),
                (data, msg) -> getView().extendBanlancePay(true, msg),
                msg -> getView().extendBanlancePay(false, msg));
    }

    /**
     * Success passes only the message. A refusal is only toasted, so the view's method runs only
     * after success.
     */
    @Override
    public void extendAddSubject(ExtendAddSubjectRO extendAddSubjectROs) {
        send(mModel.extendAddSubject(extendAddSubjectROs), (data, msg) -> getView().extendAddSubject(msg));
    }

    /**
     * Same message-only success as extendAddSubject.
     */
    @Override
    public void extendAddExtend(ExtendAddExtendRO extendAddExtendROs) {
        send(mModel.extendAddExtend(extendAddExtendROs), (data, msg) -> getView().extendAddExtend(msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void extendAddAnswer(ExtendAddAnswerRO extendAddAnswerROs) {
        send(mModel.extendAddAnswer(extendAddAnswerROs), (data, msg) -> getView().extendAddAnswer(true, msg),
                msg -> getView().extendAddAnswer(false, msg));
    }

    /**
     * The request type is PayBalanceRO. Reports only the flag and message.
     */
    @Override
    public void postCloudBanlancePay(PayBalanceRO postActBalancePayROs) {
        send(mModel.postCloudBanlancePay(postActBalancePayROs),
                (data, msg) -> getView().postCloudBanlancePay(true, msg),
                msg -> getView().postCloudBanlancePay(false, msg));
    }

    /**
     * Success passes the data unparsed with the message, and refusal passes null with the message.
     */
    @Override
    public void postCloudPayAli(PayAliRO payAliRO) {
        send(mModel.postCloudPayAli(payAliRO), (data, msg) -> getView().postCloudPayAli(data, msg),
                msg -> getView().postCloudPayAli(null, msg));
    }

    /**
     * Parses the data into WxPayVO. Refusal passes null with the message.
     */
    @Override
    public void postCloudPayWx(PayAliRO payAliRO) {
        send(mModel.postCloudPayWx(payAliRO),
                (data, msg) -> getView().postCloudPayWx(JSON.parseObject(data, WxPayVO.class), msg),
                msg -> getView().postCloudPayWx(null, msg));
    }

    /**
     * Reports only the flag and message.
     */
    @Override
    public void postVipPayBanlance(VipPayBanlanceRO vipPayBanlanceRO) {
        send(mModel.postVipPayBanlance(vipPayBanlanceRO),
                (data, msg) -> getView().postVipPayBanlance(true, msg),
                msg -> getView().postVipPayBanlance(false, msg));
    }

    /**
     * Same raw-data-or-null form as postCloudPayAli.
     */
    @Override
    public void postVipPayAli(VipPayAliRO vipPayAliRO) {
        send(mModel.postVipPayAli(vipPayAliRO), (data, msg) -> getView().postVipPayAli(data, msg),
                msg -> getView().postVipPayAli(null, msg));
    }

    /**
     * Same WxPayVO-or-null form as postCloudPayWx.
     */
    @Override
    public void postVipPayWx(VipPayAliRO vipPayAliRO) {
        send(mModel.postVipPayWx(vipPayAliRO),
                (data, msg) -> getView().postVipPayWx(JSON.parseObject(data, WxPayVO.class), msg),
                msg -> getView().postVipPayWx(null, msg));
    }

    /**
     * Parses the data into VerificationEntryNoVO. A refusal is only toasted.
     */
    @Override
    public void verificationEntryNo(VerificationEntryNoRO verificationEntryNoRO) {
        send(mModel.verificationEntryNo(verificationEntryNoRO),
                (data, msg) -> getView().verificationEntryNo(JSON.parseObject(data, VerificationEntryNoVO.class)));
    }
}
