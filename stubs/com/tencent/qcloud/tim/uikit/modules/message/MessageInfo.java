// Stand-in for the Tencent IM chat UI kit's message: one element, who sent it and when.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMTextElem;

public class MessageInfo {
    private final TIMElem element;
    private final boolean self;
    private final String fromUser;
    private final long msgTime;

    public MessageInfo(TIMElem element, boolean self, String fromUser, long msgTime) {
        this.element = element;
        this.self = self;
        this.fromUser = fromUser;
        this.msgTime = msgTime;
    }

    public TIMElem getElement() {
        return element;
    }

    public boolean isSelf() {
        return self;
    }

    public String getFromUser() {
        return fromUser;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /**
     * The text shown for this message in lists: a text message's text, a marker for other kinds.
     */
    public String getText() {
        if (element instanceof TIMTextElem) {
            return ((TIMTextElem) element).getText();
        }
        return element instanceof TIMCustomElem ? "[自定义消息]" : "[消息]";
    }
}
