/*
 * Fragment holding a bill list and a refresh layout; it records only the "Type" string from its
 * arguments, and newInstance is how that argument is supplied.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.BillAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillFragment extends BaseNetFragment {


    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    BillAdapter adapter;
    String Type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Reads the value newInstance stored; it is null when the fragment was made without it.
        Type = getArguments().getString("Type");
    }

    public static BillFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("Type", type);
        BillFragment fragment = new BillFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
