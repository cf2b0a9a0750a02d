/*
 * Fragment that shows a vertical list of goods in R.layout.fragment_flash, with a GoodsListAdapter
 * built over the list field. initView attaches a vertical LinearLayoutManager and the adapter to
 * rvDate, so the adapter has to be notified after any change to list for it to appear.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.GoodsListAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//限量特购
public class FlashFragment extends BaseNetFragment {

    GoodsListAdapter adapter;
    List<Object> list = new ArrayList<>();
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter = new GoodsListAdapter(getActivity(), list);
        rvDate.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDate.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain rv_date and sbl, because the binding class requires both ids.
        return R.layout.fragment_flash;
    }
}
