/*
 * Shows a paged list of goods for one category, with an ad row and header rows at the top.
 * initView reads the category from the arguments, builds the adapter over the shared list and
 * requests page 1. The "推荐" category is fetched through mPresenter.material with a MaterialBean,
 * and every other category through mPresenter.shopSearch with a ShopSearchBean whose keywords are
 * the category name. Pull-to-refresh resets the page to 1 and load-more increments it, and both
 * request objects always receive the same page number. The material and shopSearch callbacks
 * rebuild the header rows on the first page and append on later pages, and hideDialog ends both
 * spinners.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.GoodsListAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.ADBean;
import com.example.intelligentlearning.bean.ADGetBean;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.bean.GoodsListBean;
import com.example.intelligentlearning.bean.GoodsTypeBean;
import com.example.intelligentlearning.bean.MaterialBean;
import com.example.intelligentlearning.bean.ShopSearchBean;
import com.example.intelligentlearning.event.RefreshEvent;
import com.example.intelligentlearning.ui.AdManager;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsListFragment extends BaseNetFragment {

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;
    GoodsListAdapter adapter;
    /**
     * Current page, starting at 1. shopSearch uses it to choose between rebuilding the list and
     * appending to it.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Mixed items: GoodsTypeBean header rows followed by GoodsListBean goods. The adapter reads
     * this same instance, so changes show up after notifyDataSetChanged.
     */
    List<Object> list = new ArrayList<>();

    MaterialBean getBean;
    /**
     * advert refills this list in place rather than replacing it, so the instance handed to header
     * rows and to adManager stays the same.
     */
    List<ADBean> adBeanList = new ArrayList<>();
    ClassifyBean id;
    int type;
    ShopSearchBean searchBean = new ShopSearchBean();

    /**
     * Presets page 1, page size 20, platform 2 and an empty category before the arguments are
     * read.
     */
    public GoodsListFragment() {
        searchBean.setPage(page);
        searchBean.setPageSize(pageSize);
        searchBean.setPlatform(2);
        searchBean.setCat("");//类目
    }

    AdManager adManager;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        adManager = new AdManager(getActivity());
        // Requires the arguments set by newInstance. Without them bundle is null and this line
        // throws a NullPointerException.
        id = (ClassifyBean) bundle.getSerializable("id");
        type = bundle.getInt("type");
        // getBean is built only once, so later runs of initView reuse the existing request object.
        if (getBean == null) {
            getBean = new MaterialBean("", "", 0, id.getIndustryId(), page, pageSize);
        }
        searchBean.setKeyWords(id.getIndustryName());
        adapter = new GoodsListAdapter(getActivity(), list);
        rvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setAdManager(adManager);
        rvGoods.setAdapter(adapter);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. For example, after page 1, load-more
                // sends page 2 in both getBean and searchBean.
                page++;
                getBean.setPageNo(page);
                searchBean.setPage(page);
                if (id.getIndustryName().equals("推荐")) {
                    mPresenter.material(getBean, false);
                } else {
                    mPresenter.shopSearch(searchBean);
                }
                // A RefreshEvent is posted on every load-more, whether or not the request brings
                // back data.
                EventBus.getDefault().post(
                        new RefreshEvent()
                );
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getBean.setPageNo(page);
                searchBean.setPage(page);
                if (id.getIndustryName().equals("推荐")) {
                    // Passing true makes the material callback clear the list. The shopSearch path
                    // relies on page being 1 instead.
                    mPresenter.material(getBean, true);
                } else {
                    mPresenter.shopSearch(searchBean);
                }
            }
        });
        page = 1;
        getBean.setPageNo(page);
        searchBean.setPage(page);
        if (id.getIndustryName().equals("推荐")) {
            mPresenter.material(getBean, true);
        } else {
            mPresenter.shopSearch(searchBean);
        }
        // Load-more stays off until a callback receives a non-empty page.
        sbl.setEnableLoadMore(false);
        getAd();
    }

    /**
     * 获取广告
     */
    private void getAd() {
        ADGetBean adGetBean = new ADGetBean();
        // The city and province come from the location stored in shared preferences.
        adGetBean.setCity(MySharedPreferencesUtils.getInstance(getActivity()).getLocationBean().getCity());
        adGetBean.setCapital(MySharedPreferencesUtils.getInstance(getActivity()).getLocationBean().getProvince());
        adGetBean.setDeviceSystem("1");
        // Both branches set the same location, so the category does not change the ad request.
        if (!id.getIndustryName().equals("推荐")) {
            adGetBean.setLocation("10");
        } else {
            adGetBean.setLocation("10");
        }
        adGetBean.setQueryTime(System.currentTimeMillis());
        mPresenter.advert(adGetBean);
    }

    /**
     * Supplies the "id" and "type" arguments that initView reads.
     */
    public static GoodsListFragment newInstance(ClassifyBean id, int byType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        bundle.putInt("type", byType);
        GoodsListFragment goodsListFragment = new GoodsListFragment();
        goodsListFragment.setArguments(bundle);
        return goodsListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    public void shopList(List<GoodsListBean> goodsListBeans, boolean isFrash) {

    }

    @Override
    public void shopSearch(List<GoodsListBean> goodsListBeans) {
        // A null result is treated as an empty page. An empty page turns off load-more and shows
        // the toast, even on page 1.
        if (goodsListBeans == null) goodsListBeans = new ArrayList<>();
        if (goodsListBeans == null || goodsListBeans.size() < 1) {
            sbl.setEnableLoadMore(false);
            toast("数据已全部加载！");
        } else {
            sbl.setEnableLoadMore(true);
        }
        // On page 1 the list becomes [ad row type 2, type 3 category row (type 5 for "推荐"), type 4
        // row, goods...]. Later pages append only goods.
        if (page == 1) {
            list.clear();
            list.add(new GoodsTypeBean(2, adBeanList));
            if (!id.getIndustryName().equals("推荐")) {
                list.add(new GoodsTypeBean(3, id.getTitleClassifyDtoList()));
            } else {
                list.add(new GoodsTypeBean(5, null));
            }
            list.add(new GoodsTypeBean(4, null));
            list.addAll(goodsListBeans);
        } else {
            list.addAll(goodsListBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void material(List<GoodsListBean> goodsListBeans, boolean isFrash) {
        if (goodsListBeans == null) goodsListBeans = new ArrayList<>();
        if (goodsListBeans == null || goodsListBeans.size() < 1) {
            sbl.setEnableLoadMore(false);
            toast("数据已全部加载！");
        } else {
            sbl.setEnableLoadMore(true);
        }
        // Unlike shopSearch, this method decides by the isFrash flag rather than by the page
        // number.
        if (isFrash) {
            list.clear();
            list.add(new GoodsTypeBean(2, adBeanList));
            if (!id.getIndustryName().equals("推荐")) {
                list.add(new GoodsTypeBean(3, id.getTitleClassifyDtoList()));
            } else {
                list.add(new GoodsTypeBean(5, null));
            }
            list.add(new GoodsTypeBean(4, null));
            list.addAll(goodsListBeans);
        } else {
            list.addAll(goodsListBeans);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void hideDialog() {
        super.hideDialog();
        // Both spinners are stopped because this method cannot tell whether a refresh or a
        // load-more started the request.
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }


    @Override
    public void advert(List<ADBean> adBeans) {
        adBeanList.clear();
        adBeanList.addAll(adBeans);
        adManager.setList(adBeanList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adManager is created in initView, so initView has to have run before this lifecycle
        // forwarding.
        adManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adManager.onPause();
    }
}
