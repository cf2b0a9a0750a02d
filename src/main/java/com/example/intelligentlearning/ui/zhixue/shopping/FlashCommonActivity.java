/*
 * Lists goods for one channel, chosen by the intent: either a Classify category extra or a FROM
 * title. Category pages and the 9.9包邮 title query shopSearch with searchBean, while the other
 * titles fetch a fixed material id through material with materialBean. Both beans follow the
 * shared page counter and pageSize. Results come back through shopSearch or material and fill the
 * shared list shown by GoodsListAdapter. The sort buttons change only searchBean, trigger a
 * refresh, and are hidden when no category is given.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.view.View;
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
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.bean.MaterialBean;
import com.example.intelligentlearning.bean.ShopSearchBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FlashCommonActivity extends BaseNetActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Intent extra keys. FROM carries the page title, which must equal one of the title constants
     * below to select a material id or a price range; Classify carries a category bean.
     */
    public static final String FROM = "FROM";
    public static final String title99 = "9.9包邮";
    public static final String titleP = "品牌清仓";
    public static final String titleH = "有好货";
    public static final String titleF = "潮流范";
    public static final String Classify = "Classify";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.rb_del)
    RadioButton rbDel;
    @BindView(R.id.rb_kb)
    RadioButton rbKb;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rb_num)
    RadioButton rbNum;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    GoodsListAdapter adapter;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    /**
     * 1-based page counter that both request beans follow; onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Both request paths write into this list, which is handed to GoodsListAdapter.
     */
    List<Object> list = new ArrayList<>();
    ShopSearchBean searchBean = new ShopSearchBean();
    MaterialBean materialBean = new MaterialBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_common;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The FROM extra becomes the title and is later compared with equals, so the activity
        // expects it to be present.
        tvTitle.setText(getFrom());
        //搜索条件
        searchBean.setCat("dddd");
        // With a category, the sort buttons stay visible and requests search by the category id.
        if (getClasstyBean() != null) {//分类id搜索
            searchBean.setCat(getClasstyBean().getCatId());
            searchBean.setPage(page);
            searchBean.setPageSize(pageSize);
            searchBean.setPlatform(2);
        } else {//选品库搜素
            materialBean.setMaterialId(getID());
            // Only the 9.9包邮 title sets a price range. The listener routes this title through
            // shopSearch rather than material, so the range is sent with the search.
            if (getFrom().equals(FlashCommonActivity.title99)) {
                searchBean.setStartPrice(0.01);//价格区间0.01到10.00
                searchBean.setEndPrice(10f);
            }
            materialBean.setPageNo(page);
            materialBean.setPageSize(pageSize);
            rgTitle.setVisibility(View.GONE);
        }
        // Applied on both branches, so searchBean is ready even when only materialBean was
        // configured above.
        searchBean.setPage(page);
        searchBean.setPageSize(pageSize);
        searchBean.setPlatform(2);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ++page;
                searchBean.setPage(page);
                materialBean.setPageNo(page);
                // Same routing as onRefresh: category pages and the 9.9包邮 title search, and the
                // other titles fetch the material list with isF false so the results are appended.
                if (getClasstyBean() != null || getFrom().equals(title99)) {
                    mPresenter.shopSearch(searchBean);
                } else {
                    mPresenter.material(materialBean, false);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                materialBean.setPageNo(page);
                searchBean.setPage(page);
                if (getClasstyBean() != null || getFrom().equals(title99)) {
                    mPresenter.shopSearch(searchBean);
                } else {
                    // isF true makes material replace the list instead of appending to it.
                    mPresenter.material(materialBean, true);
                }
            }
        });
        adapter = new GoodsListAdapter(context, list);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(adapter);
        rgTitle.setOnCheckedChangeListener(this);
        // When this changes the checked button, onCheckedChanged clears the sort and calls
        // autoRefresh, which starts the first load.
        rbDel.setChecked(true);
    }

    /**
     * Maps the three material titles to their material ids. Any other title, including 9.9包邮,
     * yields an empty string.
     */
    private String getID() {
        String ID = "";
        switch (getFrom()) {
            case FlashCommonActivity.titleP:
                ID = "3786";
                break;
            case FlashCommonActivity.titleH:
                ID = "4092";
                break;
            case FlashCommonActivity.titleF:
                ID = "4093";
                break;
        }
        return ID;
    }

    /**
     * Returns null when the activity was opened without a Classify extra; that null selects the
     * material path.
     */
    private ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean getClasstyBean() {
        return (ClassifyBean.TitleClassifyDtoListBean.TwoClassifyDtoListBean) getIntent().getSerializableExtra(Classify);
    }

    private String getFrom() {
        return getIntent().getStringExtra(FROM);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button sets only the sort field on searchBean, and rb_del clears it. The
        // autoRefresh below then reloads from page 1.
        switch (checkedId) {
            case R.id.rb_del:
                searchBean.setSort("");
                break;
            case R.id.rb_kb:
                searchBean.setSort("tk_total_sales");
                break;
            case R.id.rb_num:
                searchBean.setSort("total_sales");
                break;
            case R.id.rb_price:
                searchBean.setSort("price");//价格
                break;
        }
        sbl.autoRefresh();
    }

    @OnClick({R.id.iv_back, R.id.ll_goods})
    public void onViewClicked(View view) {
        // ll_goods is bound to this handler, but only the back icon has an action.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 选品库列表
     */
    @Override
    public void material(List<GoodsListBean> list, boolean isF) {
        // A null or empty page turns off load-more and shows the "all loaded" toast, even on a
        // refresh that returns nothing.
        if (list == null || list.size() < 1) {
            sbl.setEnableLoadMore(false);
            toast("数据已全部加载！");
        } else {
            sbl.setEnableLoadMore(true);
        }
        // Clearing depends on the caller's isF flag, not on page, so a refresh empties the list
        // even when it returns no goods.
        if (isF) {
            this.list.clear();
        }
        if (list != null) {
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 搜索列表
     */
    @Override
    public void shopSearch(List<GoodsListBean> goodsListBeans) {
        // The search path decides by page instead: page 1 replaces the list and later pages
        // append. Example: after two load-mores page is 3, and a result of 20 goods grows the list
        // from 40 to 60.
        if (page == 1) list.clear();
        if (goodsListBeans == null || goodsListBeans.size() < 1) {
            toast("数据已全部加载！");
            sbl.setEnableLoadMore(false);
        } else {
            sbl.setEnableLoadMore(true);
            list.addAll(goodsListBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideDialog() {
        // Stops both the refresh and the load-more indicators, since either kind of request may be
        // the one that has finished.
        super.hideDialog();
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }
}
