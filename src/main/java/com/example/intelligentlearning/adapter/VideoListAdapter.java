/*
 * Binds one page of a full-screen video feed. The cover depends on review status, and the uploader
 * avatar, follow and like icons reflect the item's state. The like, comment, gift and share counts
 * are shown as text. Topic names are built into one line where each name opens SubjectActivity
 * when tapped. A review-status label is shown, and the row's progress bar is reset. Taps on the
 * avatar, follow, like, comment, gift and share areas are registered as child clicks for the host
 * to handle.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.TopicDetailDtoRO;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.ui.me.subject.SubjectActivity;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.example.intelligentlearning.widget.LoadingView;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoUserListContentBean, BaseViewHolder> {

    private Context context;
    private List<VideoUserListContentBean> data;

    /**
     * The layout is view_player_content. The context is used for Glide, colour lookup and starting
     * SubjectActivity.
     */
    public VideoListAdapter(Context context, @Nullable List<VideoUserListContentBean> data) {
        super(R.layout.view_player_content, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUserListContentBean item) {
        ImageView imgCover = (ImageView) helper.getView(R.id.player_iv_cover);
        // A status of 2 always shows the default cover and never loads the item's image. Otherwise
        // an empty or null image address also falls back to the default, and Glide is used only
        // for a non-empty address.
        if (item.review_status == 2) {
            imgCover.setImageResource(R.mipmap.icon_default);
        } else {
            if (TextUtils.isEmpty(item.getIamge())) {
                imgCover.setImageResource(R.mipmap.icon_default);
            } else {
                Glide.with(context).load(item.getIamge())
                        .error(R.mipmap.icon_default)
                        .into(imgCover);
            }
        }
        ImageView icHead = (ImageView) helper.getView(R.id.ic_head);
        ImageView icAttention = (ImageView) helper.getView(R.id.ic_attention);
        GlideUitl.setPhoto(context, icHead, item.getUserPic());
        // Only the exact string "1" counts as followed; null or any other value shows the follow
        // icon. Likewise isLike 0 shows the unliked icon and any other value the liked one.
        icAttention.setImageResource(TextUtils.equals(item.getIsFocus(), "1") ? R.mipmap.gz : R.mipmap.home_guanzhu);

        ImageView ivDianzan = (ImageView) helper.getView(R.id.iv_dianzan);
        TextView tvDianzan = (TextView) helper.getView(R.id.tv_dianzan);
        tvDianzan.setText(item.getLikeNum() + "");
        ivDianzan.setImageResource(item.getIsLike() == 0 ? R.mipmap.home_z : R.mipmap.home_z_02);

        ImageView ivCommon = (ImageView) helper.getView(R.id.iv_common);
        TextView tvCommon = (TextView) helper.getView(R.id.tv_common);
        // Comment, gift-total and share counts are concatenated into text as they are, with no
        // number formatting.
        tvCommon.setText(item.getCommentNum() + "");

        ImageView ivGift = (ImageView) helper.getView(R.id.iv_gift);
        TextView tvGift = (TextView) helper.getView(R.id.tv_gift);
        tvGift.setText(item.getTotalCost() + "");

        TextView tvShare = (TextView) helper.getView(R.id.tv_share);
        tvShare.setText(item.getShareNum() + "");


        RelativeLayout rlPop3 = helper.getView(R.id.rl_pop_3);
        RelativeLayout rlPop2 = helper.getView(R.id.rl_pop_2);
        // Both popup layouts are hidden on every bind, so a recycled page never shows one left
        // open.
        rlPop2.setVisibility(View.GONE);

        rlPop3.setVisibility(View.GONE);


        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        tvContent.setText(item.getVideoTitle());
        List<TopicDetailDtoRO> topicDetailDtos = item.getTopicDetailDtos();
        // Clearing the text for a null or empty topic list stops a recycled page from showing the
        // previous video's topics.
        if (topicDetailDtos == null || topicDetailDtos.size() == 0) {
            tvTitle.setText("");
        } else {
            SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder();
            // start marks where the current topic begins. Each span covers the name plus its
            // trailing space. Topics "A" and "BC" give spans [0,2) and [2,5) over "A BC ".
            int start = 0;
            for (TopicDetailDtoRO bean : topicDetailDtos) {
                spannableStrBuilder.append(bean.getTopicName());
                spannableStrBuilder.append(" ");
                // Each span captures its own bean, so a tap opens SubjectActivity with that
                // topic's id under "topic_id".
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //点击事件处理
                        context.startActivity(new Intent(context, SubjectActivity.class).putExtra("topic_id", bean.getId()));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false); //去掉下划线
                    }
                };
                spannableStrBuilder.setSpan(clickableSpan, start, spannableStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置样式
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.white));
                spannableStrBuilder.setSpan(colorSpan, start, spannableStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置前景颜色样式
                start = spannableStrBuilder.length();
            }
            tvTitle.setMovementMethod(LinkMovementMethod.getInstance()); //将该TextView设置为可点击，否则点击事件不生效
            tvTitle.setText(spannableStrBuilder);
        }
        TextView tx_video_review_status = (TextView) helper.getView(R.id.tx_video_review_status);
        // Status 0 shows the not-reviewed label, 2 shows the flagged label, and 1 hides it. Any
        // other value leaves the label as the recycled view last had it.
        if (item.review_status == 0) {
            tx_video_review_status.setVisibility(View.VISIBLE);
            tx_video_review_status.setText("视频未审核");
        } else if (item.review_status == 2) {
            tx_video_review_status.setVisibility(View.VISIBLE);
            tx_video_review_status.setText("视频涉黄");
        } else if (item.review_status == 1) {
            tx_video_review_status.setVisibility(View.GONE);
        }
        RecordProgressView recordProgressView = helper.getView(R.id.record_progress_view);
        // The progress bar is reset so a reused page does not start with the previous video's
        // progress.
        recordProgressView.setProgress(0);
        LoadingView bufferView = (LoadingView) helper.getView(R.id.loadingView);
        bufferView.setTimePeriod(100);
        // These ids are routed through the adapter's child-click listener. The host tells the six
        // areas apart by view id.
        helper.addOnClickListener(R.id.ic_head);
        helper.addOnClickListener(R.id.ic_attention);
        helper.addOnClickListener(R.id.rl_dianzan);
        helper.addOnClickListener(R.id.rl_common);
        helper.addOnClickListener(R.id.rl_gift);
        helper.addOnClickListener(R.id.rl_share);
    }
}
