/*
 * Provides a base fragment that creates its presenter as a NETPresenter and receives that
 * presenter's results through the NETContract.View callbacks overridden here. The presenter is
 * built with the shared-preferences helper for the host activity and with this fragment as its
 * view, so every response arrives as a method call on this object. Apart from the presenter
 * factory and the no-argument showDialog, each overridden callback has an empty body. A concrete
 * fragment therefore overrides only the responses it shows, and any callback it leaves alone is
 * received and silently discarded.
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
 * Abstract, so only a subclass can be used as a fragment; being abstract also means any
 * NETContract.View method not overridden here must be supplied by that subclass before it
 * compiles. The type argument NETPresenter ties the presenter type of BaseFragment to the one
 * returned by onCreatePresenter.
 */
public abstract class BaseNetFragment extends BaseFragment<NETPresenter> implements NETContract.View {
    /**
     * Factory for the fragment's presenter; it passes this fragment as the view so that the
     * presenter's results are delivered to the callbacks below or to their overrides in a
     * subclass.
     */
    @Override
    protected NETPresenter onCreatePresenter() {
        // getActivity() returns null while the fragment is not attached to an activity, so the
        // preferences helper is only obtained from a real context when this factory runs after
        // attachment. Each call builds a new NETPresenter rather than reusing one.
        return new NETPresenter(MySharedPreferencesUtils.getInstance(getActivity()), this);
    }

    /**
     * Satisfies the no-argument dialog callback of the view contract by reusing the
     * single-argument showDialog inherited from the base fragment.
     */
    @Override
    public void showDialog() {
        // Forwards with an empty message, so whatever the one-argument overload does with its text
        // decides how this dialog looks; a subclass that wants a message should call that overload
        // directly.
        showDialog("");
    }

    /**
     * From here on each callback body is empty. A subclass that needs a result must override the
     * matching method, because calls that reach these bodies leave no trace and raise no error.
     */
    @Override
    public void checkPhone(String des) {

    }

    @Override
    public void onestep(boolean success, String des) {

    }

    @Override
    public void register(boolean success, String des) {

    }

    /**
     * Empty, so the UserBean passed in is dropped unless a subclass overrides this method; the
     * success flag and des text are ignored together with it.
     */
    @Override
    public void login(boolean success, String des, UserBean userBean) {

    }

    @Override
    public void getToken(boolean success, String des) {

    }

    @Override
    public void logout(boolean success, String des) {

    }

    @Override
    public void wallet(String des) {

    }

    @Override
    public void bill(OutListBean outListBean) {

    }

    @Override
    public void withdraw(boolean success, String des) {

    }

    /**
     * Both info and otherInfo take a UserBean but are separate methods, so overriding one does not
     * handle calls made to the other.
     */
    @Override
    public void info(UserBean userBean) {

    }

    @Override
    public void otherInfo(UserBean userBean) {

    }

    @Override
    public void setinfo(SettingBean settingBean) {

    }

    @Override
    public void setinfoSave(boolean success, String des) {

    }

    /**
     * The list argument is not read here, so an empty or null list reaching this default has the
     * same effect as a filled one: nothing happens.
     */
    @Override
    public void classify(List<ClassifyBean> classifyBeanList) {

    }

    @Override
    public void smslog() {

    }

    @Override
    public void signcontract(boolean success, String des) {

    }

    @Override
    public void signcontractDetail(SignconDetailBean signconDetailBean) {

    }

    /**
     * rankContribute, rankGift and rankFans all take an OutListBean; each needs its own override,
     * since a fragment that handles one still discards the other two.
     */
    @Override
    public void rankContribute(OutListBean outListBean) {

    }

    @Override
    public void rankGift(OutListBean outListBean) {

    }

    @Override
    public void rankFans(OutListBean outListBean) {

    }

    /**
     * Callbacks with a (boolean, String) signature carry a success flag and a text; a subclass
     * override should check the flag before using the text, because this default ignores both.
     */
    @Override
    public void framer(boolean success, String des) {

    }

    @Override
    public void framerDetail(FamerDetailBean famerDetailBean) {

    }

    @Override
    public void realname(boolean success, String des) {

    }

    @Override
    public void realnameDetail(RealNameDetailBean realNameDetailBean) {

    }

    @Override
    public void rankMy(MyRankBean myRankBean) {

    }

    @Override
    public void save(boolean success, String des) {

    }

    @Override
    public void bindalipaySave(boolean success, String des) {

    }

    @Override
    public void bindalipay(BindingZFBBean bindingZFBBean) {

    }

    @Override
    public void bindbankInfo(BindingBankCardBean bindingBankCardBean) {

    }

    @Override
    public void bindbankSave(boolean success, String des) {

    }

    /**
     * Empty; the UpdateBean argument is neither kept nor forwarded, so any later use of it depends
     * on a subclass override storing it.
     */
    @Override
    public void qiniu(UpdateBean updateBean) {

    }

    @Override
    public void version(AppVersionBean appVersionBean) {

    }

    @Override
    public void advert(List<ADBean> adBeanList) {

    }

    @Override
    public void checkPhoneForgrt(String des) {

    }

    /**
     * The comment callbacks, from commentList through commentCancelClick, are separate methods
     * with no shared handler, so each response a screen shows needs its own override.
     */
    @Override
    public void commentList(CommentListVO commentListVO) {

    }

    @Override
    public void commentReplyComment(boolean success, String des) {

    }

    @Override
    public void commentLike(boolean success, String des) {

    }

    @Override
    public void commentShare(boolean success, String des) {

    }

    @Override
    public void commentReward(boolean success, String des) {

    }

    @Override
    public void verifypwd(String des) {

    }

    @Override
    public void setpwd(boolean success, String des) {

    }

    @Override
    public void setpwdPay(boolean success, String des) {

    }

    @Override
    public void isSetpwd(String des) {

    }

    @Override
    public void resetpwdPay(boolean success, String des) {

    }

    @Override
    public void commentSave(boolean success, String des) {

    }

    @Override
    public void resetpwd(boolean success, String des) {

    }

    @Override
    public void commentFind(CommentFindVO commentFindVO) {

    }

    /**
     * The paper callbacks come in pairs of find and get plus a save result; each delivers a
     * different value object, so a subclass overriding one still drops the others.
     */
    @Override
    public void paperFind(PaperFindVO paperFindVO) {

    }

    @Override
    public void paperMatchFind(PaperMatchFindVO paperMatchFindVO) {

    }

    @Override
    public void paperMatchGet(PaperMatchGetVO paperMatchGetVO) {

    }

    @Override
    public void paperMatchSave(boolean success, String des) {

    }

    @Override
    public void paperResultFind(PaperResultFindVO paperResultFindVO) {

    }

    @Override
    public void paperResultGet(PaperResultGetVO paperResultGetVO) {

    }

    @Override
    public void paperResultSave(boolean success, String des) {

    }

    @Override
    public void commentGetGift(List<CommentGetGiftVO> commentGetGiftVO) {

    }

    @Override
    public void commentVideo(boolean success, String des) {

    }

    @Override
    public void commentCancel(boolean success, String des) {

    }

    @Override
    public void commentCancelClick(boolean success, String des) {

    }

    /**
     * Empty; the OutListBean is discarded here, as in the other callbacks that take one.
     */
    @Override
    public void myFriends(OutListBean outListBean) {

    }

    @Override
    public void addressBookCheck(List<AddressBookUserBean> addressBookUserBeans) {

    }

    @Override
    public void friendApply(boolean success, String des) {

    }

    @Override
    public void topicGet(TopicFindVO.ListBean listBean) {

    }

    @Override
    public void handleFriendApply(boolean success, String des) {

    }

    @Override
    public void removeFriend(boolean success, String des) {

    }

    /**
     * The shop and commodity callbacks take a status flag and a message, and some add a payload;
     * in this default all three are ignored regardless of status.
     */
    @Override
    public void updateCommoditySuccess(boolean status, String message) {

    }

    @Override
    public void addCommodity(boolean status, String message) {

    }

    @Override
    public void delCommoditySuccess(boolean status, String message) {

    }

    @Override
    public void getShopManagerInfoSuccess(boolean status, String message, ShopManagerVO shopManagerVO) {

    }

    @Override
    public void getShopDetailsSuccess(boolean status, String message, ShopDetailsVO shopDetailsVO) {

    }

    /**
     * The list of ListDTO entries is not copied or stored here, so a subclass that keeps it must
     * do so in its own override.
     */
    @Override
    public void getHomeInfoSuccess(boolean status, String message, List<HomeInfoVO.ListDTO> listDTOList) {

    }

    @Override
    public void getEvaluationListSuccess(boolean status, String message, List<EvaluationListVO.ListDTO> listDTOList) {

    }

    @Override
    public void modifyAnnouncementSuccess(boolean status, String message) {

    }

    @Override
    public void modifyOperateTimeSuccess(boolean status, String message) {

    }

    @Override
    public void topicFind(TopicFindVO topicFindVO) {

    }

    @Override
    public void topicSave(boolean success, String des) {

    }

    @Override
    public void shopOnlineSuccess(boolean status, String message, boolean isOnline) {

    }

    @Override
    public void getCommodityDetailsSuccess(boolean status, String message, CommodityDetailsVO commodityDetailsVO) {

    }

    /**
     * orderPre and orderSuccess are independent callbacks; overriding only orderSuccess leaves the
     * OrderDetailsBean delivered to orderPre unhandled.
     */
    @Override
    public void orderPre(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void orderSuccess(boolean status, String message, OrderVO orderVO) {

    }

    /**
     * Payment callbacks differ in what they carry: this one a WXPayVO_, the next one a
     * resultStatus string; both are dropped here unless a subclass overrides them.
     */
    @Override
    public void wxPaySuccess(boolean status, String message, WXPayVO_ wxPayVO) {

    }

    @Override
    public void alPaySuccess(boolean status, String message, String resultStatus) {

    }

    @Override
    public void orderList(OutListBean outListBean) {

    }

    @Override
    public void publishEvaSuccess(boolean status, String message) {
    }

    /**
     * Empty body; the address list is not read, so null and empty lists are both harmless in this
     * default.
     */
    @Override
    public void getAddressListSuccess(boolean status, String message, List<AddressListVO.ListDTO> listDTOS) {
    }

    @Override
    public void getDefaultAddressSuccess(boolean status, String message, AddressListVO.ListDTO list) {

    }

    @Override
    public void updateAddressSuccess(boolean status, String message) {
    }

    @Override
    public void addAddressSuccess(boolean status, String message) {

    }

    @Override
    public void delAddressSuccess(boolean status, String message) {

    }

    /**
     * The order list, details and status-update results are three separate callbacks, each
     * discarding its arguments here.
     */
    @Override
    public void getOrderListSuccess(boolean status, String message, List<FlowerOrderListVO.ListDTO> listDTOList) {

    }

    @Override
    public void getOrderDetailsSuccess(boolean status, String message, OrderDetailsVO orderDetailsVO) {

    }

    @Override
    public void updateOrderStatusSuccess(boolean status, String message) {

    }

    @Override
    public void likes(OutListBean outListBean) {

    }

    @Override
    public void attention(boolean success, String des) {

    }

    @Override
    public void subattention(boolean success, String des) {

    }

    @Override
    public void attentions(OutListBean outListBean) {

    }

    @Override
    public void fans(OutListBean outListBean) {

    }

    @Override
    public void menus(List<MenmBean> menmBeans) {

    }

    @Override
    public void getMenuList(List<MenmBean> menmBeans) {

    }

    @Override
    public void kbUse(OutListBean outListBean) {

    }

    @Override
    public void kbGet(OutListBean outListBean) {

    }

    /**
     * The video topic list, detail and create callbacks deliver different types; a screen that
     * creates a topic and then shows its detail must override both methods.
     */
    @Override
    public void videoTopicList(VideoTopicListVO videoTopicListVO) {

    }

    @Override
    public void videoTopicDetail(VideoTopicDetailVO videoTopicDetailVO) {

    }

    @Override
    public void videoTopicCreate(boolean success, String des) {

    }

    @Override
    public void qrcode(QRBean qrBean) {

    }

    /**
     * itemBankItem and itemBankPaperItem both take a List of ItemBankItemVO but are distinct
     * methods, so an override of one does not receive the calls made to the other.
     */
    @Override
    public void itemBankItem(List<ItemBankItemVO> article) {

    }

    @Override
    public void itemBankGetItemInfo(ItemBankGetItemInfoVO model) {

    }

    @Override
    public void itemBankPaperItem(List<ItemBankItemVO> article) {

    }

    @Override
    public void itemBankPaperResult(boolean success, String des) {
    }

    @Override
    public void collectionItemBank(boolean b, String message) {

    }

    /**
     * extendAddSubject and extendAddExtend receive only an id string; since it is ignored here, a
     * subclass that chains a later request on that id must override the method to capture it.
     */
    @Override
    public void extendAddSubject(String extendId) {

    }

    @Override
    public void extendAddExtend(String extendId) {

    }

    @Override
    public void extendAddAnswer(boolean success, String des) {

    }

    @Override
    public void getLookVideos(BaseIPageBean<VideoUserListContentBean> list) {

    }

    /**
     * The BaseIPageBean payload is ignored here; a paging screen must override this method to
     * append or replace its rows.
     */
    @Override
    public void postGetList(BaseIPageBean<ActivitysListVO> data) {

    }

    @Override
    public void getActivitysDetail(ActivitysDetailVO data) {

    }

    @Override
    public void getBannerList(List<ActivitysBannerListVO> data) {

    }

    /**
     * Carries both an ActivitysApplyVO and a bankInfo string; both are discarded in this default.
     */
    @Override
    public void postActivitysApply(ActivitysApplyVO data, String bankInfo) {

    }

    @Override
    public void postActBalancePay(boolean b, String message) {

    }

    @Override
    public void postGetReport(BaseIPageBean<GetReportVO> data) {

    }

    @Override
    public void getGetReportDetail(GetReportDetailVO info) {

    }

    @Override
    public void getMyApply(OutListBean outListBean) {

    }

    @Override
    public void postRecordUserClassification(boolean success, String des) {

    }

    @Override
    public void classificationFindClassList(List<ClassificationFindClassListVO> data) {

    }

    @Override
    public void getFindUserClassificationRecord(FindUserClassificationRecord data) {

    }

    /**
     * The red-packet callbacks cover list, add, balance pay, detail, list and unpack; each has its
     * own signature, and none delegates to another.
     */
    @Override
    public void redpacketTaskList(List<RedPacketBean> data) {

    }

    @Override
    public void redpacketAdd(RedpacketAddVO data, String des) {

    }

    @Override
    public void redpacketBanlancePay(boolean success, String des) {

    }

    @Override
    public void redpacketDetail(RedpacketDetailVO data) {

    }

    @Override
    public void redpacketList(RedpacketListRO data) {

    }

    @Override
    public void redpacketUnpack(RedpacketUnpackVO data, String des) {

    }

    @Override
    public void popupGetOne(PopupGetOneVO data) {

    }

    /**
     * Empty; the InformListVO list is discarded, and informSubmit below reports its result
     * separately.
     */
    @Override
    public void informList(List<InformListVO> data) {

    }

    @Override
    public void informSubmit(boolean success, String des) {

    }

    @Override
    public void postExtendPrePay(boolean success, String data) {

    }

    @Override
    public void getLookParsing(LookParsingVO data, String bankInfo) {

    }

    @Override
    public void extendBanlancePay(boolean success, String data) {

    }

    @Override
    public void commentUpdateClick(boolean success, String data) {

    }

    /**
     * Empty like its neighbours; status and message are not checked.
     */
    @Override
    public void applicationShopSuccess(boolean status, String message) {

    }

    @Override
    public void commodityManagerSuccess(boolean status, String message, List<CommodityManagerVO.ListDTO> listDTOList) {

    }

    @Override
    public void commodityOnlineSuccess(boolean status, String message) {

    }

    @Override
    public void getFlowerCategorySuccess(boolean status, String message, List<FlowerCategoryVO> flowerCategoryVOS) {

    }

    @Override
    public void getFlowerDetailsSuccess(boolean status, String message, FlowerDetailsVO detailsVO) {

    }

    @Override
    public void inviteList(OutListBean bill) {

    }

    @Override
    public void inviteMy(PromoteTitleBean data) {

    }

    @Override
    public void searchResultSuccess(boolean status, String message, List<SearchVO.ListDTO> listDTO) {

    }

    @Override
    public void getLastCount(String count) {

    }

    @Override
    public void authCenter(AuthBean data) {

    }

    /**
     * Receives the goods list together with a success flag; because the body is empty, neither a
     * failed nor a successful load has any effect without an override.
     */
    @Override
    public void shopList(List<GoodsListBean> list,boolean success) {

    }

    @Override
    public void shopClass(ShopClassBean shopClassBean) {

    }

    @Override
    public void shopDetail(GoodsDetailsBean goodsDetailsBean) {

    }

    @Override
    public void addressList(List<AddressBean> list) {

    }

    @Override
    public void addressDelete(boolean b, String address) {

    }

    @Override
    public void addressSave(boolean success, String des) {

    }

    @Override
    public void getDefaultAddr(AddressBean goodsDetailsBean) {

    }

    @Override
    public void shopSearch(List<GoodsListBean> list) {

    }

    /**
     * material has the same (List of GoodsListBean, boolean) shape as shopList but is a separate
     * method, so each needs its own override.
     */
    @Override
    public void material(List<GoodsListBean> list,boolean success) {

    }

    /**
     * The SearchUserBean and the wxName string are both ignored here.
     */
    @Override
    public void searchUser(SearchUserBean data,String wxName) {

    }

    @Override
    public void postCloudBanlancePay(boolean success, String data) {

    }

    /**
     * The cloud and VIP payment callbacks come as WeChat, Alipay and balance variants, each its
     * own method; a screen offering several payment methods must override each one it triggers.
     */
    @Override
    public void postCloudPayWx(WxPayVO data, String bankInfo) {

    }

    @Override
    public void postCloudPayAli(String data, String bankInfo) {

    }

    @Override
    public void postVipPayWx(WxPayVO data, String msg) {

    }

    @Override
    public void postVipPayAli(String data, String msg) {

    }

    @Override
    public void postVipPayBanlance(boolean status, String msg) {

    }

    /**
     * Receives a SuccessEnum tag with status and message; a subclass override can switch on the
     * tag to tell results apart, but this default ignores all three arguments.
     */
    @Override
    public void isSuccess(SuccessEnum successEnum, boolean status, String message) {

    }

    /**
     * The video callbacks run from create and sign through classify, search, play list and detail;
     * every one of them has an empty body here.
     */
    @Override
    public void videoCreate(VideoCreateVO data) {
    }

    @Override
    public void videoSign(String data) {

    }

    @Override
    public void videoClassify(List<VideoClassfiyVO> data) {
    }

    @Override
    public void videoRecommendTopic(List<VideoRecommendTopicVO> data) {

    }

    @Override
    public void videoSearch(VideoPlayListVO data) {

    }

    @Override
    public void videoPlayList(VideoPlayListVO data) {

    }

    /**
     * videoPlay and videoKnowledge share the (boolean, String) shape yet are separate methods, so
     * overriding one leaves the other a no-op.
     */
    @Override
    public void videoPlay(boolean b, String des) {

    }

    @Override
    public void videoKnowledge(boolean b, String des) {

    }

    @Override
    public void videoUserList(List<VideoUserListVO> data) {

    }

    @Override
    public void videoDelete(boolean b, String des) {

    }

    @Override
    public void videoDetail(VideoDetailVO data) {
    }

    @Override
    public void videoHotWord(VideoHotWordVO data) {

    }

    @Override
    public void videoUserLikeList(BaseIPageBean<VideoUserListContentBean> data) {

    }

    @Override
    public void verificationEntryNo(VerificationEntryNoVO deductIntegralVO) {

    }

    /**
     * loginPhone and loginAppScan report separate login paths through separate callbacks, each
     * ignored unless overridden.
     */
    @Override
    public void loginPhone(boolean b, String des) {

    }

    @Override
    public void loginAppScan(boolean b, String des) {

    }

    /**
     * resetCheckCode and resetcheckcode differ only in letter case, which Java treats as two
     * distinct methods; a subclass must override the one the presenter actually calls, or it will
     * keep running this empty body.
     */
    @Override
    public void resetCheckCode(boolean b, String des) {

    }

    @Override
    public void resetcheckcode(boolean b, String des) {

    }

    /**
     * The item type list is ignored here; itemWrongFindItemWrong and itemWrongSave below are
     * likewise separate no-ops.
     */
    @Override
    public void itemTypeFindList(List<ItemTypeFindListVO> data) {

    }

    @Override
    public void itemWrongFindItemWrong(ItemWrongFindItemWrongVO data) {

    }

    /**
     * Last of the no-op defaults; the success flag and des text are discarded unless a subclass
     * overrides it.
     */
    @Override
    public void itemWrongSave(boolean success, String des) {

    }
}
