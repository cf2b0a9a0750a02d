// Stand-in for the Tencent IM chat UI kit's message list: a scrolling column of bubbles built in
// code, own messages on the right and the other side's on the left. A custom (TIMCustomElem)
// message is drawn by the app's IOnCustomMessageDrawListener; any other message shows its text.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends ScrollView {
    private final LinearLayout list;
    private List<MessageInfo> messages = new ArrayList<>();
    private int avatar;
    private int avatarRadius;
    private Drawable rightBubble;
    private Drawable leftBubble;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAvatar(int resId) {
        avatar = resId;
        refresh();
    }

    /**
     * Kept only: avatars are drawn square.
     */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        refresh();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        refresh();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        refresh();
    }

    public void setMessages(List<MessageInfo> messages) {
        this.messages = messages;
        refresh();
    }

    /**
     * Each call removes and rebuilds every row, whereas the chat kit's own message list is a
     * RecyclerView that binds its rows through an adapter.
     */
    private void refresh() {
        list.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (MessageInfo message : messages) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            int padding = (int) (8 * density);
            row.setPadding(padding, padding, padding, padding);

            final FrameLayout bubble = new FrameLayout(getContext());
            Drawable background = message.isSelf() ? rightBubble : leftBubble;
            if (background != null && background.getConstantState() != null) {
                bubble.setBackground(background.getConstantState().newDrawable());
            }
            if (message.getElement() instanceof TIMCustomElem && onCustomMessageDrawListener != null) {
                onCustomMessageDrawListener.onDraw(new ICustomMessageViewGroup() {
                    @Override
                    public void addMessageContentView(View view) {
                        bubble.addView(view);
                    }
                }, message);
            } else {
                TextView text = new TextView(getContext());
                text.setText(message.getText());
                bubble.addView(text);
            }

            ImageView avatarView = new ImageView(getContext());
            if (avatar != 0) {
                avatarView.setImageResource(avatar);
            }
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density));
            if (message.isSelf()) {
                row.addView(bubble);
                row.addView(avatarView, avatarParams);
            } else {
                row.addView(avatarView, avatarParams);
                row.addView(bubble);
            }
            list.addView(row);
        }
    }
}
