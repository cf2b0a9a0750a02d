// Stand-in for the Tencent IM chat UI kit's chat screen: title bar, message list and input bar,
// built in code, showing one conversation of the in-memory TIMManager as it changes. Opening a
// chat (or a message arriving while it is shown) marks the conversation read.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * Lays the message list between the title bar and the input bar by their view ids. While attached,
 * it listens to TIMManager, and each change marks the chat read and reloads its messages. Marking
 * read notifies again only when the unread count was above zero, so the loop ends after one round.
 */
public class ChatLayout extends RelativeLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private final Runnable listener = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleBar = new TitleBarLayout(context);
        titleBar.setId(generateViewId());
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
        titleParams.addRule(ALIGN_PARENT_TOP);
        addView(titleBar, titleParams);

        inputLayout = new InputLayout(context);
        inputLayout.setId(generateViewId());
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(inputLayout, inputParams);

        messageLayout = new MessageLayout(context);
        LayoutParams messageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        messageParams.addRule(BELOW, titleBar.getId());
        messageParams.addRule(ABOVE, inputLayout.getId());
        addView(messageLayout, messageParams);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        refresh();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TIMManager.getInstance().addListener(listener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeListener(listener);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        if (chatInfo == null) {
            return;
        }
        TIMManager.getInstance().markRead(chatInfo.getType(), chatInfo.getId());
        messageLayout.setMessages(TIMManager.getInstance().getMessages(chatInfo.getType(), chatInfo.getId()));
    }
}
