/*
 * Covers friend requests, the friend list, friend deletion, account search and invite sharing. It
 * uses NewFriendActivity, AddFriendActivity and the messages tab built by
 * MessagesTest.showMessagesTab. The class's own login drains every intent queued on the
 * application, so later intent checks see only what the test caused. The deletion test first seeds
 * a conversation through the IM SDK's TIMManager so that removing the friend can be seen to remove
 * it too.
 */
package com.example.intelligentlearning.msg;

import static com.example.intelligentlearning.TestSupport.texts;
import static com.example.intelligentlearning.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.TestSupport;
import com.example.intelligentlearning.im.ui.AddFriendActivity;
import com.example.intelligentlearning.im.ui.NewFriendActivity;
import com.example.intelligentlearning.ui.msg.MessageFragment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Friends: requests, the friend list, search by account. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }


    @Test
    public void acceptingRequestAddsFriendAndOpensChat() {
        login("13800000002");
        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        // the pull-to-refresh that loads the first page runs after its animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = requests.findViewById(R.id.rv_date);
        // The wait returns the first row once the refreshed page has been bound.
        View row = waitFor(() -> rows.getChildAt(0));
        assertTrue(texts(row).contains("小红"));
        row.findViewById(R.id.tv_agree).performClick();

        Intent chat = waitFor(() -> shadowOf(requests).getNextStartedActivity());
        // Accepting a request opens a chat whose ChatInfo id is the requesting user's id, "3".
        assertEquals("3", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // The same row is updated in place to show the added status.
        assertTrue(texts(row).contains("已添加"));
        MessageFragment tab = MessagesTest.showMessagesTab();
        // The student toggle switches the tab to its friend list, where the newly accepted friend
        // must appear.
        tab.getView().findViewById(R.id.rb_student).performClick();
        waitFor(() -> texts(tab.getView().findViewById(R.id.rv_friend)).contains("小红"));
    }

    @Test
    public void deletingFriendRemovesFriendAndConversation() {
        login("13800000001");
        TIMTextElem text = new TIMTextElem();
        text.setText("你好");
        // Seeds a one-to-one conversation with user "2" before the tab is shown, so the
        // conversation list has that user to lose.
        TIMManager.getInstance().sendMessage(TIMConversationType.C2C, "2", "小明", text);
        MessageFragment tab = MessagesTest.showMessagesTab();
        assertTrue(texts(tab.getView().findViewById(R.id.conversation_layout)).contains("小明"));

        tab.getView().findViewById(R.id.rb_student).performClick();
        RecyclerView friends = tab.getView().findViewById(R.id.rv_friend);
        waitFor(() -> texts(friends).contains("小明"));
        // The row at position 2 is checked to be the target friend before its delete button is
        // pressed.
        View row = friends.getChildAt(2);
        assertTrue(texts(row).contains("小明"));
        row.findViewById(R.id.tv_delete).performClick();

        // Deleting removes the friend from the list and also removes that friend's conversation
        // from the conversation layout.
        waitFor(() -> !texts(friends).contains("小明"));
        assertFalse(texts(tab.getView().findViewById(R.id.conversation_layout)).contains("小明"));
    }

    @Test
    public void searchByAccountOpensUserPageAndUnknownIsRefused() {
        login("13800000001");
        AddFriendActivity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_input)).setText("13800000003");
        search.findViewById(R.id.tv_search).performClick();
        Intent page = waitFor(() -> shadowOf(search).getNextStartedActivity());
        // A found account opens the user home page with the user id as the "id" extra; the class
        // name is compared as a string.
        assertEquals("com.example.intelligentlearning.ui.me.subject.UserHomeActivity", page.getComponent().getClassName());
        assertEquals("3", page.getStringExtra("id"));

        ((EditText) search.findViewById(R.id.et_input)).setText("13900000009");
        search.findViewById(R.id.tv_search).performClick();
        // An account with no user behind it starts no page and shows a toast instead.
        assertEquals("用户不存在", waitFor(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void inviteLinkIsShared() {
        login("13800000001");
        AddFriendActivity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        search.findViewById(R.id.ll_share_wx).performClick();
        // Sharing the invite link reports success with a toast.
        assertEquals("分享成功！", waitFor(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void refusingRequestOpensNoChatAndStays() {
        login("13800000002");
        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = requests.findViewById(R.id.rv_date);
        waitFor(() -> rows.getChildAt(0)).findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> texts(rows.getChildAt(0)).contains("已拒绝"));
        // Refusing changes the row's status and starts no chat screen.
        assertNull(shadowOf(requests).getNextStartedActivity());

        NewFriendActivity again = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows2 = again.findViewById(R.id.rv_date);
        // A new screen loads the refused status from the backend, so the refusal was stored and
        // not only drawn.
        assertTrue(texts(waitFor(() -> rows2.getChildAt(0))).contains("已拒绝"));
    }

    /** Logs in and drops the main screen that the login opens from the started screens. */
    static void login(String phone) {
        TestSupport.login(phone);
        // Each call removes one queued intent; the empty loop ends when the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // nothing else
        }
    }
}
