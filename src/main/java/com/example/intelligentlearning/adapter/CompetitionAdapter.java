/*
 * Shows each ActivitysListVO as a card with the initiator's avatar and name, a status badge, a
 * title and an inline NiceVideoPlayer whose cover is the activity's cover image. The avatar, name
 * and badge sit over the video, and a listener hides them once playback starts. Every bind makes
 * them visible again, so a recycled card does not stay hidden from an earlier play.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ActivitysListVO;
import com.example.intelligentlearning.utils.ConfigFieldUtils;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.widget.list_video.NiceVideoListener;
import com.example.intelligentlearning.widget.list_video.NiceVideoPlayer;
import com.example.intelligentlearning.widget.list_video.NiceVideoPlayerController;

import java.util.List;

public class CompetitionAdapter extends BaseQuickAdapter<ActivitysListVO, BaseViewHolder> {
    private Context context;
    private List<ActivitysListVO> data;

    public CompetitionAdapter(Context context, @Nullable List<ActivitysListVO> data) {
        super(R.layout.item_competition, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivitysListVO item) {
        ImageView iv_header = holder.getView(R.id.iv_header);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_event = holder.getView(R.id.tv_event);
        GlideUitl.setPhoto(context, iv_header, item.getInitiatorPic());

        ImageView iv_bg = holder.getView(R.id.iv_bg);
        // The 10 dp corner radius is converted to pixels for the screen density before it reaches
        // the image loader.
        GlideUitl.roundedError(context, iv_bg, item.getCoverMap(), DisplayUtil.dip2px(context, 10.0F), R.drawable.rounded_dadada_10dp);

        holder.setText(R.id.tv_name, item.getInitiatorName())
                .setText(R.id.tv_event, ConfigFieldUtils.getActivitysStatusStr(item.getStatus()))
                .setBackgroundRes(R.id.tv_event, ConfigFieldUtils.getActivitysStatusStrRes(item.getStatus()))
                .setText(R.id.tv_desc, item.getActivityName())
                .addOnClickListener(R.id.tv_desc);

        NiceVideoPlayer nice_player = holder.getView(R.id.nice_video_player);
        // A fresh controller per bind carries this item's cover and an empty title; it is attached
        // before setUp gives the player this item's video URL.
        NiceVideoPlayerController controller = new NiceVideoPlayerController(mContext);
        controller.setTitle("");
        controller.setImage(item.getCoverMap());
        nice_player.setController(controller);
        nice_player.setUp(item.getVideo(), null);
        // Reset on every bind, because the start callback may have hidden these views while the
        // holder showed another item.
        iv_header.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        tv_event.setVisibility(View.VISIBLE);
        // Captures this bind's views, so starting playback hides the overlay of the card it was
        // set on.
        nice_player.setNiceVideoListener(new NiceVideoListener() {
            @Override
            public void start() {
                iv_header.setVisibility(View.INVISIBLE);
                tv_name.setVisibility(View.INVISIBLE);
                tv_event.setVisibility(View.INVISIBLE);
            }
        });
    }
}
