/*
 * Tests one-to-one chat and the messages tab. openChat starts ChatActivity from a ChatInfo extra
 * and an optional order card in JSON, and showMessagesTab hosts MessageFragment in a bare
 * AppCompatActivity. Messages reach the conversation list either through the chat input or by
 * calls on the IM SDK's TIMManager, and the tests read the text of rows through TestSupport.texts.
 */
package com.example.intelligentlearning.msg;

import static com.example.intelligentlearning.TestSupport.login;
import static com.example.intelligentlearning.TestSupport.texts;
import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.im.ui.ChatActivity;
import com.example.intelligentlearning.ui.msg.MessageFragment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat one to one and the conversation list of the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }


    @Test
    public void messageSentInChatShowsInConversationList() {
        login("13800000001");
        ChatLayout chat = openChat("2", "小明", null);
        ((EditText) chat.getInputLayout().getChildAt(0)).setText("明天见");
        chat.getInputLayout().getChildAt(1).performClick();
        assertTrue(texts(chat.getMessageLayout()).contains("明天见"));

        MessageFragment tab = showMessagesTab();
        java.util.List<String> shown = texts(tab.getView().findViewById(R.id.conversation_layout));
        assertTrue(shown.toString(), shown.contains("小明") && shown.contains("明天见"));
    }

    @Test
    public void orderCardIsSentIntoTheChatAndDrawnAsCard() {
        login("13800000002");
        // The order JSON goes into the "chatOrder" extra; its keys, including goodesUrl, are used
        // exactly as spelled.
        ChatLayout chat = openChat("1", "花语店主", "{\"userId\":\"1\",\"userName\":\"花语店主\",\"goodsTitle\":\"红玫瑰一束\","
                + "\"productPrice\":\"99.00\",\"goodesUrl\":\"http://127.0.0.1/goods?id=g1\"}");
        java.util.List<String> shown = texts(chat.getMessageLayout());
        // The card is drawn with its title and price rather than as raw JSON.
        assertTrue(shown.toString(), shown.contains("红玫瑰一束") && shown.contains("99.00"));
    }

    /**
     * Returns only the ChatLayout of the built activity. A null order leaves the "chatOrder" extra
     * out completely.
     */
    static ChatLayout openChat(String id, String name, String order) {
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
        if (order != null) {
            intent.putExtra("chatOrder", order);
        }
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get().findViewById(R.id.chat_layout);
    }

    static MessageFragment showMessagesTab() {
        // A bare host activity, so the tab is shown without the app's main screen.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        MessageFragment tab = MessageFragment.getInstance();
        // commitNow attaches the fragment at once, so its view can be found when this method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> tab.getView() != null);
        return tab;
    }

    @Test
    public void unreadCountShowsOnTheConversationUntilItsChatIsOpened() {
        FriendsTest.login("13800000001");
        // Clears any unread count left on the conversation with "2", so the three messages below
        // give a count of exactly 3.
        TIMManager.getInstance().markRead(TIMConversationType.C2C, "2");
        TIMTextElem text = new TIMTextElem();
        text.setText("在吗");
        for (int i = 0; i < 3; i++) {
            TIMManager.getInstance().receiveMessage(TIMConversationType.C2C, "2", text);
        }
        MessageFragment tab = showMessagesTab();
        ConversationLayout layout = tab.getView().findViewById(R.id.conversation_layout);
        // The conversation list's first child is the group that holds the conversation rows.
        ViewGroup rows = (ViewGroup) layout.getConversationList().getChildAt(0);
        View row = rows.getChildAt(0);
        // In a row's texts, position 1 is the last message and position 2 the unread count.
        assertEquals(java.util.Arrays.asList("在吗", "3"), texts(row).subList(1, 3));

        row.performClick();
        Intent chat = shadowOf(tab.getActivity()).getNextStartedActivity();
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        // After the chat is opened the row has only two texts: the unread count is gone, and the
        // last message is still at position 1.
        assertEquals("在吗", texts(rows.getChildAt(0)).get(1));
        assertEquals(2, texts(rows.getChildAt(0)).size());
    }
}
