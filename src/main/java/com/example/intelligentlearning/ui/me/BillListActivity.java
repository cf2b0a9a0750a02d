/*
 * Shows the user's bill entries for one month, filtered by deal type, with pull-to-refresh and
 * paged loading. billBean holds the query: date range, deal type, page and page size. The radio
 * group, the month picker and the refresh listener each change it in place and reset page to 1
 * before getDate sends it. The bill callback then replaces or extends listBean, toggles the empty
 * view, and enables load-more only while the server reports another page. Only one request is kept
 * at a time, because each new one cancels the previous Call.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.BillAdapter;
import com.example.intelligentlearning.api.net.NETPresenter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.BillBean;
import com.example.intelligentlearning.bean.BillListBean;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class BillListActivity extends BaseNetActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_red_pack)
    RadioButton rbRedPack;
    @BindView(R.id.rb_refund)
    RadioButton rbRefund;
    @BindView(R.id.rb_withdrawal)
    RadioButton rbWithdrawal;
    @BindView(R.id.rb_consumption)
    RadioButton rbConsumption;
    @BindView(R.id.rg_bill)
    RadioGroup rgBill;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    BillAdapter adapter;

    /**
     * Page numbers start at 1, and page 1 means the list is replaced rather than appended to.
     */
    int pageSize = 20;
    int page = 1;
    BillBean billBean = new BillBean();
    OutListBean outListBean;
    List<BillListBean> listBean = new ArrayList<>();
    /**
     * Most recent request, kept so that getDate can cancel it.
     */
    Call<String> call;

    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        tvTitle.setText("账单");
        tvNote.setText("暂无账单");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(DisplayUtil.getDateToString(System.currentTimeMillis(), "yyyy年MM月"));
        // The default range runs from day 01 of the current month to today's date.
        billBean.setStart(DisplayUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM") + "-01");
        billBean.setEnd(DisplayUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd"));
        billBean.setPage(page);
        billBean.setPageSize(pageSize);
        // An empty deal type is the unfiltered query and matches rbAll.
        billBean.setDealType("");

        rgBill.setOnCheckedChangeListener(this);
        adapter = new BillAdapter(this, listBean);
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        rvBill.setAdapter(adapter);

        sbl.setRefreshHeader(new ClassicsHeader(this));
        sbl.setEnableLoadMore(false);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When more pages exist, the page counter advances and the same query is sent
                // again; bill appends the rows because page is above 1.
                if (outListBean.isHasNextPage()) {
                    page++;
                    getDate();

                } else {
                    toast("没有更多数据");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so bill clears the list before adding the
                // new rows.
                page = 1;
                getDate();
                clEmpty.setVisibility(View.GONE);

            }
        });

        // Checking rbAll fires onCheckedChanged when it was not already checked, and that sends
        // the first request.
        rbAll.setChecked(true);

    }

    /**
     * Copies the current page into the query, cancels any request still in flight so only the new
     * Call remains, and keeps that Call; the result comes back in bill.
     */
    private void getDate() {
        billBean.setPage(page);
        if (call != null) {
            call.cancel();
        }
        call = ((NETPresenter) mPresenter).bill(billBean);


    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                chooseTime();
                break;
        }
    }


    //创建时间搜索弹框
    private void chooseTime() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvRight.setText(DisplayUtil.getDateToString(date.getTime(), "yyyy年MM月"));
                // The picker offers only year and month, so the range starts on day 01 of the
                // chosen month.
                billBean.setStart(DisplayUtil.getDateToString(date.getTime(), "yyyy-MM") + "-01");
                // The end is the first day of the following month. Example: day 1 of month M plus
                // one month is month M+1, so the end is M+1-01.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.MONTH, 1);
                billBean.setEnd(DisplayUtil.getDateToString(calendar.getTimeInMillis(), "yyyy-MM") + "-01");
                // autoRefresh runs onRefresh, which reloads page 1 with the new range.
                sbl.autoRefresh();

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.rb_all:

                billBean.setDealType("");

                break;
            case R.id.rb_red_pack:
                billBean.setDealType("5");

                break;
            case R.id.rb_refund:
                billBean.setDealType("6");

                break;
            case R.id.rb_withdrawal:
                billBean.setDealType("2");

                break;
            case R.id.rb_consumption:
                billBean.setDealType("3");

                break;
        }
        hideDialog();
        page = 1;
        showDialog();
        getDate();

    }

    @Override
    public void bill(OutListBean data) {
        if (data == null) {
            showEmpty();
            return;
        }
        outListBean = data;
        if (page == 1) {
            listBean.clear();
        }

        // The page's rows arrive as a JSON string and are parsed into BillListBean objects with
        // fastjson.
        listBean.addAll(JSON.parseArray(data.getList(), BillListBean.class));
        showEmpty();
        adapter.notifyDataSetChanged();
        // Load-more is enabled only while the server reports another page.
        sbl.setEnableLoadMore(data.isHasNextPage());
    }


    /**
     * Shows the empty view exactly when the list holds no rows.
     */
    private void showEmpty() {
        if (listBean.size() > 0) {
            clEmpty.setVisibility(View.GONE);
        } else {
            clEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideDialog() {
        super.hideDialog();
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handlers through BillListActivity_ViewBinding,
        // using the window's decor view as the root.
        ButterKnife.bind(this);

    }
}
