/*
 * Shows a paged list of one shop's commodities, loaded 10 per page through the presenter, with
 * pull-to-refresh, load-more, and per-row actions to put a commodity online, take it offline,
 * delete it or edit it. The shop id comes from the "shop_id" extra and is sent with every list
 * request. getManagerList records whether a request is a refresh and which page it asks for, and
 * commodityManagerSuccess reads that flag to either replace the rows or append to them. The list
 * reloads from page 1 on every onResume, after a successful online or offline change, and after a
 * successful delete. Online, offline and delete each go through a confirmation dialog before the
 * presenter call.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.CommodityManagerListAdapter;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.CommodityManagerBean;
import com.example.intelligentlearning.bean.CommodityManagerVO;
import com.example.intelligentlearning.bean.CommodityOnlineBean;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理-列表
 */
public class CommodityManagerListActivity extends BaseNetActivity {
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRV;
    @BindView(R.id.tv_right)
    TextView tvRightView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;

    /**
     * Created empty by initRV; initListener attaches listeners to it, so it must already exist by
     * then.
     */
    private CommodityManagerListAdapter mCommodityManagerListAdapter;
    /**
     * Sent as the id of every list request; while it is empty or null, the add button does
     * nothing.
     */
    private String mShopId = "";
    private final CommodityManagerListActivity self = this;
    /**
     * Holds a single flag for the latest request, so whichever response arrives is handled
     * according to the most recent getManagerList call.
     */
    private boolean isRefresh = true;
    /**
     * Page of the latest request, starting at 1; load-more increments it before asking.
     */
    private int mPage = 1;
    /**
     * One request object reused for every list query; getManagerList overwrites its id, page and
     * page size each time.
     */
    private CommodityManagerBean mRequestBody = new CommodityManagerBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_manager_list;
    }

    /**
     * Starts this screen with the shop id placed in the "shop_id" extra that initView reads.
     */
    public static void toThisActivity(Activity activity, String shopId) {
        Intent intent = new Intent(activity, CommodityManagerListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so mShopId can end up null
            // rather than "".
            mShopId = bundle.getString("shop_id");
        }

        tvTitleView.setText("商品管理");
        tvRightView.setVisibility(View.VISIBLE);
        tvRightView.setText("添加商品");


        // The adapter is created before any listener or response can use it.
        initRV();
        // Only the loading view is shown here; the request itself is sent from onResume.
        msvStatusView.showLoading();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the screen, including the first display and coming back from
        // the add, edit or details screens, so changes made there appear.
        mPage = 1;
        getManagerList(true, mPage);
    }

    @Override
    public void commodityManagerSuccess(boolean success, String message, List<CommodityManagerVO.ListDTO> list) {
        // Both indicators are stopped whichever gesture started the request, and hideDialog closes
        // the progress dialog opened by commodityOnlineSuccess before its reload.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        hideDialog();
        if (success) {
            if (isRefresh) {
                // An empty first page switches to the empty view and clears any old rows in the
                // adapter.
                if (list == null || list.isEmpty()) {
                    mCommodityManagerListAdapter.clear();
                    msvStatusView.showEmpty();
                } else {
                    msvStatusView.showContent();
                    mCommodityManagerListAdapter.clear();
                    mCommodityManagerListAdapter.addAll(list);
                }
            } else {
                // Load-more appends at the current end: after a first page of 10 rows, page 2 is
                // inserted from position 10. An empty later page adds nothing, and the content
                // stays shown.
                msvStatusView.showContent();
                mCommodityManagerListAdapter.addAllAt(mCommodityManagerListAdapter.getItemCount(), list);
            }
        } else {
            // Any failure, including one on load-more, replaces the whole list with the error
            // view.
            msvStatusView.showError();
            toast(message);
        }
    }

    private void initRV() {
        rvRV.setLayoutManager(new LinearLayoutManager(self));
        mCommodityManagerListAdapter = new CommodityManagerListAdapter(self, new ArrayList<>(), R.layout.item_commodity_mamager);
        rvRV.setAdapter(mCommodityManagerListAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mCommodityManagerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object itemData, int position) {
                // Rows are cast to ListDTO, and the clicked row's id is passed to the details
                // screen in the "id" extra.
                CommodityManagerVO.ListDTO listDTO = (CommodityManagerVO.ListDTO) itemData;
                if (listDTO != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listDTO.getId());
                    startActivity(CommodityDetailsActivity.class, bundle);
                }
            }
        });
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 1, scrolling to the end requests page 2 as a
                // non-refresh, so its rows are appended.
                ++mPage;
                getManagerList(false, mPage);
            }
        });
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from page 1, and the response replaces the
                // current rows.
                mPage = 1;
                getManagerList(true, mPage);
            }
        });
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view or the error view retries the same way: the loading view
                // is shown, and page 1 is requested as a refresh.
                msvStatusView.showLoading();
                mPage = 1;
                getManagerList(true, mPage);
            }
        });
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msvStatusView.showLoading();
                mPage = 1;
                getManagerList(true, mPage);
            }
        });
        mCommodityManagerListAdapter.setOnItemChildClickListener(new CommodityManagerListAdapter.OnItemChildClickListener() {
            @Override
            public void online(String id) {
                showOnlineDialog(id);
            }

            @Override
            public void offline(String id) {
                showOfflineDialog(id);
            }

            @Override
            public void del(String id) {
                showDelDialog(id);
            }

            @Override
            public void edit(String id, String shopId) {
                // Edit opens the add screen with the commodity id, its shop id and true;
                // gotoAddCommodityView opens the same screen with "" and false.
                AddCommodityActivity.toThisActivity(self, id, shopId, true);
            }
        });
    }

    @Override
    public void commodityOnlineSuccess(boolean success, String message) {
        if (success) {
            toast("操作成功");
            // On success the progress dialog stays up until commodityManagerSuccess hides it after
            // the page-1 reload; on failure nothing is reloaded.
            showDialog();
            mPage = 1;
            getManagerList(true, mPage);
        } else {
            toast(message);
        }
    }


    /**
     * Offline and online share the same presenter call, commodityOnline; this dialog sends 1 as
     * the second value, and showOnlineDialog sends 0.
     */
    private void showOfflineDialog(String id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认下架商品？");
        builder.setMessage("下架商品");
        // Because the dialog is not cancelable, the back key and outside touches do not close it,
        // and only the two buttons do.
        builder.setCancelable(false);

        // The negative button does nothing beyond the dialog's own dismissal, so no request is
        // sent.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((NETPresenter) mPresenter).commodityOnline(new CommodityOnlineBean(id, 1));
            }
        });

        builder.create().show();
    }

    private void showOnlineDialog(String id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认上架商品？");
        builder.setMessage("上架商品");
        builder.setCancelable(false);

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((NETPresenter) mPresenter).commodityOnline(new CommodityOnlineBean(id, 0));
            }
        });

        builder.create().show();
    }

    /**
     * Delete wraps the commodity id in a ShopDetailsBean for the presenter.
     */
    private void showDelDialog(String id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认删除商品？");
        builder.setMessage("删除商品");
        builder.setCancelable(false);

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((NETPresenter) mPresenter).
                        delCommodity(new ShopDetailsBean(id));
            }
        });

        builder.create().show();
    }

    @Override
    public void delCommoditySuccess(boolean success, String message) {
        // The server message is shown for both outcomes, and only a success triggers the reload.
        toast(message);
        if (success) {
            // Reloads from page 1, replacing the rows as a refresh.
            getManagerList(true, 1);
        }
    }

    /**
     * Stores the refresh flag and page for the response handler, then fills the shared request
     * with the shop id, the page and a page size of 10 before sending it. For example, a load-more
     * after page 1 stores false and 2.
     */
    private void getManagerList(boolean isRefresh, int page) {
        this.isRefresh = isRefresh;
        this.mPage = page;
        mRequestBody.setId(mShopId);
        mRequestBody.setPages(mPage);
        mRequestBody.setPageSize(10);
        mPresenter.commodityManager(mRequestBody);
    }

    @OnClick(R.id.tv_right)
    public void gotoAddCommodityView() {
        // Adding requires a shop id, because the new commodity is created under it.
        if (!TextUtils.isEmpty(mShopId)) {
            AddCommodityActivity.toThisActivity(self, "", mShopId, false);
        }

    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}
