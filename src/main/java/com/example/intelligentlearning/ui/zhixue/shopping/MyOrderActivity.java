/*
 * Shows the user's orders as a paged list, filtered by status tabs, with pull-to-refresh and
 * load-more. The tabs, refresh and load-more all change the shared pageBean and send one order
 * list request through mPresenter; the reply arrives in orderList, which replaces the list for
 * page 1 and appends for later pages. Tapping an item's button records its position and opens the
 * pay password screen. That screen sends the password back as a PayPassEvent to pay(), which
 * submits payment for the recorded order. A successful payment triggers a refresh so the list
 * shows the new status.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.OrderListAdapter;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.api.net.SuccessEnum;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.OrderListBean;
import com.example.intelligentlearning.bean.OrderPageBean;
import com.example.intelligentlearning.bean.OrderPayBean;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.event.PayPassEvent;
import com.example.intelligentlearning.ui.me.SettingPayPasswordActivity;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MyOrderActivity extends BaseNetActivity implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_no_pay)
    RadioButton rbNoPay;
    @BindView(R.id.rb_pay)
    RadioButton rbPay;
    @BindView(R.id.rb_get_goods)
    RadioButton rbGetGoods;
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;
    /**
     * Page of the request in flight; orderList reads it to decide between replacing the list (page
     * 1) and appending to it.
     */
    int page=1;
    /**
     * Last page whose reply was added to the list. Load-more requests the page after it.
     */
    int loadedPage=1;
    int pageSize=20;
    OrderPageBean pageBean;
    OrderListAdapter adapter;
    /**
     * The adapter is given this same list, so changing it and then calling notifyDataSetChanged
     * redraws the rows.
     */
    List<OrderListBean>list=new ArrayList<>();
    /**
     * Most recent order list request; each new request cancels it first, so only one list request
     * is kept running at a time.
     */
    Call<String>call;
    /**
     * Adapter position of the order waiting for its password, or -1 when no payment is pending.
     */
    int log=-1;
    Handler handler=new Handler();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的订单");
        // Request parameters reused for every list call: the current time formatted as text, a
        // fixed start time, page 1, 20 per page and an empty status.
        pageBean=new OrderPageBean(DisplayUtil.getDateToString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"),
                "2019-09-01 00:00:00",page,pageSize,"");
        adapter=new OrderListAdapter(this,list);
        adapter.setListener(new OnItemBtnClickListener() {
            @Override
            public void OnClickItem(final int log, int type, Object data) {
                // The position is stored so pay() can find the same order once the password event
                // arrives from the pay password screen.
                MyOrderActivity.this.log=log;
                startActivity(new Intent(context, SettingPayPasswordActivity.class).putExtra(SettingPayPasswordActivity.FROM, MyOrderActivity.this.getClass().getSimpleName()));
            }
        });
        rvOrder.setLayoutManager(new LinearLayoutManager(context));
        rvOrder.setAdapter(adapter);
        // Load-more stays off until a reply reports that more pages exist.
        sbl.setEnableLoadMore(false);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Builds on loadedPage rather than page. With pages 1 and 2 loaded, this asks for
                // 3; if page 3 comes back empty, loadedPage stays 2, so the next load-more asks
                // for 3 again.
                page=loadedPage+1;
                pageBean.setPage(page);
                if (null!=call)
                    call.cancel();
                call=mPresenter.orderList(pageBean);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                pageBean.setPage(page);
                if (null!=call)
                    call.cancel();
                call= mPresenter.orderList(pageBean);
            }
        });
        sbl.setEnableLoadMore(false);
        rgTitle.setOnCheckedChangeListener(this);
        // The listener is set before this line, so when this check changes the selection it runs
        // onCheckedChanged and issues the first request.
        rbAll.setChecked(true);
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab stores its own status string; an id not listed here leaves the previous status
        // in place.
        switch (checkedId){
            case R.id.rb_all:
                pageBean.setStatus("");
                break;
            case R.id.rb_no_pay:
                pageBean.setStatus("0");
                break;
            case R.id.rb_pay:
                pageBean.setStatus("1");
                break;
            case R.id.rb_get_goods:
                pageBean.setStatus("2");
                break;
        }
        // hideDialog also stops any refresh or load-more animation (see the override below) before
        // the loading dialog opens for the new request.
        hideDialog();
        showDialog();
        // A tab change starts again from page 1, so the reply replaces the old tab's rows.
        page=1;
        pageBean.setPage(page);
        if (null!=call)
            call.cancel();
        call=mPresenter.orderList(pageBean);
    }

    @Override
    public void orderList(OutListBean bean) {
        // A null reply leaves the list and the load-more setting unchanged.
        if (null==bean)
            return;
        if (page==1)
            list.clear();
        List<OrderListBean> items=JSON.parseArray(bean.getList(),OrderListBean.class);
        list.addAll(items);
        // loadedPage only advances on page 1 or on a non-empty page, so an empty later page is not
        // counted as loaded.
        if (page==1 || !items.isEmpty())
            loadedPage=page;
        // Load-more remains on only while the reply says this is not the last page.
        sbl.setEnableLoadMore(!bean.isIsLastPage());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideDialog() {
        // Finishes both indicators, because either a refresh or a load-more may have started the
        // request.
        super.hideDialog();
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pay(PayPassEvent event){
        // Password events carry the name of the screen that asked for them; events meant for other
        // screens are ignored.
        if (!event.getFrom().equals(getClass().getSimpleName()))
            return;
        if (log==-1)
            return;
        // Sends the id of the order at the recorded position together with the password. The
        // position is then cleared, so a repeated event does not submit a second payment.
        mPresenter.orderPay(new OrderPayBean(list.get(log).getId(),event.getPassword()));
        log=-1;
    }

    @Override
    public void isSuccess(SuccessEnum type, boolean ise, String msg) {
        // Only payment results are handled here; results of other request types are ignored.
        if (type==SuccessEnum.orderPay){
            if (ise){
                toast("下单成功");
                // autoRefresh runs onRefresh, which reloads page 1 so the paid order shows its new
                // status.
                sbl.autoRefresh();
            }else{
                toast(msg);
            }
        }
    }
}
