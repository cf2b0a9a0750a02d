/*
 * Shows one commodity, chosen by the "id" extra, and lets its owner take it on or off sale or open
 * it for editing. initView and the retry handlers ask the presenter for details.
 * getCommodityDetailsSuccess fills the photo banner, the full photo list and the text fields, and
 * stores the store id that editing needs. The isOnline value decides which buttons are visible and
 * whether the labels are enabled: 0 means on sale, and any other value means off sale. Confirming
 * either dialog sends commodityOnline with the target status, and a successful reply triggers a
 * fresh load so the screen reflects the change.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.CommodityDetailsBannerAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.CommodityDetailsVO;
import com.example.intelligentlearning.bean.CommodityOnlineBean;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.widget.MultiStatusView;

import java.util.ArrayList;

public class CommodityDetailsActivity extends BaseNetActivity {

    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.rv_banner_recycler_view)
    RecyclerView rvBannerRV;
    @BindView(R.id.rv_list_recycler_view)
    RecyclerView rvListRV;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.tv_status)
    TextView tvStatusView;
    @BindView(R.id.tv_price)
    TextView tvPriceView;
    @BindView(R.id.tv_count)
    TextView tvCountView;
    @BindView(R.id.tv_name)
    TextView tvNameView;
    @BindView(R.id.tv_desc)
    TextView tvDescView;
    @BindView(R.id.tv_type)
    TextView tvTypeView;
    @BindView(R.id.tv_widget)
    TextView tvWidgetView;
    @BindView(R.id.tv_materials)
    TextView tvMaterialsView;
    @BindView(R.id.tv_business)
    TextView tvBusinessView;
    @BindView(R.id.tv_number)
    TextView tvNumberView;
    @BindView(R.id.tv_pei)
    TextView tvPeiView;
    private CommodityDetailsActivity self = this;
    private String mId;
    private PagerSnapHelper mPagerSnapHelper;
    private LinearLayoutManager mLinearLayoutManager;
    private CommodityDetailsBannerAdapter mBannerAdapter;
    private CommodityDetailsBannerAdapter mListAdapter;
    @BindView(R.id.tv_cur_index)
    TextView tvCurIndexView;
    @BindView(R.id.btn_online)
    Button btnOnlineView;
    @BindView(R.id.btn_offline)
    Button btnOfflineView;
    @BindView(R.id.btn_edit)
    Button btnEditView;

    /**
     * Comes only from loaded details. It is null until the first successful load, which keeps
     * onEdit from doing anything before then.
     */
    private String mFlowerStoreId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, mId stays null and the request below is still sent with it.
            mId = bundle.getString("id");
        }
        tvTitleView.setText("商品详情");
        initBannerView();
        initListView();
        // The loading state stays until getCommodityDetailsSuccess switches it to content, empty
        // or error.
        msvStatusView.showLoading();
        mPresenter.getCommodityDetails(new ShopDetailsBean(mId));
    }

    /**
     * 上架
     */
    @OnClick(R.id.btn_online)
    public void onOnline() {
        // 点击上架 status = 0
        showOnlineDialog(mId);
    }

    /**
     * 下架
     */
    @OnClick(R.id.btn_offline)
    public void onOffline() {
        // 点击下架 status = 1
        showOfflineDialog(mId);
    }

    /**
     * 编辑
     */
    @OnClick(R.id.btn_edit)
    public void onEdit() {
        // 点击编辑
        if (TextUtils.isEmpty(mId) || TextUtils.isEmpty(mFlowerStoreId)) {
            // Editing needs both ids, and the store id is unset until details have loaded.
            return;
        }
        AddCommodityActivity.toThisActivity(self, mId, mFlowerStoreId, true);
    }

    @Override
    public void commodityOnlineSuccess(boolean success, String msg) {
        if (success) {
            toast("操作成功");
            // 重新获取数据
            msvStatusView.showLoading();
            // Reloads after a status change so the buttons and labels are rebuilt from the
            // server's new isOnline value.
            mPresenter.getCommodityDetails(new ShopDetailsBean(mId));
        } else {
            toast(msg);
        }
    }

    /**
     * 下架对话框
     */
    private void showOfflineDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认下架商品？");
        builder.setMessage("下架商品");
        // The dialog cannot be cancelled, so only its two buttons close it; the negative button
        // just dismisses it.
        builder.setCancelable(false);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Status 1 takes the item off sale. The id is the one passed in when the dialog
                // was built.
                mPresenter.commodityOnline(new CommodityOnlineBean(id, 1));
            }
        });
        builder.create().show();
    }

    /**
     * 上架对话框
     */
    private void showOnlineDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认上架商品？");
        builder.setMessage("上架商品");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Status 0 puts the item back on sale, matching isOnline == 0 meaning on sale in
                // the details.
                mPresenter.commodityOnline(new CommodityOnlineBean(id, 0));
            }
        });
        builder.create().show();
    }


    @Override
    public void getCommodityDetailsSuccess(boolean success, String msg, CommodityDetailsVO data) {
        hideDialog();
        if (success) {
            if (data == null) {
                msvStatusView.showEmpty();
                return;
            }
            // Saved for onEdit, which refuses to open the editor while this is empty.
            mFlowerStoreId = data.getFlowerStoreId();
            msvStatusView.showContent();
            mListAdapter.clear();
            // The same photo list feeds both adapters: the banner pages through it, and the
            // vertical list shows every image.
            mListAdapter.addAll(data.getPhotoList());
            mBannerAdapter.clear();
            mBannerAdapter.addAll(data.getPhotoList());
            // The counter starts at the first page; for example, 4 photos gives "1/4". The scroll
            // listener updates it after each swipe.
            tvCurIndexView.setText(String.format("%s/%s", 1, mBannerAdapter.getData().size()));
            // 0 shows the on-sale text, and any other value shows the off-sale text.
            tvStatusView.setText(String.format("%s", data.getIsOnline() == 0 ? "售卖中" : "已下架"));
            tvPriceView.setText(String.format("¥ %s", data.getPrice().toString()));
            tvCountView.setText(String.format("累计销量:%s", data.getSaleVolume()));
            tvNameView.setText(data.getName());
            tvDescView.setText(data.getDescription());
            tvTypeView.setText(data.getGoodsCategoryName());
            tvWidgetView.setText(String.format("%s kg", data.getWeight()));
            tvMaterialsView.setText(data.getPrincipalMaterials());
            tvBusinessView.setText(String.format("%s", data.getBusinessType() == 0 ? "花篮" : "花束"));
            tvNumberView.setText(String.format("%s 枝", data.getPrincipalMaterialsCount()));
            tvPeiView.setText(data.getViceMaterials());
            // 售卖中：showEdit, showOff
            // 已下架：showOn
            btnEditView.setVisibility(data.getIsOnline() == 0 ? View.VISIBLE : View.GONE);
            btnOfflineView.setVisibility(data.getIsOnline() == 0 ? View.VISIBLE : View.GONE);
            btnOnlineView.setVisibility(data.getIsOnline() == 0 ? View.GONE : View.VISIBLE);

            tvStatusView.setEnabled(data.getIsOnline() == 0);
            tvPriceView.setEnabled(data.getIsOnline() == 0);
            tvCountView.setEnabled(data.getIsOnline() == 0);
            tvNameView.setEnabled(data.getIsOnline() == 0);
            tvDescView.setEnabled(data.getIsOnline() == 0);
            tvTypeView.setEnabled(data.getIsOnline() == 0);
            tvWidgetView.setEnabled(data.getIsOnline() == 0);
            tvMaterialsView.setEnabled(data.getIsOnline() == 0);
            tvBusinessView.setEnabled(data.getIsOnline() == 0);
            tvNumberView.setEnabled(data.getIsOnline() == 0);
            tvPeiView.setEnabled(data.getIsOnline() == 0);

        } else {
            // Failure shows the error state, whose click listener retries the same request.
            msvStatusView.showError();
            toast(msg);
        }
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(self) {
            @Override
            public boolean canScrollVertically() {
                // Refusing vertical scrolling keeps this list from scrolling on its own.
                return false;
            }
        };
        rvListRV.setLayoutManager(layoutManager);
        mListAdapter = new CommodityDetailsBannerAdapter(self, new ArrayList<>(), R.layout.item_list_image);
        rvListRV.setAdapter(mListAdapter);
    }

    private void initBannerView() {
        mPagerSnapHelper = new PagerSnapHelper();
        // Snapping settles the horizontal list on one photo at a time, and the page counter reads
        // its position from the snapped view.
        mPagerSnapHelper.attachToRecyclerView(rvBannerRV);
        mLinearLayoutManager = new LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false);
        rvBannerRV.setLayoutManager(mLinearLayoutManager);
        mBannerAdapter = new CommodityDetailsBannerAdapter(self, new ArrayList<>(), R.layout.item_grid_image);
        rvBannerRV.setAdapter(mBannerAdapter);
    }


    @Override
    protected void initListener() {
        super.initListener();
        rvBannerRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first time the banner settles, the counter is always written.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mPagerSnapHelper == null) {
                        return;
                    }
                    // The snapped view is read only after scrolling stops, and its adapter
                    // position gives the page. Example: settling on position 2 of 5 photos sets
                    // "3/5", and settling on the same page again skips the update.
                    View view = mPagerSnapHelper.findSnapView(mLinearLayoutManager);
                    int cur = mLinearLayoutManager.getPosition(view);
                    if (currentPage != cur) {
                        currentPage = cur;
                        tvCurIndexView.setText(String.format("%s/%s",
                                (currentPage + 1),
                                mBannerAdapter.getData().size()));
                    }
                }
            }
        });
        // The error and empty states both retry by reloading the same id with the loading state
        // shown.
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msvStatusView.showLoading();
                mPresenter.getCommodityDetails(new ShopDetailsBean(mId));
            }
        });
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msvStatusView.showLoading();
                mPresenter.getCommodityDetails(new ShopDetailsBean(mId));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }
}
