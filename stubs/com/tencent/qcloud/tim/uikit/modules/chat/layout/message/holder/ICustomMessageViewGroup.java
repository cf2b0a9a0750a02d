// Stand-in for the Tencent IM chat UI kit's message bubble into which a custom message is drawn.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
