/*
 * Shows another user's profile header and their videos in a vertical grouped list, and handles
 * follow, friend and chat actions from it. initView reads the id extra and asks the presenter for
 * otherInfo. That reply stores userId and userBean and requests the first video page, so video
 * paging and the friend and follow buttons depend on it. Video pages arrive in videoUserList,
 * which fills the grouped list shown by the adapter and a flat video list handed to the player.
 * Follow taps change userBean locally and restyle the button at once, and friend requests report
 * back through friendApply.
 */
package com.example.intelligentlearning.ui.me.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.UserHomeVideoAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.im.ui.ChatActivity;
import com.example.intelligentlearning.ui.kechi.ReportListAcitivty;
import com.example.intelligentlearning.ui.me.FansActivity;
import com.example.intelligentlearning.ui.me.LeaderBoardActivity;
import com.example.intelligentlearning.ui.me.ZanListActivity;
import com.example.intelligentlearning.utils.ConfigFieldUtils;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.WeakDataHolder;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class UserHomeActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_vip_logo)
    ImageView ivVipLogo;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_singline)
    TextView tvSingline;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.tv_attention_status)
    TextView tv_attention_status;

    @BindView(R.id.view_neck)
    View viewNeck;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_ranking)
    LinearLayout llRanking;
    @BindView(R.id.tv_ranking_num)
    TextView tvRankingNum;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.iv_other_logo)
    ImageView ivOtherLogo;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.tv_other_sort)
    TextView tvOtherSort;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_other_desc)
    TextView tvOtherDesc;
    @BindView(R.id.tv_other_jump)
    TextView tvOtherJump;
    @BindView(R.id.view_2)
    View view2;
    private UserHomeVideoAdapter adapter;
    private int page = 1;
    private int totalPage = 1;
    /**
     * datas holds the groups the adapter shows, and dataVideos holds the same videos flattened for
     * the player.
     */
    private List<VideoUserListVO> datas = new ArrayList<>();
    private List<VideoUserListContentBean> dataVideos = new ArrayList<>();
    /**
     * userId comes from the otherInfo reply and is used for video paging. id is the extra received
     * at launch and is used for the count screens and friend requests.
     */
    private String userId = "";
    private String id;
    /**
     * Time of the last accepted video tap, in milliseconds.
     */
    private long lastClickTime = 0L;
    /**
     * Reused by the click handler for each screen it opens.
     */
    Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        setStatusBarColor(this, R.color.bg_FFD917);
        id = getIntent().getStringExtra("id");

        recycler_view.setLayoutManager(new LinearLayoutManager(UserHomeActivity.this));
        // Only videoPosition is forwarded, as topic_position, and listPosition is not used.
        adapter = new UserHomeVideoAdapter(UserHomeActivity.this, datas, (videoAdapter, view, listPosition, videoPosition) -> {
            // lastClickTime is updated only for accepted taps, so taps stay ignored for a full
            // second after the last accepted one, not after the last tap.
            long nowTime = System.currentTimeMillis();
            // ignore repeated taps within one second
            if (nowTime - lastClickTime > 1000) {
                lastClickTime = nowTime;
                // Stored before startActivity so the player finds the list under "video_data". The
                // same list is filled by the videoUserList replies.
                WeakDataHolder.getInstance().putData("video_data", dataVideos);
                // video_page and video_total send page and totalPage as they stand at the moment
                // of the tap.
                startActivity(new Intent(UserHomeActivity.this, VideoPlayActivity.class).putExtra("user_video", id).putExtra("video_type", 2).putExtra("video_page", page).putExtra("video_total", totalPage).putExtra("topic_position", videoPosition));
            }
        });
        recycler_view.setAdapter(adapter);

        // Load-more reuses userId from otherInfo. Because totalPage is only ever set to page + 1
        // after a non-empty page, paging continues until a page comes back empty. For example, if
        // page 2 is empty, totalPage stays 2 and the next scroll to the end calls loadMoreEnd.
        adapter.setOnLoadMoreListener(() -> {
            if (page < totalPage) {
                page++;
                VideoUserListRO ro = new VideoUserListRO();
                ro.setPage(page);
                ro.setPageSize(10);
                ro.setUserId(userId);
                mPresenter.videoUserList(ro);
            } else {
                adapter.loadMoreEnd();
            }
        }, recycler_view);


        // Only the profile is requested here, and the first video page waits for its reply, which
        // supplies userId.
        mPresenter.otherInfo(id);
    }

    private UserBean userBean;

    @Override
    public void otherInfo(UserBean bean) {
        if (bean == null) {
            return;
        }
        // userBean is read by the friend and follow click cases.
        userId = bean.getId();
        userBean = bean;
        VideoUserListRO ro = new VideoUserListRO();
        // Requests the page currently held in page, which is 1 on first load, sized 10 like the
        // load-more requests.
        ro.setPage(page);
        ro.setPageSize(10);
        ro.setUserId(bean.getId());
        mPresenter.videoUserList(ro);

        GlideUitl.setPhoto(context, ivPhoto, bean.getHeadimg());
        tvUserName.setText(bean.getNickName());
        tvFansNum.setText(ConfigFieldUtils.num2Wan(bean.getFans()));
        tvFocusNum.setText(ConfigFieldUtils.num2Wan(bean.getAttention()));
        tvZanNum.setText(ConfigFieldUtils.num2Wan(bean.getLikes()));
        tvRankingNum.setText(ConfigFieldUtils.num2Wan(bean.getRank()));
        tvSingline.setText(bean.getSign());
        tvUserId.setText("花圃号：" + bean.getUserName());
        // The VIP logo shows only when vipType is above 1.
        if (bean.getVipType() <= 1){
            ivVipLogo.setVisibility(View.GONE);
        } else {
            ivVipLogo.setVisibility(View.VISIBLE);
        }
        // An isFridend value of 1 picks the message label here and, in onViewClicked, opens a chat
        // instead of sending a friend request.
        tvAddFriend.setText(bean.getIsFridend() == 1 ? "发消息" : "加好友");
        // An attentionStatus of 2 picks the first of each pair: label, text color, background and
        // icon. The follow tap repeats these four lines, so both places must stay in step.
        tv_attention_status.setText(bean.getAttentionStatus() == 2 ? "已关注" : "关注");
        tv_attention_status.setTextColor(getResources().getColor(bean.getAttentionStatus() == 2 ? R.color.cFF4C64 : R.color.white));
        tv_attention_status.setBackgroundResource(bean.getAttentionStatus() == 2 ? R.drawable.rounded_ffdae3_5dp : R.drawable.rounded_ff4c64_5dp);
        tv_attention_status.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(bean.getAttentionStatus() == 2 ? R.mipmap.gezx_ygz : R.mipmap.gezx_wgz), null, null, null);
        // When the bean's id equals the stored user's id, the friend and follow buttons are made
        // INVISIBLE, which hides them but keeps their space in the layout.
        if (bean.getId().equals(MySharedPreferencesUtils.getInstance(this).getUserBean().getId())) {
            tvAddFriend.setVisibility(View.INVISIBLE);
            tv_attention_status.setVisibility(View.INVISIBLE);
        } else {
            tvAddFriend.setVisibility(View.VISIBLE);
            tv_attention_status.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void videoUserList(List<VideoUserListVO> list) {
        if (list == null) {
            return;
        }
        // The first page replaces both lists and later pages are appended. dataVideos keeps the
        // order of the groups and of the videos within each group.
        if (page == 1) datas.clear();
        datas.addAll(list);
        adapter.notifyDataSetChanged();
        if (page == 1) dataVideos.clear();
        for (VideoUserListVO vo : list) {
            dataVideos.addAll(vo.getShortVideoList());
        }
        // A page that brought videos may have another after it.
        if (!list.isEmpty()) totalPage = page + 1;
        // Ends the load-more spinner for this page. loadMoreEnd is only called from the load-more
        // listener.
        adapter.loadMoreComplete();
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_report, R.id.ll_fans, R.id.ll_focus, R.id.ll_zan, R.id.ll_ranking, R.id.tv_add_friend, R.id.rl_other, R.id.tv_attention_status})
    public void onViewClicked(View view) {
        // Each case handles one of the ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // Toggles the signature between one line and up to ten lines.
                if (tvSingline.getMaxLines() == 1) {
                    tvSingline.setMaxLines(10);
                } else {
                    tvSingline.setMaxLines(1);
                }
                break;
            case R.id.iv_report:
                // The report screen opens with no extras.
                startActivity(new Intent(UserHomeActivity.this,ReportListAcitivty.class));
                break;
            case R.id.ll_fans:
                // The fans, follow, likes and ranking screens each receive the launch id under
                // their own UserID key.
                intent = new Intent(context, FansActivity.class);
                intent.putExtra(FansActivity.FROM_TYPE, FansActivity.FANS);
                intent.putExtra(FansActivity.UserID, id);
                startActivity(intent);
                break;
            case R.id.ll_focus:
                intent = new Intent(context, FansActivity.class);
                intent.putExtra(FansActivity.FROM_TYPE, FansActivity.FOCUS);
                intent.putExtra(FansActivity.UserID, id);
                startActivity(intent);
                break;
            case R.id.ll_zan:
                intent = new Intent(context, ZanListActivity.class);
                intent.putExtra(ZanListActivity.UserID, id);
                startActivity(intent);
                break;
            case R.id.ll_ranking:
                intent = new Intent(context, LeaderBoardActivity.class);
                intent.putExtra(LeaderBoardActivity.UserID, id);
                startActivity(intent);
                break;
            // rl_other only shows a toast.
            case R.id.rl_other:
                ToastUtils.showShort("进入主页");
                break;
            case R.id.tv_add_friend:
                // Friends get a one-to-one chat keyed by the user's id and nickname. Others
                // trigger a friend request for the launch id, which is answered in friendApply.
                if (userBean.getIsFridend() == 1) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(userBean.getId());
                    info.setChatName(userBean.getNickName());
                    Intent intent = new Intent(UserHomeActivity.this, ChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    mPresenter.friendApply(id);
                }
                break;
            case R.id.tv_attention_status:
                // The status is flipped locally right after the request is sent, without waiting
                // for a reply: 2 becomes 1 after unfollow, and any other value becomes 2 after
                // follow.
                if (userBean.getAttentionStatus() == 2) {
                    mPresenter.subattention(userBean.getId());
                    userBean.setAttentionStatus(1);
                } else {
                    mPresenter.attention(userBean.getId());
                    userBean.setAttentionStatus(2);
                }

                // Restyles the button from the new local status with the same choices otherInfo
                // makes.
                tv_attention_status.setText(userBean.getAttentionStatus() == 2 ? "已关注" : "关注");
                tv_attention_status.setTextColor(getResources().getColor(userBean.getAttentionStatus() == 2 ? R.color.cFF4C64 : R.color.white));
                tv_attention_status.setBackgroundResource(userBean.getAttentionStatus() == 2 ? R.drawable.rounded_ffdae3_5dp : R.drawable.rounded_ff4c64_5dp);
                tv_attention_status.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(userBean.getAttentionStatus() == 2 ? R.mipmap.gezx_ygz : R.mipmap.gezx_wgz), null, null, null);
                break;
        }
    }



    @Override
    public void friendApply(boolean isSuccess, String message) {
        // Success shows a fixed confirmation toast, and failure shows the message passed in.
        if (isSuccess) {
            toast("申请已题交，等待好友同意");
        } else {
            toast(message);
        }
    }
}
