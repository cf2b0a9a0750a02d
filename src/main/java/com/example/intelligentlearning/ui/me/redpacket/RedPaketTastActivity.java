/*
 * Lists the user's red packets in a vertical list, loading one first page of 20 through
 * mPresenter.redpacketList. The redpacketList callback replaces the rows with the parsed response.
 * Tapping a row asks mPresenter.redpacketDetail for that packet's id, and the redpacketDetail
 * callback writes a one-line summary into tvDetail. The fields are package-visible so a subclass
 * can reuse them, for example to retitle the screen.
 */
package com.example.intelligentlearning.ui.me.redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.RedpacketDetailVO;
import com.example.intelligentlearning.bean.RedpacketListRO;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包任务：我发出的红包，点击查看详情
 */
public class RedPaketTastActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_red_packet)
    RecyclerView rvRedPacket;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    List<RedpacketDetailVO> list = new ArrayList<>();
    BaseQuickAdapter<RedpacketDetailVO, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_paket_tast;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("红包任务");
        // Each row shows name, total money and a status label; the label reads in progress only
        // for status 1, and any other value shows ended.
        adapter = new BaseQuickAdapter<RedpacketDetailVO, BaseViewHolder>(R.layout.item_kb_used, list) {
            @Override
            protected void convert(BaseViewHolder helper, RedpacketDetailVO item) {
                helper.setText(R.id.tv_title, item.getRedName())
                        .setText(R.id.tv_num, item.getTotalMoney() + "")
                        .setText(R.id.tv_time, item.getRedStatus() == 1 ? "进行中" : "已结束");
            }
        };
        // The id is read from list when the tap happens, so the position has to match the list's
        // current contents.
        adapter.setOnItemClickListener((adapter1, view, position) -> mPresenter.redpacketDetail(list.get(position).getId()));
        rvRedPacket.setLayoutManager(new LinearLayoutManager(this));
        rvRedPacket.setAdapter(adapter);
        RedpacketListRO ro = new RedpacketListRO();
        // Only page 1 is ever requested here; no later pages are loaded.
        ro.setPage(1);
        ro.setPageSize(20);
        mPresenter.redpacketList(ro);
    }

    @Override
    public void redpacketList(RedpacketListRO ro) {
        // Clearing first makes each response replace the rows instead of extending them.
        list.clear();
        list.addAll(JSON.parseArray(ro.getList(), RedpacketDetailVO.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void redpacketDetail(RedpacketDetailVO vo) {
        // Name, count and total are joined with fixed separators; for example, name A with 3
        // packets and total 10 gives "A  3个  共10元".
        tvDetail.setText(vo.getRedName() + "  " + vo.getNum() + "个  共" + vo.getTotalMoney() + "元");
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }
}
