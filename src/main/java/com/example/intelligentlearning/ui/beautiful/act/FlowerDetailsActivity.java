/*
 * Shows one flower product passed in by the previous screen, loads a short preview of its reviews
 * through the presenter, and lets the user change its quantity in the shared cart. initView reads
 * the intent extras and fills the header before requesting reviews. getEvaluationListSuccess then
 * fills the list and closes the loading dialog that initView opened. While visible, the screen
 * listens to the cart singleton to refresh the bottom cart bar, and the scroll view's fade value
 * switches which of two toolbars shows.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.EvaluationListAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.EvaluationListBean;
import com.example.intelligentlearning.bean.EvaluationListVO;
import com.example.intelligentlearning.bean.FlowerDetailsVO;
import com.example.intelligentlearning.dialog.CustomPartShadowPopupView;
import com.example.intelligentlearning.utils.CartUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.Tool;
import com.example.intelligentlearning.widget.AddWidget;
import com.example.intelligentlearning.widget.CartView;
import com.example.intelligentlearning.widget.MyNestedScrollView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 花品详情
 */
public class FlowerDetailsActivity extends BaseNetActivity implements MyNestedScrollView.TranslucentListener
        , MyNestedScrollView.TranslucentVideoListener {

    @BindView(R.id.iv_bg)
    ImageView ivBgView;
    @BindView(R.id.tv_name)
    TextView tvNameView;
    @BindView(R.id.tv_count)
    TextView tvCountVie;
    @BindView(R.id.tv_price)
    TextView tvPriceView;
    @BindView(R.id.tv_desc)
    TextView tvDescView;
    @BindView(R.id.aw_add_view)
    AddWidget awAddView;
    @BindView(R.id.inc_bottom_layout)
    CartView cvCartView;
    @BindView(R.id.rl_product_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.rl_product_toolbar_)
    RelativeLayout rlToolbar2;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    private EvaluationListAdapter mEvaluationListAdapter;
    @BindView(R.id.nsv_scroller)
    MyNestedScrollView nestedScrollView;

    /**
     * Product read from the "details" extra. It is null when the activity starts without extras;
     * then the header, review request and stepper listener are all skipped.
     */
    private FlowerDetailsVO.GoodsDetailsListDTO mDetailsInfo;
    /**
     * Quantity already in the cart, from the "cur_count" extra; 0 when there are no extras.
     */
    private int mCurCount;
    private FlowerDetailsActivity self = this;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flower_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mDetailsInfo = (FlowerDetailsVO.GoodsDetailsListDTO) extras.getSerializable("details");
            mCurCount = extras.getInt("cur_count");
        }

        // The second toolbar starts hidden and fully transparent, so only the first is seen until
        // the scroll view reports a fade value.
        rlToolbar2.setAlpha(0f);
        rlToolbar2.setVisibility(View.GONE);

        rvRV.setLayoutManager(new LinearLayoutManager(self));
        // Adapter starts empty; reviews arrive later in getEvaluationListSuccess.
        mEvaluationListAdapter = new EvaluationListAdapter(self, new ArrayList<>(), R.layout.item_evaluation);
        rvRV.setAdapter(mEvaluationListAdapter);

        if (null != mDetailsInfo) {
            GlideUitl.load(this, mDetailsInfo.getPhotoOne(), ivBgView);
            tvNameView.setText(mDetailsInfo.getName());
            tvCountVie.setText(String.format("月售:%s", mDetailsInfo.getSaleVolume()));
            tvPriceView.setText(mDetailsInfo.getPrice().toString());
            tvDescView.setText(mDetailsInfo.getDescription());
            // The loading dialog opened here is closed in getEvaluationListSuccess on both success
            // and failure.
            showDialog();
            EvaluationListBean bean = new EvaluationListBean();
            // Requests only page 1 with 3 items as a preview; the full list opens through
            // gotoEvaluationListView.
            bean.setPageSize(3);
            bean.setPage(1);
            bean.setFlowerStoreId("");
            bean.setGoodId(mDetailsInfo.getId());
            mPresenter.getEvaluationList(bean);
            // The stepper changes the cart, as the shop's list does.
            awAddView.setOnNumChangeListener(new AddWidget.OnNumChangeListener() {
                @Override
                public void add(int num) {
                    CartUtil.getInstance().addShoppingSingle(mDetailsInfo);
                }

                @Override
                public void less(int num) {
                    CartUtil.getInstance().subShoppingSingle(mDetailsInfo);
                }
            });

        }

        // Sits outside the null check, so the stepper always shows the passed count, or 0 with no
        // extras.
        awAddView.setNum(mCurCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart bar follows the cart while this screen shows; the shop's page takes it back on resuming.
        CartUtil.getInstance().setOnUpdateUIListener((isNext, totalPrice, totalCount) -> {
            cvCartView.setTotalCount(totalCount);
            cvCartView.setTotalPrice(totalPrice);
            cvCartView.setIsNext(isNext);
            cvCartView.setDeliveryPrice(CartUtil.getInstance().getDeliveryPrice());
        });
        // Called after the listener is registered, so any refresh it triggers reaches this
        // screen's bar at once.
        CartUtil.getInstance().updateUI();
    }

    @Override
    public void getEvaluationListSuccess(boolean success, String desc, List<EvaluationListVO.ListDTO> list) {
        hideDialog();
        if (success) {
            // Clearing first replaces the list instead of appending, so a repeated result does not
            // duplicate reviews. On failure the old items stay and only the message is shown.
            mEvaluationListAdapter.clear();
            mEvaluationListAdapter.addAll(list);
        } else {
            toast(desc);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_back_})
    public void onBack() {
        finish();
    }

    @OnClick(R.id.ll_goto_evaluation_list)
    public void gotoEvaluationListView() {
        // Without a product there is no id to pass, so the tap does nothing.
        if (null != mDetailsInfo) {
            Bundle bundle = new Bundle();
            bundle.putString("id", mDetailsInfo.getId());
            bundle.putString("title", mDetailsInfo.getName());
            startActivity(EvaluationListActivity.class, bundle);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // This activity is registered for both fade callbacks, but only onTransparent acts on the
        // value.
        nestedScrollView.setListener(self);
        nestedScrollView.setTranslucentVideoListener(self);
        cvCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOpenShoppingCartDialog(view);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 打开购物车
     *
     * @param v
     */
    public void onOpenShoppingCartDialog(View v) {
        // Popup height is capped at 70% of the window: a 2000 px window gives 1400, and the int
        // cast drops any fraction.
        int maxHeight = (int) ((Tool.getWindowHeight(this)) * 0.7);
        // An empty cart opens nothing.
        if (CartUtil.getInstance().getShopTotalCount() > 0) {
            new XPopup.Builder(this)
                    .atView(v)
                    .maxHeight(maxHeight)
                    .isRequestFocus(false)
                    .asCustom(new CustomPartShadowPopupView(this))
                    .show();
        }
    }

    @Override
    public void onScroller(int y) {
    }

    @Override
    public void onTransparent(float alpha) {
        // The cross-fade is a hard switch at 0.5. At alpha 0.3 the first toolbar is opaque and the
        // second transparent; at 0.6 it is the reverse.
        if (alpha >= 0.5) {
            rlToolbar2.setAlpha(1);
            rlToolbar.setAlpha(0);
        } else {
            rlToolbar2.setAlpha(0);
            rlToolbar.setAlpha(1);
        }
        // Visibility uses only the exact ends. At alpha 0 the second toolbar is GONE. At alpha 1,
        // 1f - alpha is 0, so the first is GONE. Any value between keeps both VISIBLE, with one at
        // alpha 0.
        rlToolbar2.setVisibility(alpha == 0 ? View.GONE : View.VISIBLE);
        rlToolbar.setVisibility(1f - alpha == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTransparentVideo(float alpha) {
    }
}
