/*
 * Opens the IM chat layout for the ChatInfo passed in and applies the app's custom message
 * drawing. When a card JSON was passed as well, it sends that card once as a custom element into
 * the same conversation through the IM manager.
 */
package com.example.intelligentlearning.im.ui;

import android.os.Bundle;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseActivity;
import com.example.intelligentlearning.base.BasePresenter;
import com.example.intelligentlearning.im.helper.ChatLayoutHelper;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One chat (extra chatInfo). An order or goods card (extra chatOrder, OrderChatBean JSON) is sent
 * into the chat as a custom message, which ChatLayoutHelper draws.
 */
public class ChatActivity extends BaseActivity {
    ChatLayout chatLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        chatLayout = findViewById(R.id.chat_layout);
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        chatLayout.setChatInfo(chatInfo);
        ChatLayoutHelper.customizeChatLayout(this, chatLayout);

        String chatOrder = getIntent().getStringExtra("chatOrder");
        // savedInstanceState is null only on first creation, so a rotation or re-creation does not
        // send the card a second time.
        if (chatOrder != null && savedInstanceState == null) {
            TIMCustomElem elem = new TIMCustomElem();
            // The JSON string is sent as raw bytes in the platform default charset.
            elem.setData(chatOrder.getBytes());
            TIMManager.getInstance().sendMessage(chatInfo.getType(), chatInfo.getId(), chatInfo.getChatName(), elem);
        }
    }
}
