/*
 * Shows the incoming friend applications, fetched 20 per page through the presenter, and lets the
 * user accept or reject each one or open the applicant's profile. A pull to refresh resets to page
 * 1. Load-more is switched on only when the latest response reports another page. Accept and
 * reject store the row index in log and the accepted bean in type before the request. The
 * handleFriendApply callback then uses those fields to mark the row and, on accept, to open a
 * one-to-one chat. hideDialog ends both refresh indicators whenever the base class hides its
 * dialog.
 */
package com.example.intelligentlearning.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.NewFriendAdapter;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.ApplyFriendBean;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.PageBean;
import com.example.intelligentlearning.event.ContactEvent;
import com.example.intelligentlearning.ui.me.subject.UserHomeActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewFriendActivity extends BaseNetActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    NewFriendAdapter adapter;
    List<ApplyFriendBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("新好友");
        // The callback passes the row position as log and an action code. Code 1 accepts, code 2
        // rejects, and any other code opens the applicant's home page with their id.
        adapter = new NewFriendAdapter(context, list, new OnItemBtnClickListener() {
            @Override
            public void OnClickItem(int log,int type, Object o) {
                // Kept on the activity so the asynchronous handleFriendApply result knows which
                // row to update.
                NewFriendActivity.this.log = log;
                if (type==1){
                    okAdd(log);
                    return;
                }
                if (type==2){
                    noAdd(log);
                }else {
                    Intent intent = new Intent(MyApplication.getContext(), UserHomeActivity.class);
                    intent.putExtra("id",list.get(log).getId());
                    startActivity(intent);
                }
            }
        });
        rvDate.setLayoutManager(new LinearLayoutManager(context));
        rvDate.setAdapter(adapter);
        sbl.setRefreshHeader(new ClassicsHeader(context));
        // Stays off until getMyApply receives a page whose hasNextPage is true, so onLoadMore
        // never runs before outListBean is set.
        sbl.setEnableLoadMore(false);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (outListBean.isHasNextPage()){
                    page++;
                    getDate();
                }else {
                    toast("没有更多数据");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getDate();
            }
        });
        // Fires onRefresh, so the first page loads as soon as the screen opens.
        sbl.autoRefresh();
    }

    private void noAdd(int log) {
        // A null type tells handleFriendApply that the pending action was a rejection, so no chat
        // is opened.
        type=null;
        // Status "3" is sent for a reject and "2" for an accept. These match the accept states 3
        // and 2 that handleFriendApply writes into the row on success.
        mPresenter.handleFriendApply(list.get(log).getId(),"3");
    }

    private void okAdd(int log) {
        type=list.get(log);
        mPresenter.handleFriendApply(list.get(log).getId(),"2");
    }


    /**
     * Pending-action state shared between okAdd/noAdd and handleFriendApply. type is the accepted
     * applicant, or null for a rejection, and log is the row index, with -1 when nothing is
     * pending.
     */
    ApplyFriendBean type=null;
    int log=-1;
    @Override
    public void handleFriendApply(boolean success,String msg) {
        if (success){
            startChatActivity(type);
            if (type!=null){
                list.get(log).setAcceptState(2);
            }else {
                list.get(log).setAcceptState(3);
            }
            adapter.notifyDataSetChanged();
        }else {
            toast(msg);
        }
        log=-1;
    }

    OutListBean outListBean;
    int pageSize = 20;
    int page = 1;

    private void getDate() {
        mPresenter.getMyApply(new PageBean(page, pageSize));
    }
    @Override
    public void hideDialog() {
        super.hideDialog();
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    @Override
    public void getMyApply(OutListBean bean) {
        // A null bean means the request failed. Stepping page back undoes the increment from
        // onLoadMore, so the next load-more asks for the same page again. For example, a failed
        // page 3 leaves page at 2.
        if (bean==null){
            if (page>1){
                page--;
            }
            return;
        }
        outListBean=bean;
        // Page 1 replaces the list, so a refresh never keeps stale rows, while later pages append.
        if (page==1){
            list.clear();
        }
        sbl.setEnableLoadMore(bean.isHasNextPage());
        // The page's list arrives as a JSON string and is parsed into ApplyFriendBean items with
        // fastjson.
        list.addAll(JSON.parseArray(bean.getList(),ApplyFriendBean.class));
        adapter.notifyDataSetChanged();
    }


    /**
     * Opens a C2C chat with the accepted applicant, using their id and nickname, then posts a
     * ContactEvent on the default EventBus. A null bean, which is the reject case, does nothing.
     */
    private void startChatActivity(ApplyFriendBean bean) {
        if (bean == null) {
            return;
        }
        // 构建聊天信息
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(bean.getId());
        chatInfo.setChatName(bean.getNickName());
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // Added because the intent may be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        EventBus.getDefault().post(new ContactEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        // tv_right is also routed here but has no action; only the back icon finishes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
