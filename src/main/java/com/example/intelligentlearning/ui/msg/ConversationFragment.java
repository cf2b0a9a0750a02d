/*
 * Shows the IM SDK's conversation list inside a pull-to-refresh layout and opens a chat when a
 * conversation is tapped. Every reload goes through notifyMsg, which asks ConversationManagerKit
 * for conversations and hands the result to the list adapter. It runs on resume, on pull to
 * refresh and when a ConversationEvent is posted, for example after ContactFragment removes a
 * friend. The fragment has no presenter and keeps no data of its own.
 */
package com.example.intelligentlearning.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseFragment;
import com.example.intelligentlearning.base.BasePresenter;
import com.example.intelligentlearning.event.ConversationEvent;
import com.example.intelligentlearning.im.ui.ChatActivity;
import com.example.intelligentlearning.im.ui.NewFriendActivity;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends BaseFragment {
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;

    @Override
    public void onResume() {
        super.onResume();
        notifyMsg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // No network presenter is used, because all data comes from the IM SDK.
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Sets up the layout's default parts before the title bar and list are adjusted below.
        conversationLayout.initDefault();
        conversationLayout.getTitleBar().setVisibility(View.GONE);
        // The avatar radius is 56 dp, converted to pixels for the current screen.
        conversationLayout.getConversationList().setItemAvatarRadius(DisplayUtil.dip2px(getActivity(), 56));
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversation) {

                // The chat screen opens for every tapped conversation, and for the one with id "4"
                // the new friend screen opens as well.
                startChatActivity(conversation);

                if (conversation.getId().equals("4")) {
                    startActivity(new Intent(getActivity(), NewFriendActivity.class));
                }
            }
        });

        // Only pull to refresh is used, and the whole list is reloaded each time.
        sbl.setEnableLoadMore(false);
        sbl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                notifyMsg();
            }
        });
    }


    private void startChatActivity(ConversationInfo conversation) {

        ChatInfo contact = new ChatInfo();
        // Group conversations open as group chats and all others as one-to-one chats, titled with
        // the conversation's title.
        contact.setType(conversation.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
        contact.setId(conversation.getId());
        contact.setChatName(conversation.getTitle());

        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // ChatActivity reads the chat details from the "chatInfo" extra.
        intent.putExtra("chatInfo", contact);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Delivered on the main thread, so the list can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ConversationEvent event) {
        notifyMsg();
    }

    private void notifyMsg() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The callback can arrive after the views are unbound, so each view is checked for
                // null before use.
                if (conversationLayout != null) {
                    conversationLayout.getConversationList().getAdapter().setDataProvider((ConversationProvider) data);
                }
                if (sbl != null) {
                    sbl.finishRefresh();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure the user is told, and the refresh spinner is still stopped so it does
                // not keep turning.
                ToastUtil.toastLongMessage("加载消息失败");
                if (sbl != null) {
                    sbl.finishRefresh();
                }
            }
        });
    }

}
