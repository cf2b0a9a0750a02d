/*
 * Binds one page of a full-screen video feed using the view_player_content2 layout. It sets the
 * cover by review status, the avatar, and the follow and like icons. The like, comment, gift and
 * share counts are shown as text, along with a line of tappable topic names that open
 * SubjectActivity and a review-status label. Taps on six areas are registered as child clicks,
 * leaving the actions to the host.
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
import com.example.intelligentlearning.widget.LoadingView;

import java.util.List;

public class VideoListAdapter2 extends BaseQuickAdapter<VideoUserListContentBean, BaseViewHolder> {

    private Context context;

    /**
     * The context is kept for Glide, colour lookup and starting SubjectActivity. The list is
     * handed straight to the base adapter.
     */
    public VideoListAdapter2(Context context, @Nullable List<VideoUserListContentBean> data) {
        super(R.layout.view_player_content2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoUserListContentBean item) {

        ImageView imgCover = (ImageView) helper.getView(R.id.player_iv_cover);
        // Status 2 always shows the default cover. For other statuses the item's image loads
        // through Glide only when its address is non-empty, with the default shown on error.
        if (item.review_status == 2) {
            imgCover.setImageResource(R.mipmap.icon_default);
        }else {
            if (TextUtils.isEmpty(item.getIamge())){
                imgCover.setImageResource(R.mipmap.icon_default);
            }else {
                Glide.with(context).load(item.getIamge())
                        .error(R.mipmap.icon_default)
                        .into(imgCover);
            }
        }
        ImageView icHead = (ImageView) helper.getView(R.id.ic_head);
        ImageView icAttention = (ImageView) helper.getView(R.id.ic_attention);
        GlideUitl.setPhoto(context,icHead,item.getUserPic());
        // The followed icon appears only when isFocus equals the string "1", so null shows the
        // follow icon. isLike 0 selects the unliked icon.
        icAttention.setImageResource(TextUtils.equals(item.getIsFocus(),"1")?R.mipmap.gz: R.mipmap.home_guanzhu);

        ImageView ivDianzan = (ImageView) helper.getView(R.id.iv_dianzan);
        TextView tvDianzan = (TextView) helper.getView(R.id.tv_dianzan);
        tvDianzan.setText(item.getLikeNum()+ "");
        ivDianzan.setImageResource(item.getIsLike()==0?R.mipmap.home_z: R.mipmap.home_z_02);

        ImageView ivCommon = (ImageView) helper.getView(R.id.iv_common);
        TextView tvCommon = (TextView) helper.getView(R.id.tv_common);
        // Counts are turned into text by concatenation, so 0 shows as "0" with no unit formatting.
        tvCommon.setText(item.getCommentNum() + "");

        ImageView ivGift = (ImageView) helper.getView(R.id.iv_gift);
        TextView tvGift = (TextView) helper.getView(R.id.tv_gift);
        tvGift.setText(item.getTotalCost() + "");

        TextView tvShare = (TextView) helper.getView(R.id.tv_share);
        tvShare.setText(item.getShareNum() + "");


        RelativeLayout rlPop3 = (RelativeLayout)helper.getView(R.id.rl_pop_3);
        RelativeLayout rlPop2 = (RelativeLayout)helper.getView(R.id.rl_pop_2);
        // Both popups are hidden on every bind so a reused page starts with them closed.
        rlPop2.setVisibility(View.GONE);
        rlPop3.setVisibility(View.GONE);


        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        tvContent.setText(item.getVideoTitle());
        List<TopicDetailDtoRO> topicDetailDtos = item.getTopicDetailDtos();

        // An empty string is set rather than skipping the view, so a recycled page drops the last
        // video's topics.
        if (topicDetailDtos == null || topicDetailDtos.size() == 0){
            tvTitle.setText("");
        }else {
            SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder();
            // start moves past each appended "name ", so every topic's click and colour spans
            // cover exactly its own name and space. "X" then "YZ" gives [0,2) and [2,5).
            int start = 0;
            for (TopicDetailDtoRO bean:topicDetailDtos){
                spannableStrBuilder.append(bean.getTopicName());
                spannableStrBuilder.append(" ");
                // bean is captured per loop pass, so each span opens SubjectActivity with its own
                // topic id as "topic_id".
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //点击事件处理
                        context.startActivity(new Intent(context, SubjectActivity.class).putExtra("topic_id",bean.getId()));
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
        // 0 shows the not-reviewed text, 2 the flagged text, and 1 hides the label. Other values
        // leave whatever a recycled view last showed.
        if (item.review_status ==0) {
            tx_video_review_status.setVisibility(View.VISIBLE);
            tx_video_review_status.setText("视频未审核");
        }else if (item.review_status == 2){
            tx_video_review_status.setVisibility(View.VISIBLE);
            tx_video_review_status.setText("视频涉黄");
        } else if (item.review_status == 1) {
            tx_video_review_status.setVisibility(View.GONE);
        }
        LoadingView bufferView = (LoadingView)helper.getView(R.id.loadingView);
        bufferView.setTimePeriod(100);
        // Each id is delivered to the host through the adapter's child-click listener, not through
        // the row click.
        helper.addOnClickListener(R.id.ic_head);
        helper.addOnClickListener(R.id.ic_attention);
        helper.addOnClickListener(R.id.rl_dianzan);
        helper.addOnClickListener(R.id.rl_common);
        helper.addOnClickListener(R.id.rl_gift);
        helper.addOnClickListener(R.id.rl_share);
    }
}
