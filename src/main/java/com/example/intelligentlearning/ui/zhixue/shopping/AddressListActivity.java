/*
 * Shows the user's shipping addresses in a paged, pull-to-refresh list and lets the user pick,
 * delete, edit or toggle the default flag of an entry. The activity owns addressBeans, which the
 * adapter renders, and the page counter that the refresh listener and addressList share. Reloads
 * go through sbl.autoRefresh(), which fires onRefresh, resets page to 1 and asks the presenter for
 * the first page; the presenter answers through addressList. A reload runs on resume, after any
 * save response and after a successful delete, and hideDialog also ends any running refresh or
 * load-more animation.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.AddressAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.AddressBean;
import com.example.intelligentlearning.bean.PageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressListActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    AddressAdapter adapter;
    /**
     * Filled by addressList; the positions passed to the item listener index into this list.
     */
    List<AddressBean> addressBeans = new ArrayList<>();
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;
    /**
     * 1-based page number. onRefresh resets it to 1 and onLoadMore increments it, and addressList
     * reads it to choose between replacing and appending.
     */
    int page = 1;
    int pageSize=20;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的收货地址");
        adapter = new AddressAdapter(context, addressBeans);
        adapter.setListener(new OnItemBtnClickListener() {
            @Override
            public void OnClickItem(int position, int action, Object object) {
                switch (action){
                    case 0://选择地址
                        // Posts the chosen AddressBean on the default EventBus for whichever
                        // subscriber is waiting for an address, then closes this screen.
                        EventBus.getDefault().post(addressBeans.get(position));
                        finish();
                        break;
                    case 1://删除
                        // Deletes by id. The list is reloaded in addressDelete only when the
                        // server reports success.
                        mPresenter.addressDelete(addressBeans.get(position).getId());
                        break;
                    case 2://编辑
                        Intent intent = new Intent(context, AddAddressActivity.class);
                        // Passes the existing bean as the "bean" extra so AddAddressActivity
                        // receives it; the list reloads in onResume when the user comes back.
                        intent.putExtra("bean", addressBeans.get(position));
                        startActivity(intent);
                        break;
                    case 3://设为默认
                        // Flips the flag locally before saving, so the bean sent to addressSave
                        // carries the new value. The reload triggered by the save response then
                        // replaces the local copy with server data.
                        addressBeans.get(position).setIsDefault(!addressBeans.get(position).isIsDefault());
                        mPresenter.addressSave(addressBeans.get(position));
                        break;
                }
            }
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(context));
        rvAddress.setAdapter(adapter);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting, so the first load-more after page 1 asks for page 2
                // with the same pageSize of 20.
                ++page;
                mPresenter.addressList(new PageBean(page,pageSize));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                mPresenter.addressList(new PageBean(page,pageSize));
            }
        });
    }

    @Override
    public void addressSave(boolean curtness, String msg) {
        super.addressSave(curtness, msg);
        // Reloads after every save response, whether or not it succeeded, so the list shows the
        // server's current default flags.
        sbl.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and again on return from AddAddressActivity; autoRefresh fires
        // onRefresh, which loads page 1.
        sbl.autoRefresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(context, AddAddressActivity.class));
                break;
        }
    }

    @Override
    public void addressList(List<AddressBean> list) {
        // The first page replaces the list and later pages are appended to it. A null or empty
        // response turns off load-more.
        if (page == 1) addressBeans.clear();
        // Example: a load-more for page 3 that returns an empty list leaves the 40 loaded items in
        // place and turns off load-more until a refresh brings back a non-empty page.
        if(list==null||list.size()<1){
            sbl.setEnableLoadMore(false);
        }else {
            sbl.setEnableLoadMore(true);
            addressBeans.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addressDelete(boolean curtness, String msg) {
        // A failed delete keeps the current list and only shows the message.
        if (curtness)sbl.autoRefresh();
        toast(msg);
    }

    @Override
    public void hideDialog() {
        super.hideDialog();
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }
}
