// Stand-in for the Tencent IM chat UI kit's group chat manager; the app only obtains the instance
// (group messages go through the in-memory TIMManager like any other).
package com.tencent.qcloud.tim.uikit.modules.chat;

public class GroupChatManagerKit {
    private static final GroupChatManagerKit instance = new GroupChatManagerKit();

    public static GroupChatManagerKit getInstance() {
        return instance;
    }
}
