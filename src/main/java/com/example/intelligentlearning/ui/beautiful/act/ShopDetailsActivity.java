/*
 * Shows one shop's page. initView reads the shop id from the launching intent, builds three tab
 * pages for it, and asks the presenter for the shop's details, which come back through
 * getShopDetailsSuccess to fill the header and the cart settings. The status view moves from
 * loading to content, empty or error, and tapping empty or error repeats the same request. The
 * cart state in CartUtil is cleared when the screen is created and when it is destroyed, so each
 * visit starts with an empty cart. In between, onResume registers the listener that pushes cart
 * totals into the bottom CartView.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ShortCoursePageAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.bean.ShopDetailsVO;
import com.example.intelligentlearning.dialog.CustomPartShadowPopupView;
import com.example.intelligentlearning.ui.beautiful.frg.ShopBuyFragment;
import com.example.intelligentlearning.ui.beautiful.frg.ShopEvaluationFragment;
import com.example.intelligentlearning.ui.beautiful.frg.ShopMerchantFragment;
import com.example.intelligentlearning.utils.CartUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.Tool;
import com.example.intelligentlearning.widget.AppBarStateChangeListener;
import com.example.intelligentlearning.widget.CartView;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.example.intelligentlearning.widget.NiceImageView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailsActivity extends BaseNetActivity {
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.vp_view_pager)
    ViewPager vpViewPager;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout ctlCollapsingLayout;
    @BindView(R.id.app_bar)
    AppBarLayout ablAppBarLayout;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.inc_bottom_layout)
    CartView cvCartView;
    @BindView(R.id.iv_back)
    ImageView ivBackView;
    @BindView(R.id.iv_back_)
    ImageView ivBackView_;
    @BindView(R.id.tv_flower_name)
    TextView tvFlowerNameView;
    @BindView(R.id.niv_flower_logo)
    NiceImageView nivFlowerLogoView;
    @BindView(R.id.iv_bg)
    ImageView ivBgView;
    @BindView(R.id.tv_announcement)
    TextView tvAnnouncementView;
    @BindView(R.id.tv_time)
    TextView tvTimeView;
    @BindView(R.id.tv_count)
    TextView tvCountView;
    @BindView(R.id.tv_free)
    TextView tvFreeView;
    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryPriceView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;

    /**
     * Extra name shared by toThisActivity, which writes the id, and initView, which reads it, so
     * the two must use the same key.
     */
    private static final String KEY = "shop_id";
    private ArrayList<CustomTabEntity> mTabList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Stays null when the activity starts without extras; it is passed unchecked to the three
     * fragments and to every details request.
     */
    private String mShopId;
    private ShopDetailsVO mShopDetails;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShopId = bundle.getString(KEY);
        }
        // Runs after mShopId is read because each fragment is created with that id; calling it
        // earlier would give every page a null id.
        initTabLayout();
        msvStatusView.showLoading();
        // The answer arrives in getShopDetailsSuccess, while the status view stays on loading; the
        // cart is cleared just after, before any goods can be added.
        mPresenter.getShopDetails(new ShopDetailsBean(this.mShopId));
        // 清除购物车
        CartUtil.getInstance().clear();
    }

    /**
     * Callers should start the screen through here so that the id lands under KEY, where initView
     * looks for it.
     */
    public static void toThisActivity(Activity mActivity, String shopId) {
        Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY, shopId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * Three outcomes: success with data shows content and fills the page; success with null data
     * shows the empty view and changes nothing else; failure shows the error view and toasts msg.
     */
    @Override
    public void getShopDetailsSuccess(boolean isSuccess, String msg, ShopDetailsVO data) {
        if(isSuccess){
            if(data==null) {
                msvStatusView.showEmpty();
                return;
            }
            this.mShopDetails=data;
            msvStatusView.showContent();
            tvToolbar.setText(data.getName());
            // The cart settings are stored first so that CartView, updated at the end of this
            // branch, reads the delivery price just set.
            CartUtil.getInstance().setDeliveryPrice(data.getDeliveryPrice());
            CartUtil.getInstance().setMinDeliverPrice(data.getMinPrice());
            CartUtil.getInstance().setDeliveryTime(data.getDeliveryCount());
            CartUtil.getInstance().setFlowerStoreId(mShopId);

            // Comparing doubleValue() treats any zero scale as free, e.g. a BigDecimal of 0.00
            // shows the free label, which equals(BigDecimal.ZERO) would reject because the scales
            // differ.
            if(data.getDeliveryPrice().doubleValue()==0){
                tvFreeView.setVisibility(View.VISIBLE);
                tvDeliveryPriceView.setVisibility(View.GONE);
            }else {
                tvDeliveryPriceView.setVisibility(View.VISIBLE);
                tvFreeView.setVisibility(View.GONE);
                // %s prints the BigDecimal's text, so a price of 5.00 shows as "配送费:¥5.00"
                // (delivery fee).
                tvDeliveryPriceView.setText(String.format("配送费:¥%s",data.getDeliveryPrice()));
            }

            tvFlowerNameView.setText(data.getName());
            tvAnnouncementView.setText(data.getAnnouncement());
            // A delivery count of 30 shows as "约 30分钟", about 30 minutes.
            tvTimeView.setText(String.format("约 %s分钟",data.getDeliveryCount()));
            tvCountView.setText(String.format("月售:%s",data.getOrderCount()));
            GlideUitl.load(this,data.getVisualizePic(),nivFlowerLogoView);
            // Only the first door photo becomes the header background; with an empty list the
            // background is left unchanged.
            if (!data.getDoorPicList().isEmpty()) {
                GlideUitl.load(this,data.getDoorPicList().get(0),ivBgView);
            }
            cvCartView.setDeliveryPrice(CartUtil.getInstance().getDeliveryPrice());
        }else {
            msvStatusView.showError();
            toast(msg);
        }
    }


    /**
     * Rebuilds both lists from scratch. Tab order and fragment order must match, because tab
     * positions and pager indexes are used as the same number in initListener: ordering flowers,
     * reviews, merchant.
     */
    private void initTabLayout() {
        mTabList.clear();
        mFragmentList.clear();
        mFragmentList.add(ShopBuyFragment.getInstance(mShopId));
        mFragmentList.add(ShopEvaluationFragment.getInstance(mShopId));
        mFragmentList.add(ShopMerchantFragment.getInstance(mShopId));
        mTabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "订购鲜花";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        mTabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "评价";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        mTabList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "商家";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        ctlTabLayout.setTabData(mTabList);
        ctlTabLayout.setCurrentTab(0);
        // With three pages the limit is 2, so every page stays alive offscreen and is not
        // recreated when the user switches tabs.
        vpViewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        vpViewPager.setAdapter(new ShortCoursePageAdapter(getSupportFragmentManager(), mFragmentList));
    }
    @Override
    protected void initListener() {
        // Both retry taps below send the same request with the stored id, after putting the status
        // view back on loading.
        super.initListener();
        // 空数据
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showLoading();
                mPresenter.getShopDetails(new ShopDetailsBean(mShopId));
            }
        });
        // 错误
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showLoading();
                mPresenter.getShopDetails(new ShopDetailsBean(mShopId));
            }
        });
        ablAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded hides the toolbar title and shows iv_back, while collapsed shows the
                // title and iv_back_. Intermediate states change nothing, so the last set of
                // visible views stays.
                if (state == State.EXPANDED) {//展开状态
                    tvToolbar.setVisibility(View.GONE);
                    ivBackView.setVisibility(View.VISIBLE);
                    ivBackView_.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    tvToolbar.setVisibility(View.VISIBLE);
                    ivBackView.setVisibility(View.GONE);
                    ivBackView_.setVisibility(View.VISIBLE);
                }
            }
        });

        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and pager swipes move the tab below, which keeps the
                // two in step in both directions.
                vpViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ctlTabLayout.setCurrentTab(position);
                // The cart bar only shows on page 0, the ordering page.
                cvCartView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        cvCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenShoppingCartDialog(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 购物车变化时刷新底部栏 (on each resume: the goods detail screen takes the cart's updates while it shows)
        CartUtil.getInstance().setOnUpdateUIListener(new CartUtil.OnUpdateUIListener() {
            @Override
            public void onUpdateUI(boolean isNext, BigDecimal totalPrice, int totalCount) {
                cvCartView.setTotalCount(totalCount);
                cvCartView.setTotalPrice(totalPrice);
                cvCartView.setIsNext(isNext);
                // The delivery price is read back from CartUtil, where getShopDetailsSuccess
                // stored it.
                cvCartView.setDeliveryPrice(CartUtil.getInstance().getDeliveryPrice());
            }
        });
        CartUtil.getInstance().updateUI();
    }

    @OnClick({R.id.iv_back_, R.id.iv_back})
    public void onBack() {
        finish();
    }

    /**
     * 显示购物车弹窗
     */
    public void onOpenShoppingCartDialog(View v) {
        // The popup is capped at 70% of the window height, e.g. a 2000px window gives a maximum of
        // 1400px.
        int maxHeight = (int) (Tool.getWindowHeight(this)*0.7);
        // With an empty cart the tap does nothing.
        if (CartUtil.getInstance().getShopTotalCount() > 0)
            //直接弹出
            new XPopup.Builder(this)
                    .atView(v)
                    .maxHeight(maxHeight)
                    .isRequestFocus(false)
                    .asCustom(new CustomPartShadowPopupView(this))
                    .show();
    }

    @OnClick(R.id.btn_goto_settlement)
    public void gotoSettlementView() {
        // A null or empty selection shows "请选择商品" (please choose goods) and stays on this page.
        if(CartUtil.getInstance().getShoppingSingle() == null
                || CartUtil.getInstance().getShoppingSingle().isEmpty()){
            toast("请选择商品");
            return;
        }
        startActivity(SubmitOrderActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Clearing here as well keeps the cart from carrying this shop's goods into the next shop
        // visited.
        CartUtil.getInstance().clear();
        super.onDestroy();
    }
}
