/*
 * Gives network-driven activities a shared base that creates a NETPresenter and implements the
 * NETContract.View callbacks shown here, every one of them with an empty body except showDialog().
 * onCreatePresenter builds the presenter from the MySharedPreferencesUtils instance got for this
 * activity and from the activity itself as the view, so data the presenter produces arrives
 * through the methods of this class. A subclass overrides only the callbacks for the requests it
 * makes, and any callback it leaves alone drops its arguments without error. The class declares no
 * fields, so the callbacks share no state and need no call order.
 */
package com.example.intelligentlearning.base;

import com.example.intelligentlearning.api.net.NETContract;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.api.net.SuccessEnum;
import com.example.intelligentlearning.bean.ADBean;
import com.example.intelligentlearning.bean.ActivitysApplyVO;
import com.example.intelligentlearning.bean.ActivitysBannerListVO;
import com.example.intelligentlearning.bean.ActivitysDetailVO;
import com.example.intelligentlearning.bean.ActivitysListVO;
import com.example.intelligentlearning.bean.AddressBean;
import com.example.intelligentlearning.bean.AddressBookUserBean;
import com.example.intelligentlearning.bean.AddressListVO;
import com.example.intelligentlearning.bean.AppVersionBean;
import com.example.intelligentlearning.bean.AuthBean;
import com.example.intelligentlearning.bean.BaseIPageBean;
import com.example.intelligentlearning.bean.BindingBankCardBean;
import com.example.intelligentlearning.bean.BindingZFBBean;
import com.example.intelligentlearning.bean.ClassificationFindClassListVO;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.bean.CommentFindVO;
import com.example.intelligentlearning.bean.CommentGetGiftVO;
import com.example.intelligentlearning.bean.CommentListVO;
import com.example.intelligentlearning.bean.CommodityDetailsVO;
import com.example.intelligentlearning.bean.CommodityManagerVO;
import com.example.intelligentlearning.bean.EvaluationListVO;
import com.example.intelligentlearning.bean.FamerDetailBean;
import com.example.intelligentlearning.bean.FindUserClassificationRecord;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.bean.FlowerDetailsVO;
import com.example.intelligentlearning.bean.FlowerOrderListVO;
import com.example.intelligentlearning.bean.GetReportDetailVO;
import com.example.intelligentlearning.bean.GetReportVO;
import com.example.intelligentlearning.bean.GoodsDetailsBean;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.bean.HomeInfoVO;
import com.example.intelligentlearning.bean.InformListVO;
import com.example.intelligentlearning.bean.ItemBankGetItemInfoVO;
import com.example.intelligentlearning.bean.ItemBankItemVO;
import com.example.intelligentlearning.bean.ItemTypeFindListVO;
import com.example.intelligentlearning.bean.ItemWrongFindItemWrongVO;
import com.example.intelligentlearning.bean.LookParsingVO;
import com.example.intelligentlearning.bean.MenmBean;
import com.example.intelligentlearning.bean.MyRankBean;
import com.example.intelligentlearning.bean.OrderDetailsBean;
import com.example.intelligentlearning.bean.OrderDetailsVO;
import com.example.intelligentlearning.bean.OrderVO;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.PaperFindVO;
import com.example.intelligentlearning.bean.PaperMatchFindVO;
import com.example.intelligentlearning.bean.PaperMatchGetVO;
import com.example.intelligentlearning.bean.PaperResultFindVO;
import com.example.intelligentlearning.bean.PaperResultGetVO;
import com.example.intelligentlearning.bean.PopupGetOneVO;
import com.example.intelligentlearning.bean.PromoteTitleBean;
import com.example.intelligentlearning.bean.QRBean;
import com.example.intelligentlearning.bean.RealNameDetailBean;
import com.example.intelligentlearning.bean.RedPacketBean;
import com.example.intelligentlearning.bean.RedpacketAddVO;
import com.example.intelligentlearning.bean.RedpacketDetailVO;
import com.example.intelligentlearning.bean.RedpacketListRO;
import com.example.intelligentlearning.bean.RedpacketUnpackVO;
import com.example.intelligentlearning.bean.SearchUserBean;
import com.example.intelligentlearning.bean.SearchVO;
import com.example.intelligentlearning.bean.SettingBean;
import com.example.intelligentlearning.bean.ShopClassBean;
import com.example.intelligentlearning.bean.ShopDetailsVO;
import com.example.intelligentlearning.bean.ShopManagerVO;
import com.example.intelligentlearning.bean.SignconDetailBean;
import com.example.intelligentlearning.bean.TopicFindVO;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.bean.VerificationEntryNoVO;
import com.example.intelligentlearning.bean.VideoClassfiyVO;
import com.example.intelligentlearning.bean.VideoCreateVO;
import com.example.intelligentlearning.bean.VideoDetailVO;
import com.example.intelligentlearning.bean.VideoHotWordVO;
import com.example.intelligentlearning.bean.VideoPlayListVO;
import com.example.intelligentlearning.bean.VideoRecommendTopicVO;
import com.example.intelligentlearning.bean.VideoTopicDetailVO;
import com.example.intelligentlearning.bean.VideoTopicListVO;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.bean.WXPayVO_;
import com.example.intelligentlearning.bean.WxPayVO;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.util.List;

/**
 * 类描述：网络请求基类
 */
public abstract class BaseNetActivity extends BaseActivity<NETPresenter> implements NETContract.View {

    /**
     * Overrides the BaseActivity factory so each subclass gets a presenter of the generic type
     * NETPresenter without writing its own; a subclass that needs different wiring can override
     * this method again.
     */
    @Override
    protected NETPresenter onCreatePresenter() {
        // The activity is passed twice: as the argument to MySharedPreferencesUtils.getInstance
        // and as the second constructor argument. Because this class implements NETContract.View,
        // that second argument is how the presenter's results reach the callbacks below.
        return new NETPresenter(MySharedPreferencesUtils.getInstance(this), this);
    }


    /**
     * Receives a SuccessEnum besides the flag and message, so one override can switch on the enum
     * and handle several kinds of result in a single place. Left empty here, such results are
     * dropped unless a subclass overrides it.
     */
    @Override
    public void isSuccess(SuccessEnum successEnum, boolean value, String message) {

    }

    @Override
    public void showDialog() {
        // Forwards an empty string to the one-argument showDialog overload. Because the call is
        // virtual, a subclass that overrides only that overload changes what both entry points do.
        this.showDialog("");
    }


    /**
     * login passes the UserBean after the flag and message, so an override receives all three in
     * that order even when it needs only the bean.
     */
    @Override
    public void login(boolean value, String message, UserBean userBean) {

    }

    @Override
    public void getToken(boolean value, String message) {

    }

    /**
     * checkPhone and checkPhoneForgrt carry only a message and are separate methods, so an
     * activity that handles both must override each one.
     */
    @Override
    public void checkPhone(String message) {

    }

    @Override
    public void checkPhoneForgrt(String message) {

    }

    @Override
    public void register(boolean value, String message) {

    }

    @Override
    public void setpwd(boolean value, String message) {

    }

    @Override
    public void resetpwd(boolean value, String message) {

    }

    /**
     * resetcheckcode differs from resetCheckCode further down only in letter case. Java treats
     * them as two distinct methods, so overriding one leaves the other empty.
     */
    @Override
    public void resetcheckcode(boolean value, String message) {

    }

    /**
     * info and otherInfo take the same UserBean type but are separate callbacks. Overriding info
     * does not receive the data sent to otherInfo, and the reverse holds too.
     */
    @Override
    public void info(UserBean userBean) {

    }

    @Override
    public void otherInfo(UserBean userBean) {

    }

    @Override
    public void advert(List<ADBean> adBeanList) {

    }

    /**
     * menus and getMenuList below both deliver a List<MenmBean>. They are independent overrides,
     * so handling one does not catch the data sent to the other.
     */
    @Override
    public void menus(List<MenmBean> menmBeanList) {

    }

    @Override
    public void isSetpwd(String message) {

    }

    @Override
    public void logout(boolean value, String message) {

    }

    /**
     * setpwdPay and resetpwdPay have the same parameter list as setpwd and resetpwd above, yet
     * each is its own callback and needs its own override.
     */
    @Override
    public void setpwdPay(boolean value, String message) {

    }

    @Override
    public void resetpwdPay(boolean value, String message) {

    }

    @Override
    public void save(boolean value, String message) {

    }

    /**
     * postVipPayWx puts the WxPayVO first and the message second, whereas postVipPayAli just below
     * puts the message first and orderNo second. Both of that method's parameters are Strings, so
     * swapping them in an override still compiles.
     */
    @Override
    public void postVipPayWx(WxPayVO wxPayVO, String message) {

    }

    @Override
    public void postVipPayAli(String message, String orderNo) {

    }

    @Override
    public void postVipPayBanlance(boolean value, String message) {

    }

    /**
     * postGetList and postGetReport receive paged results wrapped in BaseIPageBean, while
     * getGetReportDetail receives a single GetReportDetailVO.
     */
    @Override
    public void postGetList(BaseIPageBean<ActivitysListVO> activitysListVO) {

    }

    @Override
    public void postGetReport(BaseIPageBean<GetReportVO> getReportVO) {

    }

    @Override
    public void getGetReportDetail(GetReportDetailVO getReportDetailVO) {

    }

    /**
     * bill, attentions, fans, orderList, likes, inviteList and several later callbacks all take an
     * OutListBean, so a subclass can route them to shared list handling. Each one still needs its
     * own override.
     */
    @Override
    public void bill(OutListBean outListBean) {

    }

    @Override
    public void wallet(String message) {

    }

    @Override
    public void signcontractDetail(SignconDetailBean signconDetailBean) {

    }

    @Override
    public void framerDetail(FamerDetailBean famerDetailBean) {

    }

    @Override
    public void realnameDetail(RealNameDetailBean realNameDetailBean) {

    }

    @Override
    public void bindbankInfo(BindingBankCardBean bindingBankCardBean) {

    }

    @Override
    public void bindbankSave(boolean value, String message) {

    }

    @Override
    public void bindalipay(BindingZFBBean bindingZFBBean) {

    }

    @Override
    public void bindalipaySave(boolean value, String message) {

    }

    @Override
    public void attention(boolean value, String message) {

    }

    @Override
    public void subattention(boolean value, String message) {

    }

    @Override
    public void attentions(OutListBean outListBean) {

    }

    @Override
    public void fans(OutListBean outListBean) {

    }

    @Override
    public void qiniu(UpdateBean updateBean) {

    }

    @Override
    public void qrcode(QRBean qrBean) {

    }

    @Override
    public void setinfo(SettingBean settingBean) {

    }

    @Override
    public void setinfoSave(boolean value, String message) {

    }

    /**
     * topicGet receives the nested TopicFindVO.ListBean item, whereas topicFind below receives the
     * whole TopicFindVO.
     */
    @Override
    public void topicGet(TopicFindVO.ListBean listBean) {

    }

    @Override
    public void topicFind(TopicFindVO topicFindVO) {

    }

    @Override
    public void videoDetail(VideoDetailVO videoDetailVO) {

    }

    @Override
    public void framer(boolean value, String message) {

    }

    /**
     * material and shopList put the goods list first and the boolean second. That is the reverse
     * of the flag-then-payload order most callbacks here use.
     */
    @Override
    public void material(List<GoodsListBean> goodslist, boolean value) {

    }

    @Override
    public void classify(List<ClassifyBean> classifyBeanList) {

    }

    @Override
    public void shopList(List<GoodsListBean> goodslist, boolean value) {

    }

    @Override
    public void onestep(boolean value, String message) {

    }

    @Override
    public void shopClass(ShopClassBean shopClassBean) {

    }

    @Override
    public void signcontract(boolean value, String message) {

    }

    @Override
    public void orderPre(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void shopDetail(GoodsDetailsBean goodsDetailsBean) {

    }

    /**
     * orderSuccess adds an OrderVO as a third argument after the flag and message.
     */
    @Override
    public void orderSuccess(boolean value, String message, OrderVO orderVO) {

    }

    @Override
    public void orderList(OutListBean outListBean) {

    }

    @Override
    public void shopSearch(List<GoodsListBean> goodsSearchBeans) {

    }

    @Override
    public void likes(OutListBean outListBean) {

    }

    @Override
    public void realname(boolean value, String message) {

    }

    /**
     * The third parameter is named bindbankSave but is typed WXPayVO_, a class separate from the
     * WxPayVO that postVipPayWx and postCloudPayWx receive.
     */
    @Override
    public void wxPaySuccess(boolean value, String message, WXPayVO_ bindbankSave) {

    }

    /**
     * alPaySuccess takes a String orderStr third, after the flag and message. postCloudPayAli has
     * no flag and takes the message first.
     */
    @Override
    public void alPaySuccess(boolean value, String message, String orderStr) {

    }

    @Override
    public void withdraw(boolean value, String message) {

    }

    /**
     * smslog is the only callback here with no parameters, so an override can react only to the
     * call itself.
     */
    @Override
    public void smslog() {

    }

    @Override
    public void videoSign(String message) {

    }

    @Override
    public void inviteList(OutListBean outListBean) {

    }

    @Override
    public void inviteMy(PromoteTitleBean promoteTitleBean) {

    }

    @Override
    public void verifypwd(String message) {

    }

    @Override
    public void loginPhone(boolean value, String message) {

    }

    /**
     * This is the camel-case twin of resetcheckcode. The presenter calls whichever name it calls,
     * so override the one it uses, or both.
     */
    @Override
    public void resetCheckCode(boolean value, String message) {

    }

    @Override
    public void extendBanlancePay(boolean value, String message) {

    }

    /**
     * The parameter is named outListBean but is a List<ClassificationFindClassListVO>, not an
     * OutListBean.
     */
    @Override
    public void classificationFindClassList(List<ClassificationFindClassListVO> outListBean) {

    }

    @Override
    public void postRecordUserClassification(boolean value, String message) {

    }

    @Override
    public void getFindUserClassificationRecord(FindUserClassificationRecord findUserClassificationRecord) {

    }

    /**
     * The parameter is named itemCatMatchFindVO but is typed PaperMatchFindVO. paperMatchGet
     * further down receives a PaperMatchGetVO instead.
     */
    @Override
    public void paperMatchFind(PaperMatchFindVO itemCatMatchFindVO) {

    }


    @Override
    public void paperMatchSave(boolean value, String message) {

    }

    @Override
    public void videoPlayList(VideoPlayListVO videoPlayListVO) {

    }

    @Override
    public void videoTopicDetail(VideoTopicDetailVO videoTopicDetailVO) {

    }

    @Override
    public void videoTopicList(VideoTopicListVO videoTopicListVO) {

    }

    @Override
    public void videoTopicCreate(boolean value, String message) {

    }

    @Override
    public void videoPlay(boolean value, String message) {

    }

    @Override
    public void videoKnowledge(boolean value, String message) {

    }

    @Override
    public void itemTypeFindList(List<ItemTypeFindListVO> itemTypeFindListVO) {

    }

    @Override
    public void itemBankGetItemInfo(ItemBankGetItemInfoVO itemBankGetItemInfoVO) {

    }

    /**
     * itemBankItem and itemBankPaperItem both deliver a List<ItemBankItemVO>, but they remain two
     * separate overrides.
     */
    @Override
    public void itemBankItem(List<ItemBankItemVO> itemBankItemVO) {

    }

    @Override
    public void paperFind(PaperFindVO paperFindVO) {

    }

    @Override
    public void commentList(CommentListVO commentListVO) {

    }

    @Override
    public void videoUserList(List<VideoUserListVO> videoUserListVO) {

    }

    /**
     * extendAddSubject and extendAddExtend pass only a message with no boolean, so an override has
     * no flag to test.
     */
    @Override
    public void extendAddSubject(String message) {

    }

    @Override
    public void extendAddExtend(String message) {

    }

    @Override
    public void extendAddAnswer(boolean value, String message) {

    }

    @Override
    public void topicSave(boolean value, String message) {

    }

    @Override
    public void collectionItemBank(boolean value, String message) {

    }

    @Override
    public void commentFind(CommentFindVO commentFindVO) {

    }

    @Override
    public void commentSave(boolean value, String message) {

    }

    @Override
    public void commentCancel(boolean value, String message) {

    }

    @Override
    public void commentCancelClick(boolean value, String message) {

    }

    @Override
    public void commentLike(boolean value, String message) {

    }

    @Override
    public void commentReward(boolean value, String message) {

    }

    @Override
    public void commentShare(boolean value, String message) {

    }

    @Override
    public void commentVideo(boolean value, String message) {

    }

    @Override
    public void commentGetGift(List<CommentGetGiftVO> commentGetGiftVO) {

    }

    @Override
    public void paperMatchGet(PaperMatchGetVO paperMatchGetVO) {

    }


    @Override
    public void itemBankPaperItem(List<ItemBankItemVO> itemBankItemVO) {

    }

    @Override
    public void itemBankPaperResult(boolean value, String message) {

    }

    @Override
    public void paperResultFind(PaperResultFindVO paperResultFindVO) {

    }

    @Override
    public void paperResultGet(PaperResultGetVO paperResultGetVO) {

    }

    @Override
    public void paperResultSave(boolean value, String message) {

    }

    @Override
    public void itemWrongFindItemWrong(ItemWrongFindItemWrongVO itemWrongFindItemWrongVO) {

    }

    @Override
    public void itemWrongSave(boolean value, String message) {

    }

    @Override
    public void myFriends(OutListBean outListBean) {

    }

    @Override
    public void friendApply(boolean value, String message) {

    }

    @Override
    public void handleFriendApply(boolean value, String message) {

    }

    @Override
    public void removeFriend(boolean value, String message) {

    }

    /**
     * searchUser puts its bean before the message, as redpacketAdd, redpacketUnpack and
     * postActivitysApply also do. Most callbacks that pair a payload with a flag put the payload
     * last.
     */
    @Override
    public void searchUser(SearchUserBean searchUserBean, String message) {

    }

    @Override
    public void getActivitysDetail(ActivitysDetailVO activitysDetailVO) {

    }

    @Override
    public void getBannerList(List<ActivitysBannerListVO> activitysBannerListVO) {

    }

    @Override
    public void getMyApply(OutListBean outListBean) {

    }

    @Override
    public void getMenuList(List<MenmBean> menmBeanList) {

    }

    @Override
    public void verificationEntryNo(VerificationEntryNoVO verificationEntryNoVO) {

    }

    @Override
    public void postActBalancePay(boolean value, String message) {

    }

    @Override
    public void postActivitysApply(ActivitysApplyVO activitysApplyVO, String message) {

    }

    @Override
    public void addressBookCheck(List<AddressBookUserBean> addressBookUserBean) {

    }

    @Override
    public void videoDelete(boolean value, String message) {

    }

    @Override
    public void videoClassify(List<VideoClassfiyVO> classfiyVOList) {

    }

    @Override
    public void videoCreate(VideoCreateVO videoCreateVO) {

    }

    @Override
    public void loginAppScan(boolean value, String message) {

    }

    @Override
    public void informList(List<InformListVO> informListVOList) {

    }

    @Override
    public void informSubmit(boolean value, String message) {

    }

    @Override
    public void applicationShopSuccess(boolean value, String message) {

    }

    /**
     * The callbacks ending in Success from here on take the flag and message first and the payload
     * last. The payload is often a list of nested ListDTO items rather than the outer VO.
     */
    @Override
    public void getHomeInfoSuccess(boolean value, String message, List<HomeInfoVO.ListDTO> listDTOList) {

    }

    @Override
    public void getEvaluationListSuccess(boolean value, String message, List<EvaluationListVO.ListDTO> listDTOList) {

    }

    @Override
    public void publishEvaSuccess(boolean value, String message) {

    }

    @Override
    public void getFlowerCategorySuccess(boolean value, String message, List<FlowerCategoryVO> flowerCategoryVOList) {

    }

    @Override
    public void getFlowerDetailsSuccess(boolean value, String message, FlowerDetailsVO flowerDetailsVO) {

    }

    @Override
    public void getOrderListSuccess(boolean value, String message, List<FlowerOrderListVO.ListDTO> listDTOList) {

    }

    @Override
    public void getOrderDetailsSuccess(boolean value, String message, OrderDetailsVO orderDetailsVO) {

    }

    /**
     * postCloudPayAli passes the message first and payInfo second, mirroring postVipPayAli.
     * postCloudPayWx next to it takes the WxPayVO first.
     */
    @Override
    public void postCloudPayAli(String message, String payInfo) {

    }

    @Override
    public void postCloudPayWx(WxPayVO wxPayVO, String message) {

    }

    @Override
    public void postExtendPrePay(boolean value, String message) {

    }

    @Override
    public void postCloudBanlancePay(boolean value, String message) {

    }

    @Override
    public void videoHotWord(VideoHotWordVO videoHotWordVO) {

    }

    @Override
    public void rankMy(MyRankBean myRankBean) {

    }

    @Override
    public void rankGift(OutListBean rankGift) {

    }

    @Override
    public void rankFans(OutListBean rankFans) {

    }

    @Override
    public void rankContribute(OutListBean rankContribute) {

    }

    @Override
    public void videoRecommendTopic(List<VideoRecommendTopicVO> recommendTopicVOList) {

    }

    /**
     * videoSearch takes the same VideoPlayListVO type as videoPlayList. videoUserLikeList shares
     * BaseIPageBean<VideoUserListContentBean> with getLookVideos. Each pair stays two separate
     * overrides.
     */
    @Override
    public void videoSearch(VideoPlayListVO videoPlayListVO) {

    }

    @Override
    public void videoUserLikeList(BaseIPageBean<VideoUserListContentBean> videoUserListContentBean) {

    }

    /**
     * shopOnlineSuccess carries two booleans, value and then status. Both have the same type, so
     * swapping them in an override compiles without error.
     */
    @Override
    public void shopOnlineSuccess(boolean value, String message, boolean status) {

    }

    @Override
    public void getShopManagerInfoSuccess(boolean value, String message, ShopManagerVO shopManagerVO) {

    }

    @Override
    public void addAddressSuccess(boolean value, String message) {

    }

    @Override
    public void getAddressListSuccess(boolean value, String message, List<AddressListVO.ListDTO> listDTOList) {

    }

    @Override
    public void commodityManagerSuccess(boolean value, String message, List<CommodityManagerVO.ListDTO> listDTOList) {

    }

    /**
     * getDefaultAddressSuccess delivers an AddressListVO.ListDTO, while getDefaultAddr further
     * down delivers an AddressBean. These are distinct types and distinct callbacks.
     */
    @Override
    public void getDefaultAddressSuccess(boolean value, String message, AddressListVO.ListDTO dto) {

    }

    @Override
    public void modifyAnnouncementSuccess(boolean value, String message) {

    }

    @Override
    public void getShopDetailsSuccess(boolean value, String message, ShopDetailsVO shopDetailsVO) {

    }

    @Override
    public void getCommodityDetailsSuccess(boolean value, String message, CommodityDetailsVO commodityDetailsVO) {

    }

    @Override
    public void modifyOperateTimeSuccess(boolean value, String message) {

    }

    @Override
    public void updateAddressSuccess(boolean value, String message) {

    }

    @Override
    public void addCommodity(boolean value, String message) {

    }

    @Override
    public void updateCommoditySuccess(boolean value, String message) {

    }

    @Override
    public void commodityOnlineSuccess(boolean value, String message) {

    }

    @Override
    public void delAddressSuccess(boolean value, String message) {

    }

    @Override
    public void delCommoditySuccess(boolean value, String message) {

    }

    @Override
    public void searchResultSuccess(boolean value, String message, List<SearchVO.ListDTO> listDTOList) {

    }

    @Override
    public void addressSave(boolean value, String message) {

    }

    @Override
    public void addressDelete(boolean value, String message) {

    }

    /**
     * addressList takes a bare List<AddressBean>. getAddressListSuccess takes a flag, a message
     * and AddressListVO.ListDTO items instead.
     */
    @Override
    public void addressList(List<AddressBean> addressBean) {

    }

    @Override
    public void getDefaultAddr(AddressBean addressBean) {

    }

    @Override
    public void updateOrderStatusSuccess(boolean value, String message) {

    }

    /**
     * redpacketAdd and redpacketUnpack pair their VO with a message but no flag.
     * redpacketBanlancePay uses the flag-and-message form.
     */
    @Override
    public void redpacketAdd(RedpacketAddVO redpacketAddVO, String message) {

    }

    @Override
    public void redpacketList(RedpacketListRO redpacketListRO) {

    }

    @Override
    public void redpacketUnpack(RedpacketUnpackVO redpacketUnpackVO, String message) {

    }

    @Override
    public void redpacketDetail(RedpacketDetailVO redpacketDetailVO) {

    }

    @Override
    public void redpacketBanlancePay(boolean value, String message) {

    }

    @Override
    public void getLastCount(String message) {

    }

    @Override
    public void version(AppVersionBean appVersionBean) {

    }

    @Override
    public void kbGet(OutListBean outListBean) {

    }

    @Override
    public void redpacketTaskList(List<RedPacketBean> redPacketBeanList) {

    }

    @Override
    public void popupGetOne(PopupGetOneVO popupGetOneVO) {

    }

    @Override
    public void getLookVideos(BaseIPageBean<VideoUserListContentBean> videoUserListContentBean) {

    }

    @Override
    public void authCenter(AuthBean authBean) {

    }

    /**
     * getLookParsing passes a second String named yaLook after the LookParsingVO. This base class
     * passes it on to no one and does nothing with it.
     */
    @Override
    public void getLookParsing(LookParsingVO lookParsingVO, String yaLook) {

    }

    @Override
    public void kbUse(OutListBean outListBean) {

    }

    @Override
    public void commentReplyComment(boolean value, String message) {

    }

    /**
     * Like every empty callback above, commentUpdateClick discards its flag and message unless a
     * subclass overrides it, and no error shows that the result went unhandled.
     */
    @Override
    public void commentUpdateClick(boolean value, String message) {

    }


}
