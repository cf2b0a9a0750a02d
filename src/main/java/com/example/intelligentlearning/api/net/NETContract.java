/*
 * Declares the contract for network-backed screens in a model-view-presenter layout. Model methods
 * build Retrofit requests that each return a Call<String>. Presenter methods take request beans
 * from the screen and drive those requests. View methods receive the outcome, either as typed
 * beans or as a success flag with a message. Presenter binds the two interfaces as BasePresenter's
 * type arguments and is built with a MySharedPreferencesUtils. Many features appear once in each
 * layer under matching names, so adding an endpoint usually means adding a Model request, a
 * Presenter entry and a View callback together.
 */
package com.example.intelligentlearning.api.net;

import com.example.intelligentlearning.base.AddressListBean;
import com.example.intelligentlearning.base.BaseModel;
import com.example.intelligentlearning.base.BasePresenter;
import com.example.intelligentlearning.base.BaseView;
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
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.util.List;

import retrofit2.Call;

/**
 * Holds View, Model and Presenter as nested members. Member types of an interface are implicitly
 * public and static, so implementers name them as NETContract.View, NETContract.Model and
 * NETContract.Presenter without needing an outer instance. SuccessEnum is used here without an
 * import, so it resolves from this same package.
 */
public interface NETContract {


    /**
     * Callbacks through which results reach the screen. Two shapes recur: a boolean success with a
     * String message for actions that only pass or fail, and a typed bean, list or page wrapper
     * for queries. Model requests yield raw String bodies while these callbacks take typed beans,
     * so turning one into the other falls to the Presenter implementation.
     */
    interface View extends BaseView {


        //通用的
        void isSuccess(SuccessEnum successEnum, boolean success, String message);

        //获取七牛云上传token
        void getToken(boolean success,String message);

        //上传七牛云
        void qiniu(UpdateBean updateBean);

        //首页
        void getHomeInfoSuccess(boolean success, String message, List<HomeInfoVO.ListDTO> listDTOS);
        //热门搜索
        void videoHotWord(VideoHotWordVO videoHotWordVO);
        //热门话题
        void videoRecommendTopic(List<VideoRecommendTopicVO> videoRecommendTopicVOs);

        //登陆
        void login(boolean success, String message, UserBean userBean);

        //手机验证码
        void checkPhone(String resultBean);

        //快捷登陆
        void loginPhone(boolean success,String message);

        //扫码登陆
        void loginAppScan(boolean success,String message);

        //获取菜单
        void menus(java.util.List<com.example.intelligentlearning.bean.MenmBean> MenmBeans);

        /**
         * Receives the same element type as menus above, but on the Presenter side it is reached
         * through getMenuList(MenuGetBean), which takes a request bean where menus() takes none.
         */
        void getMenuList(List<MenmBean> menmBeans);

        //是否设置密码
        void isSetpwd(String result);

        //一键登录
        void onestep(boolean success,String message);

        //设置密码
        void setpwd(boolean success,String message);

        //退出登陆
        void logout(boolean success,String message);

        //注册
        void register(boolean success,String message);

        /**
         * Gets only the answer as a String. The Presenter and Model methods of the same name take
         * the account, but nothing ties the result back to that account here, so a screen that
         * issues several lookups cannot tell the replies apart from this callback alone.
         */
        void getLastCount(String lastCount);

        //欢迎语
        void popupGetOne(PopupGetOneVO popupGetOneVO);

        //获取二维码
        void qrcode(QRBean qrBean);

        //未登录验证码
        void resetcheckcode(boolean success,String message);

        //忘记密码
        void resetpwd(boolean success,String message);

        //已登录-修改密码验证码
        void checkPhoneForgrt(String resultBean);


        //vip中心
        void authCenter(AuthBean authBean);

        //账单
        void bill(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //钱包
        void wallet(String GetPersonalBalance);

        //修改支付密码
        void setpwdPay(boolean success,String message);

        //忘记支付密码
        void resetpwdPay(boolean success,String message);

        //校验密码
        void verifypwd(String message);

        //获取实名状态
        void realnameDetail(com.example.intelligentlearning.bean.RealNameDetailBean RealNameDetailBean);

        //签约状态
        void signcontractDetail(SignconDetailBean signconDetailBean);

        //智酷身份
        void framerDetail(FamerDetailBean famerDetailBean);

        //智酷返回结果
        void framer(boolean success,String message);

        //我的推广
        void inviteMy(com.example.intelligentlearning.bean.PromoteTitleBean PromoteTitleBeans);

        //我的邀请
        void inviteList(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //云币明细
        void kbGet(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //云币日志
        void kbUse(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //APP版本升级
        void version(AppVersionBean appVersionBean);

        //信息设置
        void info(UserBean userBean);

        //保存信息
        void save(boolean success,String message);

        //更换手机验证码
        void resetCheckCode(boolean success,String message);

        //短信记录
        void smslog();

        //关联手机号
        void signcontract(boolean success,String message);

        //查询用户
        void searchUser(SearchUserBean searchUserBean, String code);

        //实名认证
        void realname(boolean success,String message);

        //绑定支付宝
        void bindalipay(BindingZFBBean bindingZFBBean);

        //绑定银行卡
        void bindbankInfo(BindingBankCardBean bindingBankCardBean);

        //绑定支付宝保存
        void bindalipaySave(boolean success,String message);

        //绑定银行卡保存
        void bindbankSave(boolean success,String message);

        //提现
        void withdraw(boolean success,String message);

        //获取公告
        void advert(java.util.List<ADBean> ADBeans);

        //个人设置
        void setinfo(SettingBean settingBean);

        //修改/保存个人设置
        void setinfoSave(boolean success,String message);

        //关注
        void attention(boolean success,String message);

        //取消关注
        void subattention(boolean success,String message);

        /**
         * Takes the shared OutListBean wrapper, the same type used for bill, invites, coin logs,
         * rankings, likes, applications and friends. One paged-list shape therefore serves many
         * screens, while the matching requests page with PageBean.
         */
        void attentions(OutListBean outListBean);

        /**
         * Same OutListBean shape as attentions. The matching Model request also takes a PageBean,
         * so page number and size are chosen by the caller of Presenter.fans.
         */
        void fans(OutListBean outListBean);

        /**
         * The isRefresh flag travels from Presenter.material to this callback, but Model.material
         * has no such parameter. The presenter must therefore hold the flag across the
         * asynchronous call and hand it back with the list, so the screen can tell a refresh from
         * other loads.
         */
        void material(java.util.List<GoodsListBean> objectList,boolean isRefresh);

        /**
         * Receives a single GoodsDetailsBean for the request built from a ShopDetailBean. Note the
         * name differs by one letter from ShopDetailsBean, which other detail requests use.
         */
        void shopDetail(GoodsDetailsBean goodsDetailsBean);

        /**
         * Category data for the shop, requested with a TypePageBean through Model.shopClass.
         */
        void shopClass(ShopClassBean shopClassBean);

        //订单类型
        void classify(java.util.List<ClassifyBean>  ClassifyBeans);

        //订单预处理
        void orderPre(OrderDetailsBean orderDetailsBean);

        //我的订单
        void orderList(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //下订单
        void orderSuccess(boolean success,String message, OrderVO orderVO);

        //支付宝
        void alPaySuccess(boolean success,String message,String s);

        //微信支付
        void wxPaySuccess(boolean success, String message, WXPayVO_ wxPayVO);

        /**
         * Same isRefresh pattern as material. Presenter.shopList receives the flag alongside a
         * GoodsListGetBean, and the Model request carries only the bean, so the flag has to be
         * kept by the presenter and passed back here.
         */
        void shopList(java.util.List<GoodsListBean> objectList,boolean isRefresh);

        /**
         * Same element type as shopList but with no refresh flag, so this callback alone does not
         * say whether the list should replace or extend what is shown.
         */
        void shopSearch(java.util.List<GoodsListBean> objectList);

        //意犹未尽查询
        void searchResultSuccess(boolean success,String message,List<SearchVO.ListDTO> listDTOList);

        /**
         * Outcome of Presenter.applicationFlowerShop and Model.applicationFlowerShop; the callback
         * name differs from the request name, so search by both when tracing this flow.
         */
        void applicationShopSuccess(boolean success,String message);

        /**
         * Fans ranking page in the shared OutListBean shape, requested with a PageBean through
         * rankFans.
         */
        void rankFans(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        /**
         * Contribution ranking page, same OutListBean shape and PageBean request as rankFans.
         */
        void rankContribute(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        /**
         * Gift ranking page, same OutListBean shape and PageBean request as the two rankings
         * above.
         */
        void rankGift(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //我的排名
        void rankMy(MyRankBean myRankBean);

        /**
         * Page of likes in the OutListBean shape, requested with a PageBean through Model.likes.
         */
        void likes(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //我的申请
        void getMyApply(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //我的好友
        void myFriends(com.example.intelligentlearning.bean.OutListBean OutListBeans);

        //添加好友
        void friendApply(boolean success,String message);

        //处理好友申请
        void handleFriendApply(boolean success,String message);

        //添加修改运营时间
        void modifyOperateTimeSuccess(boolean success,String message);

        //添加修改运营公告
        void modifyAnnouncementSuccess(boolean success,String message);

        //他人信息
        void otherInfo(com.example.intelligentlearning.bean.UserBean UserBeans);

        /**
         * Pass-or-fail result of removing a friend; the request side takes the friend's identifier
         * as a single String.
         */
        void removeFriend(boolean success,String message);

        /**
         * Pass-or-fail result of adding a commodity. Model.addCommodity and Model.updateCommodity
         * take the same AddCommodityBean, while updates report through updateCommoditySuccess
         * instead.
         */
        void addCommodity(boolean success,String message);

        //添加地址
        void addAddressSuccess(boolean success,String message);

        //修改地址
        void updateAddressSuccess(boolean success, String message);

        //获取地址列表
        void getAddressListSuccess(boolean success,String message,List<AddressListVO.ListDTO> listDTOS);

        //获取选中地址列表
        void getDefaultAddressSuccess(boolean success,String message, AddressListVO.ListDTO listDTOS);

        //获取默认的地址
        void getDefaultAddr(AddressBean addressBean);

        /**
         * Address list as AddressBean elements. It belongs to the PageBean-driven addressList
         * flow, separate from getAddressListSuccess, which uses AddressListVO.ListDTO elements and
         * an AddressListBean request.
         */
        void addressList(List<AddressBean> addressBeans);

        /**
         * Pass-or-fail result of Model.addressSave, which takes an AddressBean rather than the
         * AddAddressBean used by addAddress and updateAddress.
         */
        void addressSave(boolean success,String message);

        /**
         * Result of deleting an address by a String identifier. A second delete route, delAddress
         * with a ShopDetailsBean, reports through delAddressSuccess instead.
         */
        void addressDelete(boolean success,String message);

        //商品详情
        void getCommodityDetailsSuccess(boolean success, String message, CommodityDetailsVO commodityDetailsVO);

        //删除商品
        void delCommoditySuccess(boolean success,String message);

        /**
         * Pass-or-fail result of putting a commodity online through Model.commodityOnline with a
         * CommodityOnlineBean.
         */
        void commodityOnlineSuccess(boolean success,String message);

        /**
         * Pass-or-fail result of Model.updateCommodity, which shares AddCommodityBean with
         * addCommodity.
         */
        void updateCommoditySuccess(boolean success,String message);

        //店铺列表
        void shopOnlineSuccess(boolean success,String message,boolean flag);

        //删除地址
        void delAddressSuccess(boolean success,String message);

        //商品列表
        void commodityManagerSuccess(boolean success,String message,List<CommodityManagerVO.ListDTO> listDTOS);

        //订单表
        void getOrderListSuccess(boolean success,String message,List<FlowerOrderListVO.ListDTO> listDTOS);

        //店铺管理-》初始化店铺
        void getShopManagerInfoSuccess(boolean success, String message, ShopManagerVO shopManagerVO);

        //修改用户订单状态
        void updateOrderStatusSuccess(boolean success, String message);

        //花卉分类
        void getFlowerCategorySuccess(boolean success, String message, List<FlowerCategoryVO> flowerCategoryVOList);

        //花卉列表详情
        void getFlowerDetailsSuccess(boolean success, String message, FlowerDetailsVO flowerDetailsVO);

        /**
         * Shop details as a ShopDetailsVO; the request takes a ShopDetailsBean, the same request
         * type used by five other Model calls.
         */
        void getShopDetailsSuccess(boolean success, String message, ShopDetailsVO shopDetailsVO);

        /**
         * Order details for a request also keyed by a ShopDetailsBean; the success flag and
         * message arrive alongside the bean so the screen can handle failures in the same call.
         */
        void getOrderDetailsSuccess(boolean success, String message, OrderDetailsVO orderDetailsVO);

        /**
         * Page of activities wrapped in the generic BaseIPageBean, requested with an
         * ActivitysListRO through postGetList.
         */
        void postGetList(BaseIPageBean<ActivitysListVO> listDTOS);

        //轮播图
        void getBannerList(List<ActivitysBannerListVO> list);

        //活动详情
        void getActivitysDetail(ActivitysDetailVO activitysDetailVO);

        /**
         * Carries the apply result bean and a message with no separate success flag, so the screen
         * has to judge the outcome from these two values.
         */
        void postActivitysApply(ActivitysApplyVO activitysApplyVO, String message);

        //活动余额支付
        void postActBalancePay(boolean success,String massage);

        /**
         * Pass-or-fail result of liking a comment via a CommentLikeRO.
         */
        void commentLike(boolean success, String message);

        /**
         * Comment list for a CommentListRO request; returned whole as a CommentListVO rather than
         * as a list of elements.
         */
        void commentList(CommentListVO commentListVO);

        /**
         * Result of a comment search built from a CommentFindRO.
         */
        void commentFind(CommentFindVO commentFindVO);

        /**
         * Pass-or-fail result of replying to a comment with a CommentReplyCommentRO.
         */
        void commentReplyComment(boolean success, String message);

        /**
         * Result of Model.commentCancelClick, which takes one String identifier.
         */
        void commentCancelClick(boolean success, String message);

        /**
         * Result of Model.commentUpdateClick, which also takes one String identifier.
         */
        void commentUpdateClick(boolean success, String message);

        /**
         * Gift list; the request side takes no argument at any of the three layers.
         */
        void commentGetGift(List<CommentGetGiftVO> listDTOS);

        /**
         * Receives only a message String with no success flag; the request takes no argument.
         */
        void videoSign(String message);

        /**
         * User video list for a VideoUserListRO request. Model.videoUserLikeList takes the same
         * request type but reports through videoUserLikeList with a page wrapper.
         */
        void videoUserList(List<VideoUserListVO> videoUserListVOS);

        /**
         * Video categories; requested without arguments through Model.videoClassify.
         */
        void videoClassify(List<VideoClassfiyVO> videoClassfiyVOS);

        /**
         * Play list for a VideoPlayListRO. videoSearch reports in the same VideoPlayListVO shape,
         * so one renderer can serve both.
         */
        void videoPlayList(VideoPlayListVO videoPlayListVO);

        //视频删除
        void videoDelete(boolean success,String message);

        /**
         * Create result as a VideoCreateVO, with neither flag nor message, for a VideoCreateRO
         * request.
         */
        void videoCreate(VideoCreateVO videoCreateVO);

        //视频播放
        void videoPlay(boolean success,String message);

        /**
         * Search results arrive in the VideoPlayListVO shape, though the request is a
         * VideoSearchRO rather than a VideoPlayListRO.
         */
        void videoSearch(VideoPlayListVO videoPlayListVO);

        /**
         * Video details for a request keyed by a single String.
         */
        void videoDetail(VideoDetailVO videoDetailVO);

        /**
         * Pass-or-fail result of Model.videoKnowledge with a VideoKnowledgeRO.
         */
        void videoKnowledge(boolean success,String message);

        //话题详情列表
        void videoTopicList(VideoTopicListVO videoTopicListVO);

        /**
         * Topic detail; the Model request for it takes a String plus pageNum and pageSize, so
         * repeated calls with growing pageNum fetch further pages.
         */
        void videoTopicDetail(VideoTopicDetailVO videoTopicDetailVO);

        /**
         * Result of Model.commentCancel with a CommentCancelRO, distinct from commentCancelClick,
         * which takes a String.
         */
        void commentCancel(boolean success,String message);

        //发表评论
        void commentSave(boolean success,String message);

        /**
         * Pass-or-fail result of sharing, requested with a CommentShareRO.
         */
        void commentShare(boolean success,String message);

        /**
         * Pass-or-fail result of Model.commentVideo with a CommentVideoRO.
         */
        void commentVideo(boolean success,String message);

        //道具打赏
        void commentReward(boolean success,String message);

        //话题创建
        void videoTopicCreate(boolean success,String message);

        /**
         * Topic search result for a TopicFindRO; its nested ListBean is the element type used by
         * topicGet and topicSave.
         */
        void topicFind(TopicFindVO topicFindVO);

        /**
         * Delivers one TopicFindVO.ListBean. Model.topicSave takes that same bean type, so a
         * fetched topic can be edited and sent back without conversion.
         */
        void topicGet(TopicFindVO.ListBean listBean);

        /**
         * Pass-or-fail result of saving a TopicFindVO.ListBean.
         */
        void topicSave(boolean success,String message);


        /**
         * Liked videos in a BaseIPageBean of VideoUserListContentBean, the same page shape
         * getLookVideos uses.
         */
        void videoUserLikeList(BaseIPageBean<VideoUserListContentBean> videoUserListContentBeans);

        /**
         * Viewed videos in the same page shape as videoUserLikeList, requested with a
         * LookVideosRO.
         */
        void getLookVideos(BaseIPageBean<VideoUserListContentBean> videoUserListContentBeans);

        /**
         * Classification record requested with no argument; postRecordUserClassification writes
         * the matching record.
         */
        void getFindUserClassificationRecord(FindUserClassificationRecord findUserClassificationRecord);

        /**
         * Presenter.getLookParsing takes only pid and the Model request returns a String body, so
         * the pid passed back here has to be kept by the presenter, which lets the screen match
         * the parsing to its item.
         */
        void getLookParsing(LookParsingVO lookParsingVO,String pid);

        /**
         * Pass-or-fail result of publishing an evaluation with a PublishEvaBean.
         */
        void publishEvaSuccess(boolean success,String message);

        /**
         * Evaluation list as EvaluationListVO.ListDTO elements, along with success and message.
         */
        void getEvaluationListSuccess(boolean success, String message, List<EvaluationListVO.ListDTO> listDTOList);

        /**
         * Matching users for an AddressBookBean request, delivered as a list of
         * AddressBookUserBean.
         */
        void addressBookCheck(List<AddressBookUserBean> addressBookUserBeanList);

        /**
         * Item types for an ItemTypeFindListRO request.
         */
        void itemTypeFindList(java.util.List<ItemTypeFindListVO> ItemTypeFindListVOs);

        /**
         * Single item info for a request keyed by one String.
         */
        void itemBankGetItemInfo(ItemBankGetItemInfoVO itemBankGetItemInfoVO);

        /**
         * Paper search result for a PaperFindRO request.
         */
        void paperFind(PaperFindVO paperFindVO);

        //题库页-收藏
        void collectionItemBank(boolean success,String message);

        /**
         * Wrong-item records for an ItemWrongFindItemWrongRO request.
         */
        void itemWrongFindItemWrong(ItemWrongFindItemWrongVO itemWrongFindItemWrongVO);

        //回顾收藏 - 保存解答结果
        void itemWrongSave(boolean success,String message);

        /**
         * Same element type as itemBankItem, but reached through an ItemBankPaperItemRO request,
         * so both lists can share one item renderer.
         */
        void itemBankPaperItem(java.util.List<com.example.intelligentlearning.bean.ItemBankItemVO> ItemBankItemVOs);

        //题库练习 - 保存解答结果
        void itemBankPaperResult(boolean success,String message);

        //笔试试卷获取
        void paperMatchGet(PaperMatchGetVO paperMatchGetVO);

        //笔试试卷提交
        void paperMatchSave(boolean success,String message);

        //笔试记录
        void paperMatchFind(PaperMatchFindVO paperMatchFindVO);

        //笔试答卷记录
        void paperResultFind(PaperResultFindVO paperResultFindVO);

        //笔试答卷结果
        void paperResultGet(PaperResultGetVO paperResultGetVO);

        /**
         * Pass-or-fail result of Model.paperResultSave with a PaperResultSaveRO.
         */
        void paperResultSave(boolean success,String message);

        //题库列表
        void itemBankItem(java.util.List<ItemBankItemVO> ItemBankItemVOs);

        /**
         * Class list for a request keyed by one String.
         */
        void classificationFindClassList(java.util.List<ClassificationFindClassListVO> ClassificationFindClassListVOs);

        /**
         * Report page wrapped in BaseIPageBean, for a GetReportRO request.
         */
        void postGetReport(com.example.intelligentlearning.bean.BaseIPageBean<GetReportVO> GetReportVOs);

        /**
         * Report detail for a request keyed by one String report identifier.
         */
        void getGetReportDetail(GetReportDetailVO getReportDetailVO);

        /**
         * Red packet tasks; the request takes no argument.
         */
        void redpacketTaskList(java.util.List<RedPacketBean> RedPacketBeans);

        /**
         * Pass-or-fail result of paying for a red packet from the balance.
         */
        void redpacketBanlancePay(boolean success,String message);

        /**
         * Add result and a message with no separate flag, so the screen judges the outcome from
         * the bean and text.
         */
        void redpacketAdd(RedpacketAddVO redpacketAddVO,String message);

        /**
         * Unpack result and a message, in the same bean-plus-message shape as redpacketAdd.
         */
        void redpacketUnpack(RedpacketUnpackVO redpacketUnpackVO,String message);

        /**
         * Receives a RedpacketListRO, the same type Model.redpacketList takes as its request.
         */
        void redpacketList(RedpacketListRO redpacketListRO);

        /**
         * Red packet detail for a request keyed by one String.
         */
        void redpacketDetail(RedpacketDetailVO redpacketDetailVO);

        //举报主题
        void informList(java.util.List<com.example.intelligentlearning.bean.InformListVO> InformListVOs);

        //举报
        void informSubmit(boolean success,String message);

        /**
         * Pass-or-fail result of Model.postExtendPrePay with an ExtendPrePayRO.
         */
        void postExtendPrePay(boolean success,String message);

        /**
         * Pass-or-fail result of a balance payment with an ExtendBanlancePayRO.
         */
        void extendBanlancePay(boolean success, String message);

        /**
         * Only a message String, with no success flag, for an ExtendAddSubjectRO request.
         */
        void extendAddSubject(String message);

        /**
         * Same message-only shape as extendAddSubject, for an ExtendAddExtendRO request.
         */
        void extendAddExtend(String message);

        /**
         * Pass-or-fail result of adding an answer with an ExtendAddAnswerRO.
         */
        void extendAddAnswer(boolean success, String message);

        /**
         * Balance payment result; the second parameter is the message even though it is named
         * string.
         */
        void postCloudBanlancePay(boolean success,String string);

        /**
         * Receives the payment String and a message but no success flag.
         */
        void postCloudPayAli(String alistring, String message);

        /**
         * The final modifier on an abstract method's parameter is not part of the signature, so
         * implementers may declare the parameter with or without final.
         */
        void postCloudPayWx(final WxPayVO wxPayVO, String message);

        //vip订单支付
        void postVipPayBanlance(boolean success, String message);

        //vip订单支付
        void postVipPayAli(String alistring,String message);

        //vip订单支付
        void postVipPayWx(final WxPayVO wxPayVO,String message);

        //录入核验码
        void verificationEntryNo(VerificationEntryNoVO verificationEntryNoVO);

        /**
         * Pass-or-fail result of recording a user classification; the second String is the
         * message.
         */
        void postRecordUserClassification(boolean isSuccess, String string);

        /**
         * Paired with showDialog. Callers that show a dialog before a request need a matching
         * hideDialog on every path, failures included, or the dialog stays up.
         */
        void hideDialog();

        /**
         * Counterpart of hideDialog.
         */
        void showDialog();
    }

    /**
     * Request builders. Each method returns a Retrofit Call<String> whose body is read as a
     * String. A Call can be executed or enqueued only once; a repeat needs clone(). Calls can be
     * cancelled with cancel().
     */
    interface Model extends BaseModel {


        //获取七牛云Token
        Call<String> getToken(TokenBean tokenBean,String string);

        //上传七牛云
        Call<String> qiniu();

        //首页
        Call<String> getHomeInfo(HomeInfoBean homeInfoBean);
        //热门搜索
        Call<String> videoHotWord(VideoHotWordRO videoHotWordRO);
        //热门话题
        Call<String> videoRecommendTopic();

        /**
         * Takes one String; the View's checkPhone receives the result as a String too, so the body
         * is passed along in text form.
         */
        Call<String> checkPhone(String string);

        /**
         * Takes no argument; its result reaches View.info as a UserBean.
         */
        Call<String> info();


        //登陆
        Call<String> login(com.example.intelligentlearning.bean.LoginBean loginBean);

        /**
         * Presenter declares no signPay, modulePay or officeUpgradePay of its own. Its only entry
         * taking a ScanPlayBean is scanPlay, which also takes a SuccessEnum.
         */
        Call<String> signPay(ScanPlayBean scanPlayBean);

        /**
         * Same ScanPlayBean request type as signPay and officeUpgradePay.
         */
        Call<String> modulePay(ScanPlayBean scanPlayBean);

        /**
         * Same ScanPlayBean request type as signPay and modulePay.
         */
        Call<String> officeUpgradePay(ScanPlayBean scanPlayBean);

        //快捷登陆
        Call<String> loginPhone(TelLoginBean telLoginBean);

        //扫码登陆
        Call<String> loginAppScan(String string);

        //是否设置密码
        Call<String> isSetpwd();

        /**
         * Presenter.isNewUser calls into this, but View declares no callback of that name, so its
         * outcome must be reported through another View method.
         */
        Call<String> isNewUser();

        //一键登录
        Call<String> onestep(KeyLoginBean keyLoginBean);

        //设置密码
        Call<String> setpwd(SetPasswordBean setPasswordBean);

        //获取菜单
        Call<String> menus();

        //退出登陆
        Call<String> logout();

        //注册
        Call<String> register(RegisterBean registerBean);

        /**
         * Takes the account as a String; its answer reaches View.getLastCount as a String.
         */
        Call<String> getLastCount(String account);

        //欢迎语
        Call<String> popupGetOne();

        //获取二维码
        Call<String> qrcode();

        //未登录验证码
        Call<String> resetcheckcode(ResetcheckcodeBean resetcheckcodeBean);

        //忘记密码
        Call<String> resetpwd(ResetPasswordBean resetPasswordBean);

        //已登录-修改密码验证码
        Call<String> checkPhoneForgrt(String string);

        //VIP中心
        Call<String> authCenter();

        //账单
        Call<String> bill(com.example.intelligentlearning.bean.BillBean billBean);

        //钱包
        Call<String> wallet();

        //修改支付密码
        Call<String> setpwdPay(SetPayWordBean setPayWordBean);

        //忘记支付密码
        Call<String> resetpwdPay(ForgetPayWordBean forgetPayWordBean);

        //校验密码
        Call<String> verifypwd(VerifypwdBean verifypwdBean);

        //获取实名状态
        Call<String> realnameDetail();

        //签约状态
        Call<String> signcontractDetail();

        //智酷身份
        Call<String> framerDetail();

        /**
         * Pass-or-fail outcome reported to View.framer; framerDetail reads the current state.
         */
        Call<String> framer(FamerBean famerBean);

        //我的推广
        Call<String> inviteMy();

        //我的邀请
        Call<String> inviteList(PageBean pageBean);

        //云币明细
        Call<String> kbGet(PageBean pageBean);

        //云币日志
        Call<String> kbUse(PageBean pageBean);

        //APP版本升级
        Call<String> version(VersionBean versionBean);

        //信息设置
        Call<String> setinfo();

        //保存信息
        Call<String> save(SaveMyBean saveMyBean);

        //更换手机验证码
        Call<String> resetCheckCode(CheckCodeBean checkCodeBean);

        //短信记录
        Call<String> smslog(SMSLogBean smsLogBean);

        //关联手机号
        Call<String> signcontract(SigncontractBean signcontractBean);

        //实名认证
        Call<String> realname(com.example.intelligentlearning.bean.RealNameBean realNameBean);

        //绑定支付宝
        Call<String> bindalipay();

        //绑定银行卡
        Call<String> bindbankInfo();

        //绑定支付宝保存
        Call<String> bindalipaySave(BindingZFBBean bindingZFBBean);

        //绑定银行卡保存
        Call<String> bindbankSave(BindingBankCardBean bindingBankCardBean);

        //提现
        Call<String> withdraw(WithdrawBean withdrawBean);

        //获取公告
        Call<String> advert(ADGetBean aDGetBean);

        //个人设置
        Call<String> setinfoSave(SettingBean settingBean);

        //关注
        Call<String> attention(String string);

        //取消关注
        Call<String> subattention(String string);

        /**
         * Paged with PageBean, like fans, invites, coin logs, rankings, likes and friends.
         */
        Call<String> attentions(PageBean pageBean);

        /**
         * Same PageBean paging as attentions.
         */
        Call<String> fans(PageBean pageBean);

        /**
         * Carries only the MaterialBean; the isRefresh flag seen on the Presenter and View sides
         * is not sent.
         */
        Call<String> material(MaterialBean materialBean);

        /**
         * Takes ShopDetailBean, one letter apart from ShopDetailsBean used by the detail and
         * delete requests.
         */
        Call<String> shopDetail(ShopDetailBean shopDetailBean);

        /**
         * Paged by a TypePageBean rather than the plain PageBean.
         */
        Call<String> shopClass(TypePageBean typePageBean);

        //订单类型
        Call<String> classify();

        //订单预处理
        Call<String> orderPre(AddOrderBean addOrderBean);

        //下订单
        Call<String> order(OrderBean orderBean);

        //我的订单
        Call<String> orderList(OrderPageBean orderPageBean);

        /**
         * View has no orderPay callback, so the result of Presenter.orderPay has to reach the
         * screen through another View method.
         */
        Call<String> orderPay(OrderPayBean orderPayBean);

        //支付宝支付
        Call<String> alPay(PayBean payBean);

        //微信支付
        Call<String> wxPay(PayBean payBean);

        /**
         * Carries only the GoodsListGetBean; the refresh flag stays with the presenter.
         */
        Call<String> shopList(GoodsListGetBean goodsListGetBean);

        /**
         * Search request with a ShopSearchBean; results reach View.shopSearch with no refresh
         * flag.
         */
        Call<String> shopSearch(ShopSearchBean shopSearchBean);

        //意犹未尽查询
        Call<String> searchResult(SearchBean searchBean);

        /**
         * Result reaches View.applicationShopSuccess, whose name differs from this request.
         */
        Call<String> applicationFlowerShop(ApplicationFlowerShopBean applicationFlowerShopBean);

        //他人信息
        Call<String> otherInfo(String string);

        //查询用户
        Call<String> searchUser(String string);

        /**
         * Paged with PageBean; written fully qualified though PageBean is imported, which names
         * the same class.
         */
        Call<String> likes(com.example.intelligentlearning.bean.PageBean pageBean);

        //粉丝排行
        Call<String> rankFans(com.example.intelligentlearning.bean.PageBean pageBean);

        //贡献排行
        Call<String> rankContribute(com.example.intelligentlearning.bean.PageBean pageBean);

        /**
         * Gift ranking request with the same PageBean paging as the other rankings.
         */
        Call<String> rankGift(com.example.intelligentlearning.bean.PageBean pageBean);

        //我的排名
        Call<String> rankMy(com.example.intelligentlearning.bean.RankBean RankBeans);

        //我的申请
        Call<String> getMyApply(PageBean pageBean);

        //我的好友
        Call<String> myFriends(PageBean pageBean);

        //添加好友
        Call<String> friendApply(String string);

        //处理好友申请
        Call<String> handleFriendApply(String id, String status);

        //删除好友
        Call<String> removeFriend(String string);

        /**
         * Takes a MenuGetBean, while menus() takes no argument; both results arrive as lists of
         * MenmBean.
         */
        Call<String> getMenuList(com.example.intelligentlearning.bean.MenuGetBean MenuGetBeans);

        //启用修改运营时间
        Call<String> modifyOperateTime(String id,String  operateTime, String operateState);

        //启用修改运营公告
        Call<String> modifyAnnouncement(String id,String announcement);

        /**
         * Results reach View.commodityOnlineSuccess as pass or fail.
         */
        Call<String> commodityOnline(com.example.intelligentlearning.bean.CommodityOnlineBean commodityOnlineBean);

        //店铺列表
        Call<String> shopOnline(com.example.intelligentlearning.bean.ShopOnlineBean shopOnlineBean);

        //店铺管理-》初始化店铺
        Call<String> getShopManagerInfo(String userShopId);

        /**
         * Result arrives as CommodityManagerVO.ListDTO elements in View.commodityManagerSuccess.
         */
        Call<String> commodityManager(com.example.intelligentlearning.bean.CommodityManagerBean commodityManagerBean);

        //添加地址
        Call<String> addAddress(com.example.intelligentlearning.bean.AddAddressBean addAddressBean);

        //修改地址
        Call<String> updateAddress(com.example.intelligentlearning.bean.AddAddressBean addAddressBean);

        //地址列表
        Call<String> addressList(com.example.intelligentlearning.bean.PageBean pageBean);

        //删除地址
        Call<String> addressDelete(String string);

        /**
         * Reuses ShopDetailsBean as its request, as do delCommodity, getCommodityDetails,
         * getShopDetails, getOrderDetails and getFlowerDetails, so the bean's identifier field
         * carries a different meaning per call.
         */
        Call<String> delAddress(ShopDetailsBean shopDetailsBean);

        //添加地址
        Call<String> addressSave(com.example.intelligentlearning.bean.AddressBean AddressBean);

        /**
         * Default address as AddressListVO.ListDTO via getDefaultAddressSuccess; getDefaultAddr
         * below reports an AddressBean instead.
         */
        Call<String> getDefaultAddress();

        /**
         * Shares AddCommodityBean with updateCommodity; the request path, not the bean, tells add
         * from update.
         */
        Call<String> addCommodity(com.example.intelligentlearning.bean.AddCommodityBean addCommodityBean);

        /**
         * Same request bean as addCommodity, reported through View.updateCommoditySuccess.
         */
        Call<String> updateCommodity(com.example.intelligentlearning.bean.AddCommodityBean addCommodityBean);

        //删除商品
        Call<String> delCommodity(com.example.intelligentlearning.bean.ShopDetailsBean shopDetailsBean);

        //获取地址列表
        Call<String> getAddressList(AddressListBean addressListBean);

        /**
         * Second default-address request, reported through View.getDefaultAddr as an AddressBean.
         */
        Call<String> getDefaultAddr();

        //商品详情
        Call<String> getCommodityDetails(com.example.intelligentlearning.bean.ShopDetailsBean shopDetailsBean);

        //订单表
        Call<String> getOrderList(com.example.intelligentlearning.bean.FlowerOrderListBean flowerOrderListBean);

        //店铺详情
        Call<String> getShopDetails(com.example.intelligentlearning.bean.ShopDetailsBean shopDetailsBean);

        //订单详情
        Call<String> getOrderDetails(com.example.intelligentlearning.bean.ShopDetailsBean shopDetailsBean);

        //获取花卉分类
        Call<String> getFlowerCategoryList();

        /**
         * Another ShopDetailsBean-keyed request; the result reaches View.getFlowerDetailsSuccess.
         */
        Call<String> getFlowerDetails(com.example.intelligentlearning.bean.ShopDetailsBean shopDetailsBean);

        //修改用户订单状态
        Call<String> updateOrderStatus(com.example.intelligentlearning.bean.UpdateOrderStatusBean updateOrderStatusBean);

        //获取轮播图
        Call<String> getBannerList();

        //获取活动详情
        Call<String> getActivitysDetail(String string);

        /**
         * Result reaches View.postActivitysApply as an ActivitysApplyVO with a message.
         */
        Call<String> postActivitysApply(com.example.intelligentlearning.bean.ActivitysApplyRO ActivitysApplyROs);

        /**
         * Balance payment for an activity; the outcome reaches View.postActBalancePay as pass or
         * fail.
         */
        Call<String> postActBalancePay(com.example.intelligentlearning.bean.ActBalancePayRO actBalancePayROs);

        /**
         * Paged activity list request; the page comes back as BaseIPageBean of ActivitysListVO.
         */
        Call<String> postGetList(com.example.intelligentlearning.bean.ActivitysListRO activitysListROs);

        /**
         * Like request; outcome reported through View.commentLike.
         */
        Call<String> commentLike(com.example.intelligentlearning.bean.CommentLikeRO CommentLikeROs);

        /**
         * Comment list request; the whole list returns as one CommentListVO.
         */
        Call<String> commentList(com.example.intelligentlearning.bean.CommentListRO commentListROs);

        /**
         * Comment search request; the result returns as one CommentFindVO.
         */
        Call<String> commentFind(com.example.intelligentlearning.bean.CommentFindRO commentFindROs);

        /**
         * Reply request; outcome reported through View.commentReplyComment.
         */
        Call<String> commentReplyComment(com.example.intelligentlearning.bean.CommentReplyCommentRO CommentReplyCommentROs);

        /**
         * Keyed by one String; outcome reported through View.commentUpdateClick.
         */
        Call<String> commentUpdateClick(String string);

        /**
         * Keyed by one String, unlike commentCancel, which takes a CommentCancelRO.
         */
        Call<String> commentCancelClick(String string);

        /**
         * No argument; the list reaches View.commentGetGift.
         */
        Call<String> commentGetGift();

        /**
         * No argument; the View gets back only a message String.
         */
        Call<String> videoSign();

        /**
         * Shares VideoUserListRO with videoUserLikeList, though each reports through its own View
         * callback.
         */
        Call<String> videoUserList(VideoUserListRO videoUserListROs);

        /**
         * No argument; categories reach View.videoClassify.
         */
        Call<String> videoClassify();

        /**
         * Result reaches View.videoPlayList as a VideoPlayListVO.
         */
        Call<String> videoPlayList(VideoPlayListRO videoPlayListROs);

        /**
         * Delete keyed by one String video identifier.
         */
        Call<String> videoDelete(String string);

        /**
         * Result reaches View.videoCreate as a VideoCreateVO.
         */
        Call<String> videoCreate(VideoCreateRO videoCreateROs);

        //视频播放
        Call<String> videoPlay(VideoPlayRO videoPlayROs);

        /**
         * Its result shares the VideoPlayListVO shape with videoPlayList.
         */
        Call<String> videoSearch(VideoSearchRO videoSearchROs);

        //视频详情
        Call<String> videoDetail(String s);

        /**
         * Outcome reaches View.videoKnowledge as pass or fail.
         */
        Call<String> videoKnowledge(VideoKnowledgeRO videoKnowledgeROs);

        //话题详情列表
        Call<String> videoTopicList(VideoTopicListRO videoTopicListROs);

        /**
         * Paged with explicit pageNum and pageSize ints instead of a page bean; the String selects
         * the topic.
         */
        Call<String> videoTopicDetail(String string,int pageNum,int pageSize);

        /**
         * Takes a CommentCancelRO, unlike commentCancelClick, which takes a String.
         */
        Call<String> commentCancel(CommentCancelRO commentCancelROs);

        //发表评论
        Call<String> commentSave(CommentSaveRO commentSaveROs);

        /**
         * Share request; pass-or-fail outcome in View.commentShare.
         */
        Call<String> commentShare(CommentShareRO commentShareROs);

        /**
         * Pass-or-fail outcome in View.commentVideo.
         */
        Call<String> commentVideo(CommentVideoRO commentVideoROs);

        //道具打赏
        Call<String> commentReward(CommentRewardRO commentRewardROs);

        //话题创建
        Call<String> videoTopicCreate(VideoTopicCreateRO videoTopicCreateROs);

        /**
         * Topic search; results carry TopicFindVO.ListBean elements.
         */
        Call<String> topicFind(TopicFindRO topicFindRO);

        /**
         * Fetches one topic; the View receives it as a TopicFindVO.ListBean.
         */
        Call<String> topicGet(String topicId);

        /**
         * Sends back the same TopicFindVO.ListBean type that topicGet delivers.
         */
        Call<String> topicSave(TopicFindVO.ListBean listBean);

        /**
         * Shares VideoUserListRO with videoUserList; the result is a page of
         * VideoUserListContentBean.
         */
        Call<String> videoUserLikeList(VideoUserListRO videoUserListROs);

        /**
         * Result is a page of VideoUserListContentBean, the same shape as videoUserLikeList.
         */
        Call<String> getLookVideos(com.example.intelligentlearning.bean.LookVideosRO lookVideosROs);

        /**
         * Keyed by pid; View.getLookParsing receives the pid back with the result.
         */
        Call<String> getLookParsing(String pid);

        /**
         * Writes the record that getFindUserClassificationRecord reads.
         */
        Call<String> postRecordUserClassification(RecordUserClassificationRO RecordUserClassificationROs);

        /**
         * No argument; the record reaches View.getFindUserClassificationRecord.
         */
        Call<String> getFindUserClassificationRecord();

        /**
         * Pass-or-fail outcome in View.publishEvaSuccess.
         */
        Call<String> publishEva(PublishEvaBean publishEvaBean);

        /**
         * Result arrives as EvaluationListVO.ListDTO elements.
         */
        Call<String> getEvaluationList(EvaluationListBean evaluationListBean);

        /**
         * Result arrives as a list of AddressBookUserBean.
         */
        Call<String> addressBookCheck(AddressBookBean addressBookBean);

        /**
         * Result arrives as a list of ItemTypeFindListVO.
         */
        Call<String> itemTypeFindList(ItemTypeFindListRO itemTypeFindListRO);

        /**
         * Keyed by one String item identifier.
         */
        Call<String> itemBankGetItemInfo(String getItemInfo);

        /**
         * Result arrives as one PaperFindVO.
         */
        Call<String> paperFind(PaperFindRO paperFindROs);

        //题库页 - 收藏
        Call<String> collectionItemBank(CollectionItemBankRO CollectionItemBankROs);

        /**
         * Result arrives as one ItemWrongFindItemWrongVO.
         */
        Call<String> itemWrongFindItemWrong(ItemWrongFindItemWrongRO itemWrongFindItemWrongROs);

        //回顾收藏 - 保存解答结果
        Call<String> itemWrongSave(ItemWrongSaveRO ItemWrongSaveROs);

        /**
         * Result shares the ItemBankItemVO element type with itemBankItem.
         */
        Call<String> itemBankPaperItem(ItemBankPaperItemRO ItemBankPaperItemROs);

        //题库练习 - 保存解答结果
        Call<String> itemBankPaperResult(ItemBankPaperResultRO ItemBankPaperResultROs);

        //笔试试卷获取
        Call<String> paperMatchGet(String paperMatchUserRecordId);

        //笔试试卷提交
        Call<String> paperMatchSave(PaperMatchSaveRO PaperMatchSaveROs);

        //笔试记录
        Call<String> paperMatchFind(PaperMatchFindRO PaperMatchFindROs);

        //笔试答卷记录
        Call<String> paperResultFind(PaperResultFindRO PaperResultFindROs);

        //笔试答卷结果
        Call<String> paperResultGet(String paperResultUserRecordId);

        /**
         * Pass-or-fail outcome in View.paperResultSave.
         */
        Call<String> paperResultSave(PaperResultSaveRO PaperResultSaveROs);

        /**
         * Result arrives as a list of ItemBankItemVO.
         */
        Call<String> itemBankItem(ItemBankItemRO ItemBankItemROs);

        /**
         * Keyed by one String class identifier.
         */
        Call<String> classificationFindClassList(String cid);

        /**
         * Result is a BaseIPageBean of GetReportVO.
         */
        Call<String> postGetReport(GetReportRO getReportROs);

        /**
         * Keyed by one String report identifier.
         */
        Call<String> getGetReportDetail(String reportId);

        /**
         * No argument; tasks arrive as a list of RedPacketBean.
         */
        Call<String> redpacketTaskList();

        /**
         * Pass-or-fail outcome in View.redpacketBanlancePay.
         */
        Call<String> redpacketBanlancePay(RedpacketBanlancePayRO redpacketBanlancePayROs);

        /**
         * Result reaches the View as a RedpacketAddVO plus message.
         */
        Call<String> redpacketAdd(RedpacketAddRO redpacketAddROs);

        /**
         * Result reaches the View as a RedpacketUnpackVO plus message.
         */
        Call<String> redpacketUnpack(RedpacketUnpackRO redpacketUnpackROs);

        /**
         * The View's redpacketList callback takes this same RedpacketListRO type.
         */
        Call<String> redpacketList(RedpacketListRO redpacketListROs);

        /**
         * Keyed by one String detail identifier.
         */
        Call<String> redpacketDetail(String detailId);

        //举报主题
        Call<String> informList();

        //举报
        Call<String> informSubmit(InformSubmitRO InformSubmitROs);

        /**
         * Pass-or-fail outcome in View.postExtendPrePay.
         */
        Call<String> postExtendPrePay(ExtendPrePayRO extendPrePayROs);

        /**
         * Pass-or-fail outcome in View.extendBanlancePay.
         */
        Call<String> extendBanlancePay(ExtendBanlancePayRO extendBanlancePayROs);

        /**
         * The View gets back only a message String.
         */
        Call<String> extendAddSubject(ExtendAddSubjectRO extendAddSubjectROs);

        /**
         * The View gets back only a message String, like extendAddSubject.
         */
        Call<String> extendAddExtend(ExtendAddExtendRO extendAddExtendROs);

        /**
         * Pass-or-fail outcome in View.extendAddAnswer.
         */
        Call<String> extendAddAnswer(ExtendAddAnswerRO extendAddAnswerROs);

        /**
         * Outcome reaches View.postCloudBanlancePay as a flag and a String.
         */
        Call<String> postCloudBanlancePay(PayBalanceRO payBalanceROs);

        /**
         * Result reaches the View as a String plus message.
         */
        Call<String> postCloudPayAli(PayAliRO payAliROs);

        /**
         * Takes the same PayAliRO type as postCloudPayAli; only the request path separates the
         * two, and the View side receives a WxPayVO.
         */
        Call<String> postCloudPayWx(PayAliRO payAliROs);

        /**
         * Pass-or-fail outcome in View.postVipPayBanlance.
         */
        Call<String> postVipPayBanlance(VipPayBanlanceRO postVipPayBanlanceROs);

        /**
         * Result reaches the View as a String plus message.
         */
        Call<String> postVipPayAli(VipPayAliRO vipPayAliROs);

        /**
         * Takes the same VipPayAliRO type as postVipPayAli; the View side receives a WxPayVO.
         */
        Call<String> postVipPayWx(VipPayAliRO vipPayAliROs);

        //录入核验码
        Call<String> verificationEntryNo(VerificationEntryNoRO verificationEntryNoROs);
    }

    /**
     * Binds View and Model as BasePresenter's type arguments. Every entry except bill and
     * orderList returns void, so results reach the screen only through View callbacks. Some
     * entries have no same-named View callback.
     */
    abstract class Presenter extends BasePresenter<NETContract.View, NETContract.Model> {
        /**
         * The only constructor declared, so each subclass must call it with a
         * MySharedPreferencesUtils, which is passed straight to BasePresenter.
         */
        public Presenter(MySharedPreferencesUtils mySharedPreferencesUtils) {
            super(mySharedPreferencesUtils);
        }

        /**
         * Takes only the TokenBean, while Model.getToken also takes a String, so the
         * implementation has to supply that second value itself. The View learns only success and
         * message.
         */
        public abstract void getToken(TokenBean tokenBean);

        /**
         * Has no counterpart in Model or View within this contract, so what it fetches and how it
         * is reported depend on the implementation.
         */
        public abstract void getUrl();

        /**
         * Model.qiniu takes no argument, while View.qiniu receives an UpdateBean.
         */
        public abstract void qiniu();

        /**
         * Result reaches View.qrcode as a QRBean.
         */
        public abstract void qrcode();

        //首页
        public abstract void getHomeInfo(HomeInfoBean homeInfoBean);
        //热门搜索
        public abstract void videoHotWord(VideoHotWordRO videoHotWordRO);
        //热门话题
        public abstract void videoRecommendTopic();

        /**
         * Outcome reaches View.resetcheckcode as pass or fail.
         */
        public abstract void resetcheckcode(ResetcheckcodeBean resetcheckcodeBean);

        /**
         * Outcome reaches View.resetpwd as pass or fail.
         */
        public abstract void resetpwd(ResetPasswordBean resetPasswordBean);


        /**
         * The answer reaches View.getLastCount without the account it was for.
         */
        public abstract void getLastCount(String account);

        /**
         * Result reaches View.popupGetOne as a PopupGetOneVO.
         */
        public abstract void popupGetOne();

        /**
         * Result reaches View.login with success, message and a UserBean.
         */
        public abstract void login(LoginBean loginBean);

        /**
         * The only Presenter entry taking a ScanPlayBean, alongside three Model requests that take
         * one. View.isSuccess takes the same SuccessEnum type.
         */
        public abstract void scanPlay(ScanPlayBean scanPlayBean, SuccessEnum successEnum);

        /**
         * Result reaches View.checkPhone as a String.
         */
        public abstract void checkPhone(String name);

        //快捷登陆
        public abstract void loginPhone(TelLoginBean telLoginBean);

        //扫码登陆
        public abstract void loginAppScan(String uid);

        //是否设置密码
        public abstract void isSetpwd();

        /**
         * View declares no isNewUser callback, so the outcome has to be reported through another
         * View method.
         */
        public abstract void isNewUser();

        //一键登录
        public abstract void onestep(KeyLoginBean keyLoginBean);

        //设置密码
        public abstract void setpwd(SetPasswordBean setPasswordBean);

        /**
         * No argument; result reaches View.menus as a list of MenmBean.
         */
        public abstract void menus();

        //退出登陆
        public abstract void logout();

        //注册
        public abstract void register(RegisterBean registerBean);



        //VIP中心
        public abstract void authCenter();

        /**
         * Declares a Call<String> result rather than void, as orderList does, so the caller gets a
         * request handle back. That handle can be executed or enqueued only once.
         */
        public abstract Call<String> bill(BillBean billBean);

        /**
         * Result reaches View.wallet as a String.
         */
        public abstract void wallet();

        //忘记支付密码
        public abstract void resetpwdPay(ForgetPayWordBean ForgetPayWordBeans);

        //设置支付密码
        public abstract void setpwdPay(SetPayWordBean setPayWordBeans);

        //校验密码
        public abstract void verifypwd(VerifypwdBean verifypwdBean);

        //获取实名状态
        public abstract void realnameDetail();

        //签约状态
        public abstract void signcontractDetail();

        //智酷身份
        public abstract void framerDetail();

        /**
         * Pass-or-fail outcome in View.framer.
         */
        public abstract void framer(FamerBean famerBeans);

        /**
         * Result reaches View.inviteMy as a PromoteTitleBean.
         */
        public abstract void inviteMy();

        //我的邀请
        public abstract void inviteList(PageBean pageBeans);

        //云币明细
        public abstract void kbGet(PageBean pageBeans);

        //云币日志
        public abstract void kbUse(PageBean pageBeans);

        //APP版本升级
        public abstract void version(VersionBean versionBeans);

        /**
         * No argument; result reaches View.info as a UserBean.
         */
        public abstract void info();

        //保存
        public abstract void save(SaveMyBean saveMyBeans);

        //更换手机验证码
        public abstract void resetCheckCode(CheckCodeBean checkCodeBeans);

        //短信记录
        public abstract void smslog(SMSLogBean smsLogBeans);

        //关联手机号
        public abstract void signcontract(SigncontractBean signcontractBean);

        //实名认证
        public abstract void realname(RealNameBean realNameBean);


        //绑定支付宝
        public abstract void bindalipay();

        //绑定银行卡
        public abstract void bindbankInfo();

        //绑定支付宝保存
        public abstract void bindalipaySave(BindingZFBBean bindingZFBBeans);

        //绑定银行卡保存
        public abstract void bindbankSave(BindingBankCardBean bindingBankCardBeans);

        //提现
        public abstract void withdraw(WithdrawBean withdrawBeans);

        //获取公告
        public abstract void advert(ADGetBean ADGetBean);

        //个人设置
        public abstract void setinfo();

        //个人设置
        public abstract void setinfoSave(SettingBean settingBeans);

        /**
         * Keyed by one String; outcome in View.attention.
         */
        public abstract void attention(String name);

        /**
         * Keyed by one String; outcome in View.subattention.
         */
        public abstract void subattention(String name);

        /**
         * Paged with PageBean; the page reaches View.attentions as an OutListBean.
         */
        public abstract void attentions(PageBean pageBean);

        /**
         * Paged with PageBean; the page reaches View.fans as an OutListBean.
         */
        public abstract void fans(PageBean pageBean);

        /**
         * isRefresh is not sent to Model.material; it has to be kept and handed to View.material
         * with the list.
         */
        public abstract void material(MaterialBean materialBeans,boolean isRefresh);

        /**
         * Result reaches View.shopDetail as a GoodsDetailsBean.
         */
        public abstract void shopDetail(ShopDetailBean shopDetailBeans);

        /**
         * Result reaches View.shopClass as a ShopClassBean.
         */
        public abstract void shopClass(TypePageBean typePageBean);

        /**
         * Result reaches View.checkPhoneForgrt as a String.
         */
        public abstract void checkPhoneForgrt(String name);

        //订单类型
        public abstract void classify();

        //订单预处理
        public abstract void orderPre(AddOrderBean addOrderBeans);

        //下订单
        public abstract void order(OrderBean orderBeans);

        //我的订单
        public abstract Call<String> orderList(OrderPageBean orderPageBean);

        /**
         * No View callback of this name exists, so the result needs another View method.
         */
        public abstract void orderPay(OrderPayBean orderPayBean);

        //支付宝支付
        public abstract void alPay(PayBean payBean);

        //微信支付
        public abstract void wxPay(PayBean payBean);

        /**
         * Same isRefresh hand-off as material: the flag is not sent with the GoodsListGetBean and
         * has to return with the list.
         */
        public abstract void shopList(GoodsListGetBean goodsListGetBean,boolean isRefresh);

        /**
         * Results reach View.shopSearch without a refresh flag.
         */
        public abstract void shopSearch(ShopSearchBean shopSearchBeans);

        //意犹未尽查询
        public abstract void searchResult(SearchBean searchBean);

        /**
         * Outcome reaches View.applicationShopSuccess.
         */
        public abstract void applicationFlowerShop(ApplicationFlowerShopBean applicationFlowerShopBean);

        /**
         * The View gets back only a message String.
         */
        public abstract void videoSign();

        /**
         * Pass-or-fail outcome in View.itemWrongSave.
         */
        public abstract void itemWrongSave(ItemWrongSaveRO itemWrongSaveRO);

        /**
         * Result reaches View.itemBankItem as a list of ItemBankItemVO.
         */
        public abstract void itemBankItem(ItemBankItemRO itemBankItemRO);

        /**
         * No argument; categories reach View.videoClassify.
         */
        public abstract void videoClassify();

        /**
         * Result reaches View.getAddressListSuccess as AddressListVO.ListDTO elements.
         */
        public abstract void getAddressList(AddressListBean addressListBeans);

        /**
         * Result reaches View.itemWrongFindItemWrong.
         */
        public abstract void itemWrongFindItemWrong(ItemWrongFindItemWrongRO itemWrongFindItemWrongRO);

        //视频播放
        public abstract void videoPlay(VideoPlayRO videoPlayROs);

        //他人信息
        public abstract void otherInfo(String uid);

        //查询用户
        public abstract void searchUser(String name);

        /**
         * Paged with PageBean; the page reaches View.likes as an OutListBean.
         */
        public abstract void likes(com.example.intelligentlearning.bean.PageBean pageBeans);

        //粉丝排行
        public abstract void rankFans(com.example.intelligentlearning.bean.PageBean pageBeans);

        //贡献排行
        public abstract void rankContribute(com.example.intelligentlearning.bean.PageBean pageBeans);

        /**
         * Paged with PageBean; the page reaches View.rankGift as an OutListBean.
         */
        public abstract void rankGift(com.example.intelligentlearning.bean.PageBean pageBeans);

        //我的排名
        public abstract void rankMy(com.example.intelligentlearning.bean.RankBean RankBeans);

        //我的申请
        public abstract void getMyApply(PageBean pageBean);

        //我的好友
        public abstract void myFriends(PageBean pageBean);

        //添加好友
        public abstract void friendApply(String uid);

        //处理好友申请
        public abstract void handleFriendApply(String id, String status);

        //删除好友
        public abstract void removeFriend(String uid);

        /**
         * No argument; the record reaches View.getFindUserClassificationRecord.
         */
        public abstract void getFindUserClassificationRecord();

        /**
         * Pass-or-fail outcome in View.paperResultSave.
         */
        public abstract void paperResultSave(PaperResultSaveRO paperResultSaveROs);

        /**
         * Takes a MenuGetBean; the list reaches View.getMenuList.
         */
        public abstract void getMenuList(MenuGetBean MenuGetBeans);

        //启用修改运营时间
        public abstract void modifyOperateTime(String s,String startTime,String endTime);

        //启用修改运营公告
        public abstract void modifyAnnouncement(String s,String announcement);

        /**
         * Pass-or-fail outcome in View.commodityOnlineSuccess.
         */
        public abstract void commodityOnline(CommodityOnlineBean commodityOnlineBean);

        //店铺列表
        public abstract void shopOnline(ShopOnlineBean shopOnlineBean);

        //初始化店铺
        public abstract void getShopManagerInfo(String shopId);

        /**
         * Result reaches View.commodityManagerSuccess as CommodityManagerVO.ListDTO elements.
         */
        public abstract void commodityManager(CommodityManagerBean commodityManagerBean);

        //添加地址
        public abstract void addAddress(AddAddressBean addAddressBean);

        //修改地址
        public abstract void updateAddress(AddAddressBean addAddressBean);

        //获取地址
        public abstract void getDefaultAddress();

        //添加地址
        public abstract void addressSave(AddressBean AddressBeans);

        /**
         * Shares AddCommodityBean with updateCommodity.
         */
        public abstract void addCommodity(AddCommodityBean addCommodityBean);

        /**
         * Outcome reaches View.updateCommoditySuccess.
         */
        public abstract void updateCommodity(AddCommodityBean addCommodityBean);

        //删除地址
        public abstract void addressDelete(String uid);

        //删除地址
        public abstract void delAddress(ShopDetailsBean shopDetailsBean);

        //删除商品
        public abstract void delCommodity(ShopDetailsBean shopDetailsBean);

        //地址列表
        public abstract void addressList(com.example.intelligentlearning.bean.PageBean pageBeans);

        /**
         * Result reaches View.getDefaultAddr as an AddressBean, unlike getDefaultAddress.
         */
        public abstract void getDefaultAddr();

        //商品详情
        public abstract void getCommodityDetails(com.example.intelligentlearning.bean.ShopDetailsBean shopDetailsBean);

        /**
         * Result reaches View.getOrderListSuccess as FlowerOrderListVO.ListDTO elements.
         */
        public abstract void  getOrderList(FlowerOrderListBean flowerOrderListBean);

        //商铺详情
        public abstract void  getShopDetails(ShopDetailsBean shopDetailsBean);

        /**
         * Keyed by a ShopDetailsBean; result reaches View.getOrderDetailsSuccess.
         */
        public abstract void  getOrderDetails(ShopDetailsBean shopDetailsBean);

        /**
         * No argument; result reaches View.getFlowerCategorySuccess.
         */
        public abstract void  getFlowerCategoryList();

        /**
         * Keyed by a ShopDetailsBean; result reaches View.getFlowerDetailsSuccess.
         */
        public abstract void  getFlowerDetails(ShopDetailsBean shopDetailsBean);

        //修改订单状态
        public abstract void  updateOrderStatus(com.example.intelligentlearning.bean.UpdateOrderStatusBean updateOrderStatusBean);

        //获取轮播图
        public abstract void  getBannerList();

        //获取活动详情
        public abstract void  getActivitysDetail(String activitysId);

        /**
         * Result reaches View.postActivitysApply as a bean with a message.
         */
        public abstract void  postActivitysApply(com.example.intelligentlearning.bean.ActivitysApplyRO activitysApplyROs);

        /**
         * Outcome reaches View.postActBalancePay as pass or fail.
         */
        public abstract void  postActBalancePay(com.example.intelligentlearning.bean.ActBalancePayRO actBalancePayROs);

        /**
         * Outcome reaches View.commentLike as pass or fail.
         */
        public abstract void  commentLike(com.example.intelligentlearning.bean.CommentLikeRO CommentLikeROs);

        /**
         * Result reaches View.commentList as one CommentListVO.
         */
        public abstract void  commentList(com.example.intelligentlearning.bean.CommentListRO commentListROs);

        /**
         * Result reaches View.commentFind as one CommentFindVO.
         */
        public abstract void  commentFind(com.example.intelligentlearning.bean.CommentFindRO commentFindROs);

        /**
         * Outcome reaches View.commentReplyComment as pass or fail.
         */
        public abstract void  commentReplyComment(com.example.intelligentlearning.bean.CommentReplyCommentRO CommentReplyCommentROs);

        /**
         * The String is passed as the single key of Model.commentUpdateClick.
         */
        public abstract void  commentUpdateClick(String activitysId);

        /**
         * No argument; the list reaches View.commentGetGift.
         */
        public abstract void  commentGetGift();

        /**
         * Result reaches View.videoUserList as a list of VideoUserListVO.
         */
        public abstract void  videoUserList(com.example.intelligentlearning.bean.VideoUserListRO videoUserListROs);

        /**
         * The page reaches View.postGetList as a BaseIPageBean of ActivitysListVO.
         */
        public abstract void  postGetList(ActivitysListRO activitysListROs);

        /**
         * Result reaches View.videoPlayList.
         */
        public abstract void  videoPlayList(VideoPlayListRO videoPlayListROs);

        /**
         * Outcome reaches View.videoDelete as pass or fail.
         */
        public abstract void  videoDelete(String videoId);

        /**
         * Result reaches View.videoCreate as a VideoCreateVO.
         */
        public abstract void  videoCreate(VideoCreateRO videoCreateROs);

        /**
         * Result reaches View.videoSearch in the VideoPlayListVO shape.
         */
        public abstract void  videoSearch(VideoSearchRO videoSearchROs);

        //视频详情
        public abstract void  videoDetail(String videoId);

        /**
         * The String is passed as the single key of Model.commentCancelClick.
         */
        public abstract void  commentCancelClick(String videoId);

        /**
         * Outcome reaches View.videoKnowledge as pass or fail.
         */
        public abstract void  videoKnowledge(VideoKnowledgeRO videoKnowledgeROs);

        //话题列表
        public abstract void  videoTopicList(VideoTopicListRO videoTopicListROs);

        /**
         * Outcome reaches View.commentShare as pass or fail.
         */
        public abstract void  commentShare(CommentShareRO commentShareROs);

        /**
         * Outcome reaches View.commentVideo as pass or fail.
         */
        public abstract void  commentVideo(CommentVideoRO commentVideoROs);

        /**
         * Outcome reaches View.commentCancel as pass or fail.
         */
        public abstract void  commentCancel(CommentCancelRO commentCancelROs);

        //发表评论
        public abstract void  commentSave(CommentSaveRO commentSaveROs);

        //道具打赏
        public abstract void  commentReward(CommentRewardRO commentRewardROs);

        //话题创建
        public abstract void  videoTopicCreate(VideoTopicCreateRO videoTopicCreateROs);

        /**
         * Result reaches View.topicFind as a TopicFindVO.
         */
        public abstract void  topicFind(TopicFindRO topicFindRO);

        /**
         * Result reaches View.topicGet as a TopicFindVO.ListBean.
         */
        public abstract void  topicGet(String topicId);

        /**
         * Sends the same bean type topicGet delivers.
         */
        public abstract void  topicSave(TopicFindVO.ListBean listBean);

        /**
         * The page reaches View.videoUserLikeList.
         */
        public abstract void  videoUserLikeList(VideoUserListRO videoUserListROs);

        //话题详情
        public abstract void  videoTopicDetail(String id,int pageNum,int pageSize);

        /**
         * The page reaches View.getLookVideos.
         */
        public abstract void  getLookVideos(com.example.intelligentlearning.bean.LookVideosRO lookVideosROs);

        /**
         * The pid has to be kept and handed to View.getLookParsing with the result, since the
         * Model request returns only a String body.
         */
        public abstract void  getLookParsing(String pid);

        /**
         * Outcome reaches View.postRecordUserClassification.
         */
        public abstract void  postRecordUserClassification(com.example.intelligentlearning.bean.RecordUserClassificationRO RecordUserClassificationROs);

        /**
         * Outcome reaches View.publishEvaSuccess.
         */
        public abstract void  publishEva(PublishEvaBean publishEvaBean);

        /**
         * Result reaches View.getEvaluationListSuccess.
         */
        public abstract void  getEvaluationList(EvaluationListBean evaluationListBean);

        /**
         * Result reaches View.addressBookCheck.
         */
        public abstract void  addressBookCheck(AddressBookBean addressBookBean);

        /**
         * Result reaches View.itemTypeFindList.
         */
        public abstract void  itemTypeFindList(ItemTypeFindListRO itemTypeFindListRO);

        /**
         * The String is the single key of Model.itemBankGetItemInfo.
         */
        public abstract void  itemBankGetItemInfo(String itemId);

        /**
         * Result reaches View.paperFind.
         */
        public abstract void  paperFind(PaperFindRO paperFindRO);

        //题库页 - 收藏
        public abstract void collectionItemBank(CollectionItemBankRO CollectionItemBankROs);

        /**
         * Result reaches View.itemBankPaperItem as ItemBankItemVO elements.
         */
        public abstract void  itemBankPaperItem(ItemBankPaperItemRO ItemBankPaperItemROs);

        //题库练习 - 保存结果
        public abstract void  itemBankPaperResult(ItemBankPaperResultRO PaperResultFindROs);

        //考试记录 - 展示结果
        public abstract void  paperResultFind(PaperResultFindRO PaperResultFindROs);

        //考试记录 - 展示结果
        public abstract void  paperResultGet(String paperResultUserRecordId);

        /**
         * The String becomes the record identifier that Model.paperMatchGet takes; the paper
         * reaches View.paperMatchGet.
         */
        public abstract void paperMatchGet(String  id);

        /**
         * Outcome reaches View.paperMatchSave as pass or fail.
         */
        public abstract void   paperMatchSave(PaperMatchSaveRO PaperMatchSaveROs);

        /**
         * Result reaches View.paperMatchFind.
         */
        public abstract void    paperMatchFind(PaperMatchFindRO PaperMatchFindROs);

        /**
         * Passed as the single String key of Model.classificationFindClassList.
         */
        public abstract void classificationFindClassList(String id);

        /**
         * The page reaches View.postGetReport.
         */
        public abstract void  postGetReport(GetReportRO grtReportROs);

        /**
         * Result reaches View.getGetReportDetail.
         */
        public abstract void  getGetReportDetail(String reportId);

        /**
         * No argument; tasks reach View.redpacketTaskList.
         */
        public abstract void redpacketTaskList();

        /**
         * Outcome reaches View.redpacketBanlancePay.
         */
        public abstract void redpacketBanlancePay(RedpacketBanlancePayRO redpacketBanlancePayROs);

        /**
         * Result reaches View.redpacketAdd with a message.
         */
        public abstract void redpacketAdd(RedpacketAddRO redpacketAddROs);

        /**
         * Result reaches View.redpacketUnpack with a message.
         */
        public abstract void redpacketUnpack(RedpacketUnpackRO redpacketUnpackROs);

        /**
         * Result reaches View.redpacketList in the same RedpacketListRO type.
         */
        public abstract void redpacketList(RedpacketListRO redpacketListROs);

        /**
         * Result reaches View.redpacketDetail.
         */
        public abstract void redpacketDetail(String redpacketId);

        //举报主题
        public abstract void informList();

        //举报保存
        public abstract void informSubmit(InformSubmitRO informSubmitROs);

        /**
         * Outcome reaches View.postExtendPrePay.
         */
        public abstract void postExtendPrePay(ExtendPrePayRO extendPrePayROs);

        /**
         * Outcome reaches View.extendBanlancePay.
         */
        public abstract void extendBanlancePay(ExtendBanlancePayRO extendBanlancePayROs);

        /**
         * Only a message reaches View.extendAddSubject.
         */
        public abstract void extendAddSubject(ExtendAddSubjectRO extendAddSubjectROs);

        /**
         * Only a message reaches View.extendAddExtend.
         */
        public abstract void extendAddExtend(ExtendAddExtendRO extendAddExtendROs);

        /**
         * Outcome reaches View.extendAddAnswer.
         */
        public abstract void extendAddAnswer(ExtendAddAnswerRO extendAddAnswerROs);

        /**
         * Outcome reaches View.postCloudBanlancePay.
         */
        public abstract void postCloudBanlancePay(PayBalanceRO postActBalancePayROs);

        /**
         * Result reaches View.postCloudPayAli as a String plus message.
         */
        public abstract void postCloudPayAli(PayAliRO payAliRO);

        /**
         * Takes the same PayAliRO type as postCloudPayAli; the View side gets a WxPayVO.
         */
        public abstract void postCloudPayWx(PayAliRO payAliRO);

        /**
         * Outcome reaches View.postVipPayBanlance.
         */
        public abstract void postVipPayBanlance(VipPayBanlanceRO vipPayBanlanceRO);

        /**
         * Result reaches View.postVipPayAli as a String plus message.
         */
        public abstract void postVipPayAli(VipPayAliRO vipPayAliRO);

        /**
         * Takes the same VipPayAliRO type as postVipPayAli; the View side gets a WxPayVO.
         */
        public abstract void postVipPayWx(VipPayAliRO vipPayAliRO);

        /**
         * Result reaches View.verificationEntryNo as a VerificationEntryNoVO.
         */
        public abstract void verificationEntryNo(VerificationEntryNoRO verificationEntryNoRO);
    }


}
