// Stand-in for the Tencent IM chat UI kit's conversation list: a scrolling column of rows built in
// code, each showing the conversation's title, its last message and, while there are any, the
// count of its unread messages.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * A ScrollView whose Adapter removes and rebuilds every row on each change, with no view
 * recycling, where the kit's list is a RecyclerView.
 */
public class ConversationListLayout extends ScrollView {
    private final LinearLayout rows;
    private final Adapter adapter = new Adapter();
    private OnItemClickListener onItemClickListener;
    private int itemAvatarRadius;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Kept only: the rows show no avatar.
     */
    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversation);
    }

    public class Adapter {
        private ConversationProvider provider;

        public void setDataProvider(ConversationProvider provider) {
            this.provider = provider;
            provider.adapter = this;
            notifyDataSetChanged();
        }

        void notifyDataSetChanged() {
            rows.removeAllViews();
            List<ConversationInfo> conversations = provider.getDataSource();
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < conversations.size(); i++) {
                final int position = i;
                final ConversationInfo conversation = conversations.get(i);
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(padding, padding, padding, padding);
                TextView title = new TextView(getContext());
                title.setText(conversation.getTitle());
                row.addView(title);
                TextView lastMessage = new TextView(getContext());
                lastMessage.setText(conversation.getLastMessage() == null ? "" : conversation.getLastMessage().getText());
                row.addView(lastMessage);
                if (conversation.getUnRead() > 0) {
                    TextView unread = new TextView(getContext());
                    unread.setText(String.valueOf(conversation.getUnRead()));
                    row.addView(unread);
                }
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(v, position, conversation);
                        }
                    }
                });
                rows.addView(row);
            }
        }
    }
}
