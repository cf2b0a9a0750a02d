/*
 * Shows the user's friends in a pull-to-refresh list and lets them open a chat with a friend or
 * remove one. A refresh starts in onResume or on a ContactEvent, goes back to page one and asks
 * the presenter for friends. The presenter answers through myFriends, which rebuilds the shared
 * list and redraws the adapter. The list always begins with two null placeholder rows that the
 * adapter shows as fixed entries, so friend rows start at index two. Removal has two steps: delete
 * stores the row index in log, and removeFriend applies or drops it when the presenter replies.
 */
package com.example.intelligentlearning.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.MyFriendAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.FriendBean;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.PageBean;
import com.example.intelligentlearning.event.ContactEvent;
import com.example.intelligentlearning.event.ConversationEvent;
import com.example.intelligentlearning.im.ui.AddressBookActivity;
import com.example.intelligentlearning.im.ui.ChatActivity;
import com.example.intelligentlearning.im.ui.NewFriendActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactFragment extends BaseNetFragment {
    @BindView(R.id.rv_friend)
    RecyclerView rvFriend;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    /**
     * Backs the adapter directly, and indices 0 and 1 are null placeholders; with three friends it
     * holds [null, null, f0, f1, f2].
     */
    List<FriendBean> list = new ArrayList<>();
    MyFriendAdapter adapter;

    /**
     * Up to 200 friends are requested per page.
     */
    int pageSize = 200;
    int page = 1;
    /**
     * Index of the row whose removal is waiting for the presenter's answer, or -1 when none is
     * pending.
     */
    int log = -1;
    /**
     * Latest page response; onLoadMore reads its hasNextPage flag.
     */
    OutListBean outListBean;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The placeholders are added before the adapter exists, so the first draw already has the
        // two fixed rows.
        initList();

        adapter = new MyFriendAdapter(getActivity(), list,
                new OnItemBtnClickListener() {
                    @Override
                    public void OnClickItem(int position, int type, Object data) {
                        // Positions index the list directly, so rows 0 and 1 open fixed screens
                        // and the rest map to friends; in the example above, tapping position 3
                        // opens a chat with f1.
                        if (position == 0) {
                            startActivity(new Intent(getActivity(), AddressBookActivity.class));
                        } else if (position == 1) {
                            startActivity(new Intent(getActivity(), NewFriendActivity.class));
                        } else {
                            // Type 0 opens the chat, and any other type asks to delete the friend.
                            if (type == 0) {
                                startChatActivity(list.get(position));
                            } else {
                                delete(position);
                            }
                        }
                    }
                });
        rvFriend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFriend.setAdapter(adapter);


        sbl.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Load-more stays off until myFriends learns that the server has another page.
        sbl.setEnableLoadMore(false);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (outListBean.isHasNextPage()) {
                    page++;
                    getDate();
                } else {
                    toast("没有更多数据");
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh always restarts from page one, and myFriends then clears the
                // list.
                page = 1;
                getDate();
            }
        });


    }

    private void delete(int position) {
        // Stored so that removeFriend knows which row to remove once the presenter answers.
        log = position;
        mPresenter.removeFriend(list.get(log).getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers the refresh listener, so the friend list is reloaded each time the fragment
        // comes back.
        sbl.autoRefresh();
    }

    @Override
    public void removeFriend(boolean has, String msg) {
        if (has) {
            if (log != -1) {
                adapter.notifyItemRemoved(log);
                // Also removes the one-to-one conversation with that friend from the IM SDK, and
                // the ConversationEvent then makes the conversation tab reload.
                TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, list.get(log).getId());
                list.remove(log);
                EventBus.getDefault().post(new ConversationEvent());
            }

        } else {
            toast(msg);
        }
        // Cleared on both success and failure, so a later answer cannot reuse an old index.
        log = -1;
    }

    private void getDate() {
        mPresenter.myFriends(new PageBean(page, pageSize));
    }

    @Override
    public void myFriends(OutListBean outListBean) {
        if (outListBean == null) return;
        this.outListBean = outListBean;
        // Only the first page replaces the data; later pages are appended after the existing rows.
        if (page == 1) {
            list.clear();
            // Puts the two placeholder rows back after clearing.
            initList();
        }
        sbl.setEnableLoadMore(outListBean.isHasNextPage());
        // The response carries its items as a JSON string, which fastjson parses into FriendBean
        // objects.
        list.addAll(JSON.parseArray(outListBean.getList(), FriendBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideDialog() {
        super.hideDialog();

        // Stops both the refresh and the load-more animation whenever the base hides its loading
        // dialog.
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    private void initList() {
        list.add(null);
        list.add(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }


    private void startChatActivity(FriendBean conversation) {

        // Friends always open as one-to-one chats, with the friend's id and nickname as the chat
        // id and title.
        ChatInfo contact = new ChatInfo();
        contact.setType(TIMConversationType.C2C);
        contact.setId(conversation.getId());
        contact.setChatName(conversation.getNickName());

        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("chatInfo", contact);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ContactEvent event) {
        // The view may be gone when the event arrives, so the layout is checked for null first.
        if (sbl != null) {
            sbl.autoRefresh();
        }
    }

}
