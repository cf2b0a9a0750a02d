/*
 * Shows a two-level goods category screen with an ad banner. initView sets up a list of top
 * categories and a list of their subcategories, then asks mPresenter for the categories and the
 * ads. The classify and advert methods are the callbacks that receive those results. Both adapters
 * read from the list fields, so each callback refills its list in place and then notifies the
 * adapter. Tapping a top category swaps the second list for that category's subcategories. The
 * banner's paging follows the fragment's resume and pause.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.GoodsClassOneAdapter;
import com.example.intelligentlearning.adapter.GoodsClassTwoAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.base.OnItemClickListener;
import com.example.intelligentlearning.bean.ADBean;
import com.example.intelligentlearning.bean.ADGetBean;
import com.example.intelligentlearning.bean.ClassifyBean;
import com.example.intelligentlearning.ui.AdManager;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//商品分类
public class GoodsClassFragment extends BaseNetFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_class_one)
    RecyclerView rvClassOne;
    @BindView(R.id.rv_class_two)
    RecyclerView rvClassTwo;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    GoodsClassOneAdapter adapter;
    GoodsClassTwoAdapter twoAdapter;
    List<ClassifyBean> list = new ArrayList<>();
    /**
     * Holds the subcategories of the top category currently shown, and is refilled in place so
     * twoAdapter keeps the same list object.
     */
    List<ClassifyBean.TitleClassifyDtoListBean> listTwo = new ArrayList<>();

    List<ADBean> adBeanList = new ArrayList<>();
    AdManager adManager;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvTitle.setText("分类");

        adManager = new AdManager(getActivity());
        adManager.setConvenientBanner(convenientBanner);

        adapter = new GoodsClassOneAdapter(getActivity(), list);
        rvClassOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvClassOne.setAdapter(adapter);
        // The handler uses twoAdapter, which is assigned below; this works because taps can only
        // arrive after initView has returned.
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void OnClickItem(int position) {
                listTwo.clear();
                // position is an index into list, so tapping the third row shows the subcategories
                // of list.get(2).
                listTwo.addAll(list.get(position).getTitleClassifyDtoList());
                twoAdapter.notifyDataSetChanged();
            }
        });

        twoAdapter = new GoodsClassTwoAdapter(getActivity(), listTwo);
        rvClassTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvClassTwo.setAdapter(twoAdapter);

        // The requests go out only after both adapters exist, because both callbacks notify them.
        mPresenter.classify();
        getAd();
    }

    @Override
    public void classify(List<ClassifyBean> data) {
        list.clear();
        list.addAll(data);

        // After each load the second list resets to the first category's subcategories, or stays
        // empty when no categories arrive.
        listTwo.clear();
        if (list.size() > 0) {
            listTwo.addAll(list.get(0).getTitleClassifyDtoList());
        }
        adapter.notifyDataSetChanged();
        twoAdapter.notifyDataSetChanged();

    }

    /**
     * Bound to the back icon by the binding class; requireNonNull throws NullPointerException if
     * the fragment is no longer attached to an activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        Objects.requireNonNull(getActivity()).finish();
    }

    private void getAd() {
        ADGetBean bean = new ADGetBean();
        // City and province come from the location stored in shared preferences.
        bean.setCity(MySharedPreferencesUtils.getInstance(getActivity()).getLocationBean().getCity());
        bean.setCapital(MySharedPreferencesUtils.getInstance(getActivity()).getLocationBean().getProvince());
        bean.setDeviceSystem("1");
        bean.setLocation("12");//广告位置
        bean.setQueryTime(System.currentTimeMillis());//查询时间毫秒
        mPresenter.advert(bean);

    }

    @Override
    public void advert(List<ADBean> list) {

        adBeanList.clear();
        adBeanList.addAll(list);
        // The banner becomes visible only when at least one ad arrives; an empty result leaves its
        // visibility as it was.
        if (list.size() > 0) {
            convenientBanner.setVisibility(View.VISIBLE);
        }
        // The manager receives adBeanList, which the callback's list was copied into above.
        adManager.setList(adBeanList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initView having created adManager; the banner resumes together with the
        // fragment.
        adManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner together with the fragment.
        adManager.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_class;
    }
}
