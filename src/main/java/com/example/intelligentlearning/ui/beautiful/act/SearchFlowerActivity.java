/*
 * Searches flower listings around a location passed in as lat and lng extras, and shows the
 * results in a two-column grid that loads more pages on demand. Keyword entry, the sort radio
 * group, the price-order button and the filter drawer each update shared filter fields and then
 * call startSearch. startSearch copies all of those fields into one reused SearchBean and asks the
 * presenter for a page. The presenter answers through searchResultSuccess, which reads the
 * isRefresh flag that startSearch set to decide whether to replace or append rows.
 * getFlowerCategorySuccess fills the drawer's top grid with categories, while the bottom grid
 * holds two fixed options.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.SearchConditionAdapter;
import com.example.intelligentlearning.adapter.SearchResultFlowerAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.bean.SearchBean;
import com.example.intelligentlearning.bean.SearchVO;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.example.intelligentlearning.widget.MyRadioGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 搜索花卉页面
 */
public class SearchFlowerActivity extends BaseNetActivity {

    @BindView(R.id.et_search)
    EditText etSearchView;
    @BindView(R.id.dl_drawer_)
    DrawerLayout dlDrawerView;
    @BindView(R.id.rv_flower_recycler_view)
    RecyclerView rvFlowerRV;
    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.iv_right_down)
    ImageView ivRightDownView;
    @BindView(R.id.mrg_sort_radio_group)
    MyRadioGroup mrgSortRadioGroup;
    @BindView(R.id.rv_top_recycler_view)
    RecyclerView rvTopRV;
    @BindView(R.id.rv_bottom_recycler_view)
    RecyclerView rvBottomRV;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.et_min_price)
    EditText etMinPriceView;
    @BindView(R.id.et_max_price)
    EditText etMaxPriceView;
    /**
     * Reference to this activity for use inside the anonymous listeners below, where a plain this
     * would point at the listener.
     */
    private SearchFlowerActivity self = SearchFlowerActivity.this;

    private SearchResultFlowerAdapter mSearchResultFlowerAdapter;
    private String mLat;
    private String mLng;
    /**
     * One request object reused for every query; the filter fields below hold the state, and
     * startSearch copies them in before each send.
     */
    private SearchBean mRequestBody = new SearchBean();
    private boolean isSalesChecked = false;
    /**
     * Price-order toggle: while false, the next tap on the price button sends priceType 0; while
     * true, it sends 1. normal() sets it back to false on every sort change.
     */
    private boolean isPriceChecked = false;
    /**
     * Null leaves the price-order filter unset; only the sort controls change it.
     */
    private Integer mPriceType = null;
    private Integer mBusinessType = null;
    /**
     * Filled by onConfirm; stays null when the drawer's minimum box was empty or 0.
     */
    private Double mPriceStart = null;
    private Double mPriceEnd = null;
    private SearchConditionAdapter mTopAdapter;//头部
    private SearchConditionAdapter mBottomAdapter;//底部
    /**
     * One-based page counter: every fresh search resets it to 1, and load-more increments it.
     */
    private Integer mPage = 1;
    /**
     * Set by startSearch and read by searchResultSuccess to choose between replacing the grid and
     * appending to it.
     */
    private boolean isRefresh;
    /**
     * Last keyword that passed validation; sort and filter changes resend it, and it stays empty
     * until a keyword search is made.
     */
    private String mkeyword = "";
    private Integer mSale = null;
    /**
     * Id of the category chosen in the top grid at the last confirm; empty when none was chosen.
     */
    private String mGoodsCategoryId = "";

    /**
     * Clears only the drawer's inputs and closes it; the category, type and price values applied
     * by the last confirm are kept and still sent with later searches.
     */
    @OnClick(R.id.btn_close)
    public void onCloseDrawer() {
        mTopAdapter.setItemChecked(-1);
        mBottomAdapter.setItemChecked(-1);
        etMinPriceView.setText("");
        etMaxPriceView.setText("");
        dlDrawerView.closeDrawers();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirm() {
        showDialog();
        FlowerCategoryVO topVO = mTopAdapter.getSingleSelectedItem();
        FlowerCategoryVO bottomVO = mBottomAdapter.getSingleSelectedItem();
        mGoodsCategoryId = topVO == null ? "" : topVO.getId();
        // With no bottom choice the type filter is dropped; the option named 花篮 maps to 0 and any
        // other, here only 花束, maps to 1.
        mBusinessType = bottomVO == null ? null : (bottomVO.getName().equals("花篮") ? 0 : 1);
        // An empty box counts as 0; the parsed int is widened to double.
        double minPrice = Integer.parseInt(TextUtils.isEmpty(etMinPriceView.getText().toString().trim()) ? "0" : etMinPriceView.getText().toString().trim());
        double maxPrice = Integer.parseInt(TextUtils.isEmpty(etMaxPriceView.getText().toString().trim()) ? "0" : etMaxPriceView.getText().toString().trim());
        // A 0 bound means unset, and the bounds are ordered whichever box they were typed in. For
        // example, min 50 and max 20 give start 20 and end 50; min 30 with an empty max gives
        // start 30 and end null; an empty min with max 80 gives start null and end 80.
        mPriceStart = minPrice == 0 ? null : (maxPrice == 0 ? minPrice : Math.min(minPrice, maxPrice));
        mPriceEnd = maxPrice == 0 ? null : Math.max(minPrice, maxPrice);
        // Restarts at page 1 so the response replaces the grid instead of appending to it.
        startSearch(true , mPage = 1);
        dlDrawerView.closeDrawers();
    }

    @OnClick(R.id.ll_open_drawer)
    public void onOpenDrawer() {
        dlDrawerView.openDrawer(Gravity.END);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onSearch() {
        searchFlower(etSearchView.getText().toString().trim());
    }

    /**
     * Shared by the search button and the keyboard search action; an empty trimmed keyword only
     * shows a toast and sends nothing.
     */
    private void searchFlower(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            toast("请输入搜索内容");
            return;
        }
        mkeyword = keyword;
        hideInputMethod();
        showDialog();
        startSearch(true , mPage = 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_flower;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing extras leave lat and lng null, and they are sent that way.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLat = bundle.getString("lat");
            mLng = bundle.getString("lng");
        }
        initRecyclerView();
        // Only the category list is requested here; the result grid stays empty until a search
        // action calls startSearch.
        mPresenter.getFlowerCategoryList();
    }

    /**
     * Builds three two-column grids: search results, drawer categories and drawer business types.
     * initListener attaches its listeners to the adapters created here.
     */
    private void initRecyclerView() {
        rvFlowerRV.setLayoutManager(new GridLayoutManager(self, 2));
        mSearchResultFlowerAdapter = new SearchResultFlowerAdapter(self, new ArrayList<>(), R.layout.item_search_result_flower);
        rvFlowerRV.setAdapter(mSearchResultFlowerAdapter);

        rvTopRV.setLayoutManager(new GridLayoutManager(self, 2));
        mTopAdapter = new SearchConditionAdapter(self, new ArrayList<>(), R.layout.item_search_condition);
        rvTopRV.setAdapter(mTopAdapter);
        rvBottomRV.setLayoutManager(new GridLayoutManager(self, 2));
        mBottomAdapter = new SearchConditionAdapter(self, new ArrayList<>(), R.layout.item_search_condition);
        rvBottomRV.setAdapter(mBottomAdapter);

        // The bottom grid's two fixed options; onConfirm tells them apart by name.
        mBottomAdapter.clear();
        mBottomAdapter.add(new FlowerCategoryVO("花篮"));
        mBottomAdapter.add(new FlowerCategoryVO("花束"));
    }

    @Override
    public void getFlowerCategorySuccess(boolean success, String message, List<FlowerCategoryVO> mListData) {
        // On failure the top grid is left as it was, and no message is shown.
        if (success) {
            mTopAdapter.clear();
            mTopAdapter.addAll(mListData);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        mTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object entity, int position) {
                // Tapping the selected item again clears the selection with -1; tapping any other
                // item selects it instead.
                mTopAdapter.setItemChecked(mTopAdapter.getCurrentIndex() == position ? -1 : position);
            }
        });
        mBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object entity, int position) {
                mBottomAdapter.setItemChecked(mBottomAdapter.getCurrentIndex() == position ? -1 : position);
            }
        });
        etSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFlower(etSearchView.getText().toString().trim());
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        mrgSortRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Every check change first resets the price toggle and its icon.
                normal();
                switch (checkedId) {
                    case R.id.rb_most_new:
                        showDialog();
                        mPriceType = null;
                        mSale = null;
                        startSearch(true , mPage = 1);
                        break;
                    // No search is sent here; rbPrice's click listener sends price searches, and
                    // it also fires on repeat taps of the already checked button.
                    case R.id.rb_price:
                        break;
                    case R.id.rb_sales:
                        showDialog();
                        mPriceType = null;
                        mSale = 1;
                        startSearch(true , mPage = 1);
                        break;
                    default:
                        break;
                }
            }
        });
        rbPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alternates on each tap: from unchecked it sends priceType 0 with icon ic_px2,
                // from checked it sends 1 with ic_px1; both clear the sales filter.
                if (isPriceChecked) {
                    ivRightDownView.setImageResource(R.drawable.ic_px1);
                    isPriceChecked = false;
                    showDialog();
                    mPriceType = 1;
                    mSale = null;
                    startSearch(true , mPage = 1);
                } else {
                    ivRightDownView.setImageResource(R.drawable.ic_px2);
                    isPriceChecked = true;
                    showDialog();
                    mPriceType = 0;
                    mSale = null;
                    startSearch(true , mPage = 1);
                }
            }
        });
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increments so the next page is requested, and isRefresh false makes the
                // result append.
                startSearch(false , ++mPage);
            }
        });
        // The error and empty retries both reload page 1 with the current filters.
        msvStatusView.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                startSearch(true , mPage = 1);
            }
        });
        msvStatusView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                startSearch(true , mPage = 1);
            }
        });
        mSearchResultFlowerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object entity, int position) {
                // Opens the detail page of the store that the tapped result belongs to.
                SearchVO.ListDTO data = (SearchVO.ListDTO) entity;
                if (data != null) {
                    ShopDetailsActivity.toThisActivity(self, data.getFlowerStoreId());
                }
            }
        });
    }

    /**
     * Puts the price control back to its starting state: flag off and icon ic_px1.
     */
    private void normal() {
        isSalesChecked = false;
        isPriceChecked = false;
        ivRightDownView.setImageResource(R.drawable.ic_px1);
    }

    @Override
    public void searchResultSuccess(boolean success, String message, List<SearchVO.ListDTO> mListData) {
        // The dialog and the load-more spinner are stopped on every outcome, success or failure.
        hideDialog();
        srlRefreshLayout.finishLoadMore();
        if (success) {
            if (isRefresh) {
                // An empty first page shows the empty state and clears the adapter's previous
                // rows.
                if (mListData == null || mListData.isEmpty()) {
                    mSearchResultFlowerAdapter.clear();
                    msvStatusView.showEmpty();
                } else {
                    msvStatusView.showContent();
                    mSearchResultFlowerAdapter.clear();
                    mSearchResultFlowerAdapter.addAll(mListData);
                }
            } else {
                msvStatusView.showContent();
                // Appends after the last row; an empty later page adds nothing and the content
                // stays shown.
                mSearchResultFlowerAdapter.addAllAt(mSearchResultFlowerAdapter.getItemCount(), mListData);
            }
        } else {
            // Any failure, on the first page or a later one, switches to the error view.
            toast(message);
            msvStatusView.showError();
        }
    }

    private void startSearch(boolean isRefresh, int page) {
        dlDrawerView.setVisibility(View.VISIBLE);
        this.isRefresh = isRefresh;
        this.mPage = page;
        mRequestBody.setLat(this.mLat);
        mRequestBody.setLng(this.mLng);
        mRequestBody.setPage(this.mPage);
        mRequestBody.setName(this.mkeyword);
        // Fixed page size of 10 items.
        mRequestBody.setPageSize(10);
        // Null filters are passed through as null.
        mRequestBody.setPriceType(this.mPriceType);
        mRequestBody.setPriceStart(this.mPriceStart);
        mRequestBody.setPriceEnd(this.mPriceEnd);
        mRequestBody.setSaleVolume(this.mSale);
        mRequestBody.setGoodsCategoryId(this.mGoodsCategoryId);
        mRequestBody.setBusinessType(this.mBusinessType);
        mPresenter.searchResult(mRequestBody);
    }
}
