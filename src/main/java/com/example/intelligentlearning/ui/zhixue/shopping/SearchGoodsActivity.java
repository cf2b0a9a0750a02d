/*
 * Runs a goods search and shows the results in a paged list. It is a BaseNetFragment despite its
 * name. The keyboard's search action, pull-to-refresh, load-more and the sort tabs all go through
 * search(). search() copies the keyword box into the shared searchBean and sends it through
 * mPresenter. The reply comes back in shopSearch, which replaces or extends the list depending on
 * page. A change of sort tab does not search directly; it calls autoRefresh, and the refresh
 * layout's onRefresh then restarts from page 1.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.GoodsListAdapter;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.bean.ShopSearchBean;
import com.example.intelligentlearning.widget.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseNetFragment implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_icon_search)
    ImageView ivIconSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.fl_words)
    FlowLayout flWords;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.rb_del)
    RadioButton rbDel;
    @BindView(R.id.rb_num)
    RadioButton rbNum;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rb_kb)
    RadioButton rbKb;
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    GoodsListAdapter adapter;
    /**
     * Backing list handed to the adapter; shopSearch changes it in place and notifies the adapter.
     */
    List<Object>list=new ArrayList<>();
    int page=1;
    int pageSize=20;
    /**
     * Shared by every request, so page, sort and page size carry over from one search to the next;
     * pageSize is set once in initView.
     */
    ShopSearchBean searchBean=new ShopSearchBean();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Hides the star section and shows the goods list section.
        llStar.setVisibility(View.GONE);
        llGoods.setVisibility(View.VISIBLE);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor handling.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    // Sends whatever page searchBean already holds; this path does not reset it.
                    search();
                    return true;
                }
                return false;
            }
        });
        searchBean.setPageSize(pageSize);
        adapter=new GoodsListAdapter(getActivity(),list);
        rvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGoods.setAdapter(adapter);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the reply arrives. With pages 1 and 2 shown, this
                // requests page 3.
                page++;
                searchBean.setPage(page);
                search();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                searchBean.setPage(page);
                search();
            }
        });
        rgTitle.setOnCheckedChangeListener(this);
        // Because the listener is already set, this check runs onCheckedChanged, whose autoRefresh
        // performs the first search with an empty sort.
        rbDel.setChecked(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_icon_search, R.id.tv_cancel, R.id.iv_ad})
    public void onViewClicked(View view) {
        // Only the cancel button acts; it clears the text without starting a new search.
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.iv_icon_search:
                break;
            case R.id.tv_cancel:
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void shopSearch(List<GoodsListBean> data) {
        // Page 1 clears the old results before any new ones are added, including when the reply is
        // empty.
        if (page==1)
            list.clear();
        // A null or empty reply turns load-more off and adds nothing. A reply with 20 items turns
        // load-more on again. If the next page then returns 0 items, load-more goes off and the 20
        // rows stay, since that page is not 1.
        if (data==null||data.size()<1)
            sbl.setEnableLoadMore(false);
        else{
            sbl.setEnableLoadMore(true);
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideDialog() {
        // Stops both indicators, because either a refresh or a load-more may have started the
        // request.
        super.hideDialog();
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    private void search() {
        // The keyword is read fresh on every call, so text edited after a refresh is used by the
        // next load-more.
        searchBean.setKeyWords(etSearch.getText().toString());
        // Platform and coupon flag are set to the same fixed values on every request.
        searchBean.setPlatform(2);
        searchBean.setHasCoupon(false);
        mPresenter.shopSearch(searchBean);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab stores its own sort key, and the first tab sends an empty key.
        switch (checkedId){
            case R.id.rb_del:
                searchBean.setSort("");
                break;
            case R.id.rb_num:
                searchBean.setSort("total_sales_des");
                break;
            case R.id.rb_price:
                searchBean.setSort("price_des");
                break;
            case R.id.rb_kb:
                searchBean.setSort("tk_total_sales_des");
                break;
        }
        // Goes through the refresh layout, so onRefresh resets page to 1 before searching with the
        // new sort.
        sbl.autoRefresh();
    }
}
