// Stand-in for the Tencent IM SDK (TIMManager): an in-memory message service inside this process;
// no network and no server. It keeps, per logged-in user, the conversations (newest first, with
// unread counts) and their messages, and the phone maker's offline push token. Other users do not
// exist here: receiveMessage() makes a message arrive from one (for tests). Call it on the main
// thread; listeners are told at once.
// deliver() is the IM server's message to a user (the backend stand-in's friend-request notice).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private String loginUser;
    private final Map<String, List<ConversationInfo>> conversations = new HashMap<>();
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final List<Runnable> listeners = new ArrayList<>();
    private TIMOfflinePushToken offlinePushToken;

    public static TIMManager getInstance() {
        return instance;
    }

    public void login(String userId) {
        loginUser = userId;
        notifyChanged();
    }

    public void logout() {
        loginUser = null;
        notifyChanged();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Keeps the phone maker's push token, under which offline messages would be pushed. */
    public void setOfflinePushToken(TIMOfflinePushToken token) {
        offlinePushToken = token;
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        ConversationInfo conversation = find(type, peer);
        if (conversation == null) {
            return false;
        }
        conversationsOf().remove(conversation);
        messages.remove(key(type, peer));
        notifyChanged();
        return true;
    }

    /**
     * Sends elem from the logged-in user to peer; peerName (if given) titles the conversation.
     * Returns false when nobody is logged in.
     */
    public boolean sendMessage(TIMConversationType type, String peer, String peerName, TIMElem elem) {
        if (loginUser == null) {
            return false;
        }
        add(type, peer, peerName, new MessageInfo(elem, true, loginUser, System.currentTimeMillis()));
        notifyChanged();
        return true;
    }

    /**
     * A message from peer (the other user, or the group) arrives for the logged-in user and counts
     * as unread.
     */
    public void receiveMessage(TIMConversationType type, String peer, TIMElem elem) {
        if (loginUser == null) {
            return;
        }
        arrive(type, peer, null, elem);
        notifyChanged();
    }

    /** A message from peer (titled peerName) for user, logged in here or not; from any thread, it arrives on the main thread. */
    public void deliver(String user, String peer, String peerName, TIMElem elem) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String me = loginUser;
            loginUser = user;   // the conversations are kept under the logged-in user
            arrive(TIMConversationType.C2C, peer, peerName, elem);
            loginUser = me;
            notifyChanged();
        });
    }

    /** elem from peer comes into the logged-in user's conversation with peer, unread. */
    private void arrive(TIMConversationType type, String peer, String title, TIMElem elem) {
        ConversationInfo conversation = add(type, peer, title, new MessageInfo(elem, false, peer, System.currentTimeMillis()));
        conversation.setUnRead(conversation.getUnRead() + 1);
    }

    public List<ConversationInfo> getConversations() {
        return new ArrayList<>(conversationsOf());
    }

    public List<MessageInfo> getMessages(TIMConversationType type, String peer) {
        List<MessageInfo> list = messages.get(key(type, peer));
        return list == null ? new ArrayList<MessageInfo>() : new ArrayList<>(list);
    }

    public void markRead(TIMConversationType type, String peer) {
        ConversationInfo conversation = find(type, peer);
        if (conversation != null && conversation.getUnRead() > 0) {
            conversation.setUnRead(0);
            notifyChanged();
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private ConversationInfo add(TIMConversationType type, String peer, String title, MessageInfo message) {
        ConversationInfo conversation = find(type, peer);
        if (conversation == null) {
            conversation = new ConversationInfo(peer, type == TIMConversationType.Group);
            conversation.setTitle(peer);
            messages.put(key(type, peer), new ArrayList<MessageInfo>());
        } else {
            conversationsOf().remove(conversation);
        }
        if (title != null && !title.isEmpty()) {
            conversation.setTitle(title);
        }
        conversationsOf().add(0, conversation);
        messages.get(key(type, peer)).add(message);
        conversation.setLastMessage(message);
        return conversation;
    }

    private ConversationInfo find(TIMConversationType type, String peer) {
        for (ConversationInfo conversation : conversationsOf()) {
            if (conversation.getId().equals(peer) && conversation.isGroup() == (type == TIMConversationType.Group)) {
                return conversation;
            }
        }
        return null;
    }

    private List<ConversationInfo> conversationsOf() {
        List<ConversationInfo> list = conversations.get(loginUser);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(loginUser, list);
        }
        return list;
    }

    private String key(TIMConversationType type, String peer) {
        return loginUser + "/" + type + "/" + peer;
    }

    private void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
