/*
 * Gives each network-driven fragment a presenter and a no-op handler for the result callbacks
 * implemented here. onCreatePresenter builds an NETPresenter with this fragment as its view, and
 * BaseVPFragment calls it from onCreateView. Results flow from the presenter into these methods.
 * Except for showDialog and hideDialog, every callback implemented here has an empty body, so a
 * subclass overrides only the results it uses and any result it leaves alone is silently dropped.
 * showDialog and hideDialog route loading-indicator requests to the dialog helpers in
 * BaseVPFragment.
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

public abstract class BaseNetVPFragment extends BaseVPFragment<NETPresenter> implements NETContract.View {

    @Override
    protected NETPresenter onCreatePresenter() {
        // Each call builds a new NETPresenter wired to this fragment as its view and to the
        // shared-preferences helper for the host activity, so getActivity() must be non-null; it
        // is when onCreateView makes the call.
        return new NETPresenter(MySharedPreferencesUtils.getInstance(getActivity()),this);
    }

    /**
     * Catch-all result keyed by SuccessEnum. An override can branch on type; without one, every
     * result sent here is ignored.
     */
    @Override
    public void isSuccess(SuccessEnum type, boolean isSuccess, String message) {

    }

    @Override
    public void logout(boolean isSuccess, String message) {

    }

    @Override
    public void register(boolean isSuccess, String message) {

    }

    /**
     * The UserBean delivered on login is lost unless a subclass overrides this, because nothing in
     * the base stores it.
     */
    @Override
    public void login(boolean isSuccess, String message, UserBean userBean) {

    }

    @Override
    public void onestep(boolean isSuccess, String message) {

    }

    @Override
    public void loginPhone(boolean isSuccess, String message) {

    }

    @Override
    public void realname(boolean isSuccess, String message) {

    }

    /**
     * The amount arrives as an unparsed String, so an override that needs a number must convert it
     * and handle a value that does not parse.
     */
    @Override
    public void wallet(String amount) {

    }

    @Override
    public void realnameDetail(RealNameDetailBean bean) {

    }

    /**
     * info and otherInfo are distinct callbacks carrying the same UserBean type, so overriding one
     * does not catch results routed to the other.
     */
    @Override
    public void info(UserBean userBean) {

    }

    @Override
    public void otherInfo(UserBean userBean) {

    }

    /**
     * isSetpwd, checkPhone, checkPhoneForgrt and verifypwd receive only a String with no boolean
     * flag, so an override can act only on the message text.
     */
    @Override
    public void isSetpwd(String msg) {

    }

    @Override
    public void setpwd(boolean isSuccess, String message) {

    }

    @Override
    public void checkPhone(String message) {

    }

    @Override
    public void checkPhoneForgrt(String message) {

    }

    /**
     * resetCheckCode and the next method, resetcheckcode, differ only in letter case. They are
     * separate methods, and overriding one leaves the other empty.
     */
    @Override
    public void resetCheckCode(boolean isSuccess, String message) {

    }

    @Override
    public void resetcheckcode(boolean isSuccess, String message) {

    }

    @Override
    public void resetpwd(boolean isSuccess, String message) {

    }

    /**
     * Takes no arguments, so an override receives no outcome or message, only the call itself.
     */
    @Override
    public void smslog() {

    }

    /**
     * menus and getMenuList both carry List<MenmBean> but are separate callbacks, so handling one
     * does not handle the other.
     */
    @Override
    public void menus(List<MenmBean> list) {

    }

    /**
     * The is_online flag arrives alongside the list, here and in shopList. The base keeps neither,
     * so an override must read both together.
     */
    @Override
    public void material(List<GoodsListBean> list, boolean is_online) {

    }

    @Override
    public void save(boolean isSuccess, String message) {

    }

    /**
     * bill, rankFans, rankGift, rankContribute, likes, kbUse, inviteList, kbGet, orderList,
     * myFriends, getMyApply, attentions and fans all carry OutListBean. The payload type alone
     * does not tell which request produced it; only the method it arrives in does.
     */
    @Override
    public void bill(OutListBean outListBean) {

    }

    @Override
    public void subattention(boolean isSuccess, String message) {

    }

    @Override
    public void attention(boolean isSuccess, String message) {

    }

    @Override
    public void framer(boolean isSuccess, String message) {

    }

    @Override
    public void framerDetail(FamerDetailBean bean) {

    }

    @Override
    public void loginAppScan(boolean isSuccess, String message) {

    }

    @Override
    public void signcontract(boolean isSuccess, String message) {

    }

    @Override
    public void signcontractDetail(SignconDetailBean bean) {

    }

    /**
     * Hands back the key string directly instead of a success flag. With no override the key is
     * dropped.
     */
    @Override
    public void videoSign(String qnkey) {

    }

    @Override
    public void videoKnowledge(boolean isSuccess, String message) {

    }

    @Override
    public void publishEvaSuccess(boolean isSuccess, String message) {

    }

    @Override
    public void videoUserList(List<VideoUserListVO> list) {

    }

    @Override
    public void commentList(CommentListVO vo) {

    }

    @Override
    public void commentFind(CommentFindVO commentFindVO) {

    }

    /**
     * The comment result methods spell their flag isSuccsess. The spelling lives only in the
     * parameter name and has no effect on callers or overrides.
     */
    @Override
    public void commentCancel(boolean isSuccsess, String message) {

    }

    @Override
    public void commentSave(boolean isSuccsess, String message) {

    }

    @Override
    public void commentCancelClick(boolean isSuccsess, String message) {

    }

    @Override
    public void commentLike(boolean isSuccsess, String message) {

    }

    @Override
    public void commentVideo(boolean isSuccsess, String message) {

    }

    @Override
    public void commentUpdateClick(boolean isSuccsess, String message) {

    }

    @Override
    public void commentReward(boolean isSuccsess, String message) {

    }

    @Override
    public void commentReplyComment(boolean isSuccsess, String message) {

    }

    @Override
    public void commentShare(boolean isSuccsess, String message) {

    }

    @Override
    public void commentGetGift(List<CommentGetGiftVO> list) {

    }

    @Override
    public void topicSave(boolean isSuccess, String message) {

    }

    @Override
    public void topicFind(TopicFindVO vo) {

    }

    /**
     * Receives a single TopicFindVO.ListBean, the nested element type of the topicFind result, not
     * a whole TopicFindVO.
     */
    @Override
    public void topicGet(TopicFindVO.ListBean bean) {

    }

    @Override
    public void rankMy(MyRankBean bean) {

    }

    @Override
    public void rankFans(OutListBean bean) {

    }

    @Override
    public void rankGift(OutListBean bean) {

    }

    @Override
    public void rankContribute(OutListBean bean) {

    }

    @Override
    public void likes(OutListBean list) {

    }

    @Override
    public void postExtendPrePay(boolean isSuccess, String message) {

    }

    @Override
    public void extendAddAnswer(boolean isSuccess, String message) {

    }

    /**
     * extendAddExtend and extendAddSubject carry only a message with no success flag, so an
     * override cannot tell the outcome from a parameter.
     */
    @Override
    public void extendAddExtend(String message) {

    }

    @Override
    public void extendAddSubject(String message) {

    }

    @Override
    public void updateCommoditySuccess(boolean isSuccess, String message) {

    }

    @Override
    public void informList(List<InformListVO> listBeans) {

    }

    @Override
    public void informSubmit(boolean isSuccess, String message) {

    }

    /**
     * In the *Success callbacks that carry a payload, the payload travels with isSuccess and
     * message. Nothing here guarantees the payload is non-null when isSuccess is false, so an
     * override should check the flag first.
     */
    @Override
    public void getShopDetailsSuccess(boolean isSuccess, String message, ShopDetailsVO commodityDetailsVO) {

    }

    @Override
    public void getCommodityDetailsSuccess(boolean isSuccess, String message, CommodityDetailsVO commodityDetailsVO) {

    }

    /**
     * getDefaultAddressSuccess carries AddressListVO.ListDTO with a flag and message, while
     * getDefaultAddr carries an AddressBean alone. The same split holds between
     * getAddressListSuccess and addressList, so the callbacks are not interchangeable.
     */
    @Override
    public void getDefaultAddressSuccess(boolean isSuccess, String message, AddressListVO.ListDTO listDTO) {

    }

    @Override
    public void orderSuccess(boolean isSuccess, String message, OrderVO orderVO) {

    }

    /**
     * Takes WXPayVO_, a different type from the WxPayVO used by postCloudPayWx and postVipPayWx,
     * so one handler cannot serve all of these payment callbacks without converting.
     */
    @Override
    public void wxPaySuccess(boolean isSuccess, String message, WXPayVO_ rows) {

    }

    /**
     * The payment data arrives as a raw String in rows. The base neither parses nor forwards it.
     */
    @Override
    public void alPaySuccess(boolean isSuccess, String message, String rows) {

    }

    @Override
    public void commodityManagerSuccess(boolean isSuccess, String message, List<CommodityManagerVO.ListDTO> listDTOS) {

    }

    @Override
    public void getAddressListSuccess(boolean isSuccess, String message, List<AddressListVO.ListDTO> addressList) {
        
    }

    @Override
    public void getEvaluationListSuccess(boolean isSuccess, String message, List<EvaluationListVO.ListDTO> listDTOList) {
        
    }

    @Override
    public void getOrderListSuccess(boolean isSuccess, String message, List<FlowerOrderListVO.ListDTO> listDTOS) {
        
    }

    @Override
    public void getHomeInfoSuccess(boolean isSuccess, String message, List<HomeInfoVO.ListDTO> listDTOS) {
        
    }

    @Override
    public void getFlowerCategorySuccess(boolean isSuccess, String message, List<FlowerCategoryVO> list) {
        
    }

    @Override
    public void getShopManagerInfoSuccess(boolean isSuccess, String message, ShopManagerVO shopManagerVO) {
        
    }

    @Override
    public void commodityOnlineSuccess(boolean isSuccess, String message) {
        
    }

    @Override
    public void updateAddressSuccess(boolean isSuccess, String message) {
        
    }

    @Override
    public void addAddressSuccess(boolean isSuccess, String message) {
        
    }

    @Override
    public void delAddressSuccess(boolean isSuccess, String message) {
        
    }

    @Override
    public void getOrderDetailsSuccess(boolean isSuccess, String message, OrderDetailsVO orderDetailsVO) {
        
    }

    /**
     * The argument order is payload then message, the reverse of the flag-message-payload order of
     * the *Success methods, and there is no success flag. redpacketUnpack and searchUser use the
     * same payload-first shape.
     */
    @Override
    public void getLookParsing(LookParsingVO lookParsingVO, String message) {
        
    }

    @Override
    public void updateOrderStatusSuccess(boolean isSuccess, String message) {
        
    }

    @Override
    public void addressBookCheck(List<AddressBookUserBean> addressBookUserBeans) {

    }

    /**
     * The parameter is named list but holds a single PaperMatchFindVO, not a collection.
     */
    @Override
    public void paperMatchFind(PaperMatchFindVO list) {

    }

    @Override
    public void paperMatchSave(boolean isSuccess, String message) {

    }

    @Override
    public void paperMatchGet(PaperMatchGetVO paperMatchGetVO) {

    }

    @Override
    public void modifyOperateTimeSuccess(boolean isSuccess, String message) {
        
    }

    @Override
    public void addCommodity(boolean isSuccess, String message) {
        
    }

    @Override
    public void modifyAnnouncementSuccess(boolean isSuccess, String message) {
        
    }

    @Override
    public void delCommoditySuccess(boolean isSuccess, String message) {
        
    }

    @Override
    public void version(AppVersionBean version) {

    }

    @Override
    public void classify(List<ClassifyBean> classifyBean) {

    }

    @Override
    public void searchResultSuccess(boolean isSuccess, String message, List<SearchVO.ListDTO> listDTOS) {

    }

    @Override
    public void getLastCount(String result) {

    }

    @Override
    public void setpwdPay(boolean isSuccess, String message) {

    }

    @Override
    public void resetpwdPay(boolean isSuccess, String message) {

    }

    @Override
    public void authCenter(AuthBean authBean) {

    }

    @Override
    public void advert(List<ADBean> listBeans) {

    }

    @Override
    public void shopList(List<GoodsListBean> list, boolean is_online) {

    }

    @Override
    public void shopDetail(GoodsDetailsBean activityDetailsBean) {

    }

    @Override
    public void shopOnlineSuccess(boolean isSuccess, String message, boolean tap) {

    }

    @Override
    public void shopSearch(List<GoodsListBean> list) {

    }

    @Override
    public void kbUse(OutListBean outListBean) {

    }

    @Override
    public void inviteMy(PromoteTitleBean bean) {

    }

    @Override
    public void inviteList(OutListBean outListBean) {

    }

    @Override
    public void verifypwd(String message) {

    }

    @Override
    public void orderPre(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void kbGet(OutListBean outListBean) {

    }

    @Override
    public void shopClass(ShopClassBean shopClassBean) {

    }

    @Override
    public void addressList(List<AddressBean> listBeans) {

    }

    @Override
    public void getBannerList(List<ActivitysBannerListVO> list) {

    }

    @Override
    public void getActivitysDetail(ActivitysDetailVO activitysDetailVO) {

    }

    @Override
    public void itemTypeFindList(List<ItemTypeFindListVO> list) {

    }

    @Override
    public void itemBankGetItemInfo(ItemBankGetItemInfoVO itemBankGetItemInfoVO) {

    }

    @Override
    public void itemWrongSave(boolean isSuccess, String message) {

    }

    /**
     * Receives the generic wrapper BaseIPageBean parameterised by ActivitysListVO. postGetReport,
     * getLookVideos and videoUserLikeList use the same wrapper with other element types.
     */
    @Override
    public void postGetList(BaseIPageBean<ActivitysListVO> bean) {

    }

    @Override
    public void postActivitysApply(ActivitysApplyVO activitysApplyVO, String orderNumber) {

    }

    @Override
    public void postGetReport(BaseIPageBean<GetReportVO> bean) {

    }

    @Override
    public void getGetReportDetail(GetReportDetailVO getReportDetailVO) {

    }

    @Override
    public void postRecordUserClassification(boolean isSuccess, String message) {

    }

    @Override
    public void verificationEntryNo(VerificationEntryNoVO verificationEntryNoVO) {

    }

    @Override
    public void getFindUserClassificationRecord(FindUserClassificationRecord findUserClassificationRecord) {

    }

    @Override
    public void postCloudPayWx(WxPayVO vo, String msg) {

    }

    /**
     * Both arguments are plain Strings named s and s1, here and in postVipPayAli. The types give
     * no help telling them apart, so an override has to follow the order in which the presenter
     * passes them.
     */
    @Override
    public void postCloudPayAli(String s, String s1) {

    }

    @Override
    public void itemBankItem(List<ItemBankItemVO> list) {

    }

    /**
     * Same element type as itemBankItem, List<ItemBankItemVO>, but a separate callback.
     */
    @Override
    public void itemBankPaperItem(List<ItemBankItemVO> list) {

    }

    @Override
    public void itemBankPaperResult(boolean isSuccess, String message) {

    }

    @Override
    public void postVipPayWx(WxPayVO data, String msg) {

    }

    @Override
    public void postVipPayAli(String s, String s1) {

    }

    @Override
    public void itemWrongFindItemWrong(ItemWrongFindItemWrongVO vo) {

    }

    @Override
    public void postVipPayBanlance(boolean isSuccess, String message) {

    }

    @Override
    public void qiniu(UpdateBean data) {

    }

    @Override
    public void classificationFindClassList(List<ClassificationFindClassListVO> classificationFindClassListVOS) {

    }

    /**
     * The flag is named b but follows the same boolean-then-message shape as the other result
     * callbacks.
     */
    @Override
    public void getToken(boolean b, String msg) {

    }

    @Override
    public void showDialog() {
        // The no-argument form passes an empty text to BaseVPFragment.showDialog. That method
        // opens the dialog only when none is showing, so repeated calls before a hide do not stack
        // dialogs.
        showDialog("");
    }

    @Override
    public void getMenuList(List<MenmBean> list) {

    }

    @Override
    public void hideDialog() {
        // Delegates straight to BaseVPFragment.hideDialog, which dismisses the dialog without
        // checking whether one is showing.
        super.hideDialog();
    }

    @Override
    public void videoClassify(List<VideoClassfiyVO> list) {

    }

    @Override
    public void videoDetail(VideoDetailVO videoDetailVO) {

    }

    @Override
    public void videoCreate(VideoCreateVO vo) {

    }

    /**
     * videoSearch and videoPlayList both carry VideoPlayListVO yet remain distinct callbacks, so
     * each needs its own override.
     */
    @Override
    public void videoSearch(VideoPlayListVO videoPlayListVO) {

    }

    @Override
    public void videoPlay(boolean isSuccess, String message) {

    }

    @Override
    public void videoPlayList(VideoPlayListVO vo) {

    }

    @Override
    public void videoDelete(boolean isSuccess, String message) {

    }

    @Override
    public void videoHotWord(VideoHotWordVO videoHotWordVO) {

    }

    /**
     * bindalipay and bindbankInfo deliver a bean, while bindalipaySave and bindbankSave deliver
     * only a flag and a message.
     */
    @Override
    public void bindalipay(BindingZFBBean data) {

    }

    @Override
    public void bindalipaySave(boolean isSuccess, String message) {

    }

    @Override
    public void bindbankInfo(BindingBankCardBean data) {

    }

    @Override
    public void bindbankSave(boolean isSuccess, String message) {

    }

    @Override
    public void getDefaultAddr(AddressBean data) {

    }

    @Override
    public void addressSave(boolean isSuccess, String message) {

    }

    @Override
    public void addressDelete(boolean isSuccess, String message) {

    }

    @Override
    public void orderList(OutListBean data) {

    }

    @Override
    public void friendApply(boolean isSuccess, String message) {

    }

    @Override
    public void handleFriendApply(boolean isSuccess, String message) {

    }

    @Override
    public void removeFriend(boolean isSuccess, String message) {

    }

    @Override
    public void myFriends(OutListBean data) {

    }

    @Override
    public void getMyApply(OutListBean data) {

    }

    @Override
    public void getLookVideos(BaseIPageBean<VideoUserListContentBean> data) {
        
    }

    @Override
    public void videoTopicList(VideoTopicListVO videoTopicList) {

    }

    @Override
    public void videoTopicCreate(boolean isAdd, String message) {

    }

    @Override
    public void videoRecommendTopic(List<VideoRecommendTopicVO> recommendTopic) {

    }

    @Override
    public void videoTopicDetail(VideoTopicDetailVO videoTopicDetail) {

    }

    /**
     * getLookVideos and videoUserLikeList both receive BaseIPageBean<VideoUserListContentBean>, so
     * only the method name separates the two result sets.
     */
    @Override
    public void videoUserLikeList(BaseIPageBean<VideoUserListContentBean> videoUserList) {

    }

    @Override
    public void postCloudBanlancePay(boolean isSuccess, String message) {

    }

    @Override
    public void postActBalancePay(boolean isSuccess, String message) {
        
    }

    @Override
    public void redpacketTaskList(List<RedPacketBean> taskList) {

    }

    @Override
    public void extendBanlancePay(boolean isSuccess, String message) {

    }

    @Override
    public void getFlowerDetailsSuccess(boolean isSuccess, String message, FlowerDetailsVO commodityDetailsVO) {

    }

    @Override
    public void withdraw(boolean isSuccess, String message) {

    }

    /**
     * setinfo hands over a SettingBean, while setinfoSave reports only a flag and message, so the
     * saved values do not come back through that callback.
     */
    @Override
    public void setinfo(SettingBean data) {

    }

    @Override
    public void setinfoSave(boolean isSuccess, String message) {

    }

    @Override
    public void redpacketList(RedpacketListRO ro) {

    }

    @Override
    public void redpacketAdd(RedpacketAddVO vo, String clientId) {

    }

    @Override
    public void redpacketDetail(RedpacketDetailVO vo) {

    }

    /**
     * The payload comes before msg and there is no success flag, so an override must judge the
     * outcome from the data or the text.
     */
    @Override
    public void redpacketUnpack(RedpacketUnpackVO data, String msg) {

    }

    @Override
    public void searchUser(SearchUserBean searchUserBean, String message) {

    }

    @Override
    public void redpacketBanlancePay(boolean isSuccess, String message) {

    }

    @Override
    public void paperFind(PaperFindVO vo) {

    }

    @Override
    public void collectionItemBank(boolean isSuccess, String message) {

    }

    @Override
    public void attentions(OutListBean bean) {

    }

    @Override
    public void fans(OutListBean bean) {

    }

    @Override
    public void paperResultFind(PaperResultFindVO vo) {

    }

    @Override
    public void qrcode(QRBean data) {

    }

    @Override
    public void paperResultSave(boolean isSuccess, String message) {

    }

    @Override
    public void applicationShopSuccess(boolean isSuccess, String message) {

    }

    @Override
    public void paperResultGet(PaperResultGetVO paperResultGetVO) {

    }

    /**
     * A single PopupGetOneVO arrives here. The base neither shows nor stores it, so anything
     * visible has to come from a subclass override.
     */
    @Override
    public void popupGetOne(PopupGetOneVO vo) {

    }

}
