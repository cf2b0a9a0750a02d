// Stand-in for the Tencent IM chat UI kit's conversation data source: the list the conversation
// list shows, refreshed by ConversationManagerKit when the in-memory TIMManager changes.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private List<ConversationInfo> dataSource = new ArrayList<>();
    ConversationListLayout.Adapter adapter;

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    void setDataSource(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
