// Stand-in for the Tencent IM chat UI kit's input bar: a text field and a send button, built in
// code, that send a text message through the in-memory TIMManager.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class InputLayout extends LinearLayout {
    private final EditText input;
    private ChatInfo chatInfo;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * Only typed text is sent from here; the chat kit's own input bar also offers voice, emoji and
     * extra-action input.
     */
    private void send() {
        String text = input.getText().toString().trim();
        if (chatInfo == null || text.isEmpty()) {
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        if (TIMManager.getInstance().sendMessage(chatInfo.getType(), chatInfo.getId(), chatInfo.getChatName(), elem)) {
            input.setText("");
        } else {
            ToastUtil.toastLongMessage("发送失败");
        }
    }
}
