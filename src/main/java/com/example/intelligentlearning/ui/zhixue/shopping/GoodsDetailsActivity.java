/*
 * Shows one product's detail screen. Price, coupon, KB and share-earning labels are filled at once
 * from the GoodsListBean passed in the launching Intent under "bean". A presenter request returns
 * a GoodsDetailsBean through shopDetail, which fills the image banner, title, monthly sales and
 * seller nick, and loads a description page into a WebView that ignores touches. The shop and
 * coupon buttons open Taobao pages through the Alibaba Baichuan SDK; when the user is not logged
 * in, the type field remembers which page to open after login succeeds. Sharing builds a link from
 * the stored user data and hands it to ShareTools, whose results come back as ShareEvent posts
 * matched by this class's simple name.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.GoodsDetailsBean;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.bean.ShopDetailBean;
import com.example.intelligentlearning.share.ShareEvent;
import com.example.intelligentlearning.share.ShareTools;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.ImageHolder;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.widget.SharePop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Product detail screen. Views are bound by ButterKnife and the presenter is reached through
 * mPresenter from BaseNetActivity.
 */
public class GoodsDetailsActivity extends BaseNetActivity {

    @BindView(R.id.ImageView)
    ImageView ImageView;
    @BindView(R.id.cb_img)
    ConvenientBanner cbImg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_kb_change)
    TextView tvKbChange;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_gift_money)
    TextView tvGiftMoney;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_text_old)
    TextView tvTextOld;
    @BindView(R.id.vertical_dashed_lines)
    View verticalDashedLines;
    @BindView(R.id.tv_share_note)
    TextView tvShareNote;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_kb_buy)
    TextView tvKbBuy;
    @BindView(R.id.tv_coupon_buy)
    TextView tvCouponBuy;
    @BindView(R.id.tv_goods_size)
    TextView tvGoodsSize;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_goods_details)
    TextView tvGoodsDetails;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share_note_bottom)
    TextView tvShareNoteBottom;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_to_receive)
    TextView tvToReceive;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.top_semicircle_w)
    ImageView topSemicircleW;
    @BindView(R.id.bottom_semicircle_w)
    ImageView bottomSemicircleW;
    @BindView(R.id.cl_coupon)
    ConstraintLayout clCoupon;
    @BindView(R.id.cl_shop)
    ConstraintLayout clShop;
    /**
     * The banner receives this same list instance in setPages, so setDetail fills it in place and
     * then notifyDataSetChanged is called. Replacing the reference would leave the banner showing
     * the old list.
     */
    List<String> urlList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("商品详情");
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // 屏蔽详情网页的触摸操作
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch event, so the embedded description can't be
                // scrolled, tapped or followed.
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        //禁止JS自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //设置支持Javascript
        webSettings.setJavaScriptEnabled(true);


        // Each banner page is an ImageHolder inflated from item_img. urlList is still empty here
        // and only gets entries once shopDetail runs.
        cbImg.setPages(new CBViewHolderCreator() {
                           @Override
                           public ImageHolder createHolder(View itemView) {
                               return new ImageHolder(itemView);
                           }

                           @Override
                           public int getLayoutId() {
                               return R.layout.item_img;
                           }
                       },
                urlList);
        // The result arrives asynchronously in shopDetail. Until then detailsBean is null, so the
        // KB purchase and item-page buttons only show a toast.
        mPresenter.shopDetail(new ShopDetailBean(getBean().getItemId(), 2));

        if (getBean() != null) {
            // The coupon block appears only for a positive amount. A zero or negative amount hides
            // it completely (GONE), so the layout collapses.
            if (getBean().getCouponAmount() > 0) {
                clCoupon.setVisibility(View.VISIBLE);
                tvGiftMoney.setText(getBean().getCouponAmount() + "");
                // Start and end times are formatted with the same pattern, for example "有效期
                // 2020-01-01 08:00 - 2020-01-31 23:59".
                tvValidity.setText("有效期 " + DisplayUtil.getDateToString(getBean().getCouponStartTime(), "yyyy-MM-dd HH:mm") + " - " + DisplayUtil.getDateToString(getBean().getCouponEndTime(), "yyyy-MM-dd HH:mm"));
            } else {
                clCoupon.setVisibility(View.GONE);
            }
            tvPrice.setText(getBean().getZkFinalPrice());
            // The KB price is converted with Double.valueOf and then formatted. If either step
            // throws, both KB labels fall back to a zero amount instead of leaving the layout
            // defaults.
            try {
                tvKbChange.setText("KB兑换" + DisplayUtil.getKBPrice(Double.valueOf(getBean().getKbPrice())) + "KB");
                tvKbBuy.setText("kb兑换\n" + DisplayUtil.getKBPrice(Double.valueOf(getBean().getKbPrice())) + "KB");
            } catch (Exception e) {
                e.printStackTrace();
                tvKbChange.setText("KB兑换0.0000KB");
                tvKbBuy.setText("kb兑换\n0.0000KB");
            }
            tvCouponBuy.setText("领券购买\n￥" + getBean().getZkFinalPrice());
            tvOldPrice.setText(getBean().getReservePrice());
            try {
                // Earnings are final price × commission rate / 1000. For example, price "100" and
                // rate "200" give 100 × 200 / 1000 = 20, which getPrice then formats. A
                // non-numeric price or rate shows 0 on both share labels.
                tvShareNote.setText("vip分享赚" + DisplayUtil.getPrice(Double.valueOf(Double.valueOf(getBean().getZkFinalPrice()) * Double.valueOf(getBean().getCommissionRate()) / 1000)) + "元");
                tvShareNoteBottom.setText("VIP分享赚\n" + DisplayUtil.getPrice(Double.valueOf(Double.valueOf(getBean().getZkFinalPrice()) * Double.valueOf(getBean().getCommissionRate()) / 1000)) + "元");
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvShareNote.setText("vip分享赚0元");
                tvShareNoteBottom.setText("VIP分享赚0元");
            }

        }


        cbImg.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is 1-based: position 0 of five images reads "1/5". With no images
                // it reads "0/0".
                if (urlList.size() > 0) {
                    tvPage.setText((position + 1) + "/" + urlList.size());
                } else {
                    tvPage.setText("0/0");
                }
            }
        });
    }


    /**
     * Reads the Intent extra on every call instead of caching it. The shop page, the share link
     * and the image prefix all depend on it.
     */
    private GoodsListBean getBean() {
        return (GoodsListBean) getIntent().getSerializableExtra("bean");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Auto-turns the banner every 1000 ms only while the screen is in the foreground. It is
        // paired with stopTurning in onPause.
        cbImg.startTurning(1000);
    }

    // 停止自动翻页
    @Override
    protected void onPause() {
        super.onPause();
        // 停止翻页
        cbImg.stopTurning();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    /**
     * Shared click handler. The coupon-buy and to-receive views share one path, and so do the two
     * share triggers.
     */
    @OnClick({R.id.iv_back, R.id.cl_shop, R.id.tv_coupon_buy, R.id.iv_share, R.id.tv_share_note_bottom, R.id.tv_to_receive, R.id.tv_kb_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_shop:
                // When logged out, the target (1 = shop) is stored before login() starts, because
                // the login callback reads type to decide which page to open.
                if (!AlibcLogin.getInstance().isLogin()) {
                    type = 1;
                    login();
                } else {
                    toShop();
                }
                break;
            case R.id.tv_coupon_buy:
            case R.id.tv_to_receive:
                if (!AlibcLogin.getInstance().isLogin()) {
                    type = 2;
                    login();
                } else {
                    toTaobao();
                }
                break;
            case R.id.tv_share_note_bottom:
            case R.id.iv_share:
                share();
                break;
            case R.id.tv_kb_buy:
                // KB purchase needs the server detail, and the whole detailsBean is passed to
                // AddOrderActivity under the same "bean" key.
                if (detailsBean != null) {
                    Intent intent = new Intent(this, AddOrderActivity.class);
                    intent.putExtra("bean", detailsBean);
                    startActivity(intent);
                } else {
                    toast("加载有误");
                }
                break;
        }
    }

    /**
     * Created lazily on the first share() call and reused afterwards, so the item listener is
     * attached only once.
     */
    SharePop pop;
    ShareTools shareTools;

    private void share() {
        if (pop == null) {
            pop = new SharePop(context);
            // The tag is this class's simple name. shareBack compares each event against the same
            // name, so share results posted for other screens are ignored here.
            shareTools = new ShareTools(getClass().getSimpleName());
            pop.setChooseItem(new SharePop.ChooseItem() {
                @Override
                public void choose(int position, int n) {
                    // Built at tap time from the current user in shared preferences: invitation
                    // code (user id), office id, avatar and nickname, plus the item id and MobID.
                    String url = Constants.SHOP_URL + "?=" + "shopid" + getBean().getItemId() + "&mobid=" + MyApplication.MobID + "&invitationCode=" + MySharedPreferencesUtils.getInstance(context).getUserBean().getId() + "&officeId=" + MySharedPreferencesUtils.getInstance(context).getUserBean().getOfficeId() + "&headimg=" + MySharedPreferencesUtils.getInstance(context).getUserBean().getHeadimg() + "&nickName=" + MySharedPreferencesUtils.getInstance(context).getUserBean().getNickName();
                    switch (position) {
                        case 0://朋友圈
                            shareTools.shareWebPage("WechatMoments", getBean().getTitle(), url, null, getBean().getPictUrl().contains("https:") ? getBean().getPictUrl() : "https:" + getBean().getPictUrl());
                            break;
                        case 1://微信
                            shareTools.shareWebPage("Wechat", getBean().getTitle(), url, null, getBean().getPictUrl().contains("https:") ? getBean().getPictUrl() : "https:" + getBean().getPictUrl());
                            break;
                        case 2://微博
                            shareTools.shareWebPage("SinaWeibo", getBean().getTitle(), url, null, getBean().getPictUrl().contains("https:") ? getBean().getPictUrl() : "https:" + getBean().getPictUrl());
                            break;
                        case 3://qq
                            shareTools.shareWebPage("QQ", getBean().getTitle(), url, null, getBean().getPictUrl().contains("https:") ? getBean().getPictUrl() : "https:" + getBean().getPictUrl());
                            break;
                        case 4://qq空间
                            shareTools.shareWebPage("QZone", getBean().getTitle(), url, null, getBean().getPictUrl().contains("https:") ? getBean().getPictUrl() : "https:" + getBean().getPictUrl());
                            break;
                    }
                }
            });
        }
        // Reshown at the bottom of the window on every call, whether or not it was just created.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Delivered on the main thread because it shows toasts. Event types other than the three
     * listed are silently ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareBack(ShareEvent event) {
        if (event.getClassName().equals(getClass().getSimpleName())) {
            switch (event.getTypeBack()) {
                case "Complete":
                    toast("分享成功！");
                    break;
                case "Error":
                    toast("分享错误！");
                    break;
                case "Cancel":
                    toast("分享被取消！");
                    break;
            }

        }

    }

    /**
     * Set by the click handler just before login() and read in its success callback. It is not
     * reset afterwards.
     */
    int type = -1;//-1默认值，1商铺登录，2淘宝登录


    /**
     * Shows the Alibaba login UI. On success it continues to the page remembered in type. Failure
     * is only logged, so the user stays on this screen with nothing opened.
     */
    private void login() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                LogUtil.e("TAOBAO", "loginService I=" + loginResult + ",s=" + openId + ",s1=" + userNick);
                if (type == 1) {
                    toShop();
                } else if (type == 2) {
                    toTaobao();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.e("TAOBAO", "code=" + code + ",message=" + msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Alibaba auth CallbackContext so the login flow started by
        // showLogin receives its result. The logging below is diagnostic only.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            LogUtil.e("TAOBAO", "code=" + String.valueOf(data.getExtras()));
        } else {
            LogUtil.e("TAOBAO", "code=null");
        }
    }

    private void toTaobao() {
        // The item page uses numIid from the server detail, so it can't open before shopDetail has
        // delivered.
        if (detailsBean == null) {
            toast("加载有误");
            return;
        }
        // Called before every open here, in both this method and toShop.
        AlibcTradeSDK.setSyncForTaoke(true);
        WebViewClient baseWebViewClient = new WebViewClient();
        WebChromeClient baseWebChromeClient = new WebChromeClient();

        // Uses the server's numIid, not the item id from the Intent bean.
        AlibcDetailPage alibcDetailPage = new AlibcDetailPage(detailsBean.getNumIid());

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

        alibcTaokeParams.setPid("YOUR_TAOKE_PID");
        alibcTaokeParams.setAdzoneid("YOUR_ADZONE_ID");

        // The taoke app key is carried in the extra-params map, not in the constructor arguments.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        alibcTaokeParams.setExtraParams(hashMap);

        HashMap<String, String> trackParam = new HashMap<>();
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Tries to open in the native Taobao client and falls back to a browser if the native open
        // fails.
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpBROWER);
        // 用百川sdk打开商品详情页
        AlibcTrade.openByBizCode(this, alibcDetailPage, null, baseWebViewClient
                , baseWebChromeClient, "detail", alibcShowParams, alibcTaokeParams, trackParam, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                    }

                    @Override
                    public void onFailure(int i, String s) {
                        // Only failures are logged. A successful trade triggers nothing in this
                        // screen.
                        LogUtil.e("AlibcTrade", "code=" + i + ", msg=" + s);
                    }
                });
    }

    /**
     * Works from the Intent bean's sellerId alone, so unlike toTaobao it needs no detailsBean and
     * can run before shopDetail returns.
     */
    private void toShop() {
        AlibcTradeSDK.setSyncForTaoke(true);


        AlibcShopPage alibcShopPage = new AlibcShopPage(getBean().getSellerId());

        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpBROWER);

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

        alibcTaokeParams.setPid("YOUR_TAOKE_PID");
        // The map must be installed first because the next two lines write straight into the
        // extraParams field. The sellerId is sent again there alongside the shop page.
        alibcTaokeParams.setExtraParams(new HashMap<String, String>());
        alibcTaokeParams.extraParams.put("sellerId", getBean().getSellerId());
        alibcTaokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");


        HashMap<String, String> pageWebviewParams = new HashMap<>();
        WebViewClient baseWebViewClient = new WebViewClient();
        WebChromeClient baseWebChromeClient = new WebChromeClient();
        // 用百川sdk打开店铺页

        AlibcTrade.openByBizCode(GoodsDetailsActivity.this, alibcShopPage, null, baseWebViewClient,
                baseWebChromeClient,

                "shop", alibcShowParams, alibcTaokeParams, pageWebviewParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                    }

                    @Override
                    public void onFailure(int i, String s) {
                        LogUtil.e("AlibcTrade", "code=" + i + ", msg=" + s);
                    }
                });
    }


    /**
     * Null until the presenter responds. toTaobao and the KB purchase button both check it before
     * use.
     */
    GoodsDetailsBean detailsBean;

    /**
     * Presenter callback for the request made in initView. A null result keeps the earlier labels
     * but still refreshes the banner.
     */
    @Override
    public void shopDetail(GoodsDetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        if (this.detailsBean != null) {
            setDetail();
        }
        cbImg.notifyDataSetChanged();
    }

    private void setDetail() {
        // Clearing and refilling the same list keeps the banner's data reference valid. The page
        // indicator is updated by the banner's page listener, not here.
        urlList.clear();
        urlList.addAll(detailsBean.getSmallImages());
        tvGoodsTitle.setText(detailsBean.getTitle());
        tvSales.setText("月销量" + detailsBean.getVolume());
        tvName.setText(detailsBean.getNick());
        getUrl();
    }

    private void getUrl() {
        // Loads the item's mobile description page, keyed by the same numIid used for the Taobao
        // detail page.
        webView.loadUrl("https://mdetail.tmall.com/templates/pages/desc?id=" + detailsBean.getNumIid());
    }
}
