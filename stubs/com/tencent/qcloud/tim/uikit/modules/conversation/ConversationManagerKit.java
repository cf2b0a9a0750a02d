// Stand-in for the Tencent IM chat UI kit's conversation manager: reads the conversations of the
// logged-in user from the in-memory TIMManager and reports the total unread count to watchers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The singleton subscribes to TIMManager on first use, so each later change refreshes the shared
 * provider and sends every watcher the summed unread count: two conversations with 2 and 3 unread
 * give 5.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> watchers = new ArrayList<>();
    private final ConversationProvider provider = new ConversationProvider();

    private ConversationManagerKit() {
        TIMManager.getInstance().addListener(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.add(watcher);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    public void loadConversation(IUIKitCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError("ConversationManagerKit", -1, "not logged in");
            return;
        }
        refresh();
        callBack.onSuccess(provider);
    }

    private void refresh() {
        List<ConversationInfo> conversations = TIMManager.getInstance().getConversations();
        provider.setDataSource(conversations);
        int unread = 0;
        for (ConversationInfo conversation : conversations) {
            unread += conversation.getUnRead();
        }
        for (MessageUnreadWatcher watcher : new ArrayList<>(watchers)) {
            watcher.updateUnread(unread);
        }
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
