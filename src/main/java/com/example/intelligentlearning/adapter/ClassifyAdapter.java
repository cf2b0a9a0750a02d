/*
 * Lists video categories inside a BaseSmartDialog, and each row nests a three-column staggered
 * grid of its child categories. Picking a child posts an EventMessage with key classifyId and the
 * child's id on the default EventBus, then animates the dialog closed. Clicks on the close icon
 * are registered with the base adapter, to be handled by whoever listens for child clicks.
 */
package com.example.intelligentlearning.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.VideoClassfiyVO;
import com.example.intelligentlearning.event.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifyAdapter extends BaseQuickAdapter<VideoClassfiyVO, BaseViewHolder> {

    private BaseSmartDialog baseSmartDialog;
    private List<VideoClassfiyVO> data;

    public ClassifyAdapter(@Nullable List<VideoClassfiyVO> data, BaseSmartDialog baseSmartDialog) {
        super(R.layout.item_classify, data);
        this.data = data;
        this.baseSmartDialog = baseSmartDialog;

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoClassfiyVO item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.addOnClickListener(R.id.iv_close);
        // The close icon is hidden only for the first category. indexOf relies on equals, so an
        // item equal to the first one also loses its icon.
        helper.setGone(R.id.iv_close, data.indexOf(item) == 0);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Every bind builds a new child adapter and layout manager, and the click below reads the
        // child from this row's item.
        ClassifyChildAdapter classifyChildAdapter = new ClassifyChildAdapter(item.getChildrenList());
        recyclerView.setAdapter(classifyChildAdapter);
        classifyChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = ((VideoClassfiyVO.ChildrenListBeanX) item.getChildrenList().get(position)).getId();
            EventBus.getDefault().post(new EventMessage("classifyId", id));
            AnimManager.getInstance().dismissAnimation(baseSmartDialog.mView, baseSmartDialog);
        });
    }
}
