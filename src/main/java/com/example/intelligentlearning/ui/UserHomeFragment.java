/*
 * Shows another user's profile: a header with counts and follow and friend buttons, above a paged
 * list of that user's video groups. A profile loads when an event carries a new user id; otherInfo
 * then fills the header, stores the user and id, and requests the first page of four.
 * videoUserList replaces or appends groups and keeps a flat video list, while the load-more
 * listener advances page until a page comes back empty. Tapping a video hands the flat list to
 * VideoPlayActivity through WeakDataHolder; header clicks open related lists, toggle following, or
 * start a chat or friend request.
 */
package com.example.intelligentlearning.ui;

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
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.UserHomeVideoAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.bean.VideoUserListContentBean;
import com.example.intelligentlearning.bean.VideoUserListRO;
import com.example.intelligentlearning.bean.VideoUserListVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.im.ui.ChatActivity;
import com.example.intelligentlearning.ui.kechi.ReportListAcitivty;
import com.example.intelligentlearning.ui.me.FansActivity;
import com.example.intelligentlearning.ui.me.LeaderBoardActivity;
import com.example.intelligentlearning.ui.me.ZanListActivity;
import com.example.intelligentlearning.ui.me.subject.VideoPlayActivity;
import com.example.intelligentlearning.utils.ConfigFieldUtils;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.WeakDataHolder;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomeFragment extends BaseNetFragment {

    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv_vip_logo)
    ImageView ivVipLogo;
    @BindView(R.id.tv_other_desc)
    TextView tvOtherDesc;
    @BindView(R.id.tv_other_jump)
    TextView tvOtherJump;
    @BindView(R.id.iv_other_logo)
    ImageView ivOtherLogo;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.tv_other_sort)
    TextView tvOtherSort;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_singline)
    TextView tvSingline;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_ranking_num)
    TextView tvRankingNum;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_ranking)
    LinearLayout llRanking;
    @BindView(R.id.view_neck)
    View viewNeck;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.tv_attention_status)
    TextView tv_attention_status;

    /**
     * Id of the shown user, set only by otherInfo and used in the requests and intents this
     * fragment sends.
     */
    private String id;

    private UserHomeVideoAdapter adapter;
    /**
     * The page number starts at 1 for each profile. It moves forward only in the load-more
     * callback.
     */
    private int page = 1;
    /**
     * Bound for load-more; it stays one ahead of page while pages bring data, so starting at 1
     * means no load-more request is sent before the first page arrives.
     */
    private int totalPage = 1;
    /**
     * The adapter is built around this same list instance, so it is cleared and filled in place
     * rather than replaced.
     */
    private List<VideoUserListVO> datas = new ArrayList<>();
    /**
     * Short videos of every loaded group, flattened in display order and handed to the player as a
     * whole.
     */
    private List<VideoUserListContentBean> dataVideos = new ArrayList<>();
    /**
     * Time of the last accepted video click, in milliseconds since the epoch.
     */
    private long lastClickTime = 0L;
    /**
     * Shared by the click cases that open a list screen; each overwrites it before use.
     */
    Intent intent;
    /**
     * Profile from the last otherInfo call; the friend and follow clicks read it, and the follow
     * click updates it.
     */
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_home;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clicks within 1000 ms of the last accepted one are ignored. Example: clicks at 5000 and
        // 5600 ms open one player, and a third at 6100 ms opens another.
        adapter = new UserHomeVideoAdapter(getActivity(), datas, (adapter1, view, position, parentPosition) -> {
            long curTime = System.currentTimeMillis();
            if (curTime - lastClickTime > 1000) { // 事件间隔时间 1s
                // 更新时间
                lastClickTime = curTime;
                // The list goes through WeakDataHolder, not the intent; the extras carry the user
                // id, the last loaded page, the page bound and the tapped group's position.
                WeakDataHolder.getInstance().putData("video_data", dataVideos);
                startActivity(new Intent(getActivity(), VideoPlayActivity.class).putExtra("user_video", id).putExtra("video_type", 2).putExtra("video_page", page)
                        .putExtra("video_total", totalPage).putExtra("topic_position", parentPosition));
            }
        });
        recycler_view.setAdapter(adapter);
        // Registered against recycler_view so the adapter fires it when the list is scrolled near
        // its end.
        adapter.setOnLoadMoreListener(() -> {
            // Example: after page 1 brings groups, totalPage is 2, so this asks for page 2; if
            // page 2 returns empty, totalPage stays 2 and the next call ends loading.
            if (page < totalPage) {
                page++;
                VideoUserListRO userListRO = new VideoUserListRO();
                userListRO.setPage(page);
                userListRO.setPageSize(4);
                userListRO.setUserId(id);
                mPresenter.videoUserList(userListRO);
            } else {
                adapter.loadMoreEnd();
            }
        }, recycler_view);
    }

    @Override
    public void videoUserList(List<VideoUserListVO> result) {
        // A null result returns before loadMoreComplete, leaving the list and footer as they were.
        if (result == null) return;
        // The first page replaces the shown groups and later pages are appended to them.
        if (page == 1) datas.clear();
        datas.addAll(result);
        adapter.notifyDataSetChanged();
        // dataVideos is built from every group's short videos, in group order, so indexes line
        // up with what the player receives.
        if (page == 1) dataVideos.clear();
        for (VideoUserListVO videoTopicListVO : result) {
            dataVideos.addAll(videoTopicListVO.getShortVideoList());
        }
        // A page that brought videos may have another after it.
        if (!result.isEmpty()) totalPage = page + 1;
        // Releases the adapter's loading footer so a later scroll can trigger another load.
        adapter.loadMoreComplete();
    }

    @Override
    public void otherInfo(UserBean other) {
        if (other == null) return;
        this.userBean = other;
        this.id = other.getId();
        GlideUitl.setPhoto(getActivity(), ivPhoto, other.getHeadimg());
        tvUserName.setText(other.getNickName());
        tvFansNum.setText(ConfigFieldUtils.num2Wan(other.getFans()));
        tvFocusNum.setText(ConfigFieldUtils.num2Wan(other.getAttention()));
        tvZanNum.setText(ConfigFieldUtils.num2Wan(other.getLikes()));
        tvRankingNum.setText(ConfigFieldUtils.num2Wan(other.getRank()));
        tvSingline.setText(other.getSign());
        tvUserId.setText("花圃号："+other.getUserName());
        // The VIP badge shows only for a VIP type of 2 or higher.
        if (other.getVipType() <= 1) {
            ivVipLogo.setVisibility(View.GONE);
        } else {
            ivVipLogo.setVisibility(View.VISIBLE);
        }
        // A value of 1 marks an existing friend; the button then opens a chat instead of sending a
        // request.
        tvAddFriend.setText(other.getIsFridend()==1?"发消息":"加好友");
//        关注状态，1:取关，2:已关注
        tv_attention_status.setText(other.getAttentionStatus()==2?"已关注":"关注");
        // Text colour, background and icon all follow the same test, where status 2 means
        // followed; the follow click repeats these lines after toggling.
        tv_attention_status.setTextColor(getResources().getColor(other.getAttentionStatus()==2?R.color.cFF4C64:R.color.white));
        tv_attention_status.setBackgroundResource(other.getAttentionStatus()==2?R.drawable.rounded_ffdae3_5dp:R.drawable.rounded_ff4c64_5dp);
        tv_attention_status.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(other.getAttentionStatus()==2?R.mipmap.gezx_ygz:R.mipmap.gezx_wgz),null,null,null);
        // On the signed-in user's own profile, both buttons become invisible but keep their space
        // in the header layout.
        if (other.getId().equals(MySharedPreferencesUtils.getInstance(getActivity()).getUserBean().getId())) {
            tvAddFriend.setVisibility(View.INVISIBLE);
            tv_attention_status.setVisibility(View.INVISIBLE);
        }else {
            tvAddFriend.setVisibility(View.VISIBLE);
            tv_attention_status.setVisibility(View.VISIBLE);
        }

        VideoUserListRO userListRO = new VideoUserListRO();
        // The assignment resets page to 1 while filling the request, so the reply replaces the
        // groups of any previously shown user.
        userListRO.setPage(page = 1);
        userListRO.setPageSize(4);
        userListRO.setUserId(id);
        mPresenter.videoUserList(userListRO);
    }

    @OnClick({R.id.tv_add_friend, R.id.iv_report, R.id.ll_fans, R.id.ll_focus, R.id.ll_ranking, R.id.iv_more, R.id.rl_other,R.id.ll_zan,
    R.id.iv_back,R.id.tv_attention_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // 返回首页
                EventBus.getDefault().post(new EventMessage("返回首页", ""));
                break;
            case R.id.tv_add_friend:
                // 添加好友
                if (userBean.getIsFridend()==1) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(userBean.getId());
                    chatInfo.setChatName(userBean.getNickName());
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    mPresenter.friendApply(id);
                }
                break;
            case R.id.iv_report:
                // 举报
                startActivity(new Intent(getActivity(), ReportListAcitivty.class));
                break;
            case R.id.ll_fans:
                // 粉丝
                intent = new Intent(getActivity(), FansActivity.class);
                intent.putExtra(FansActivity.FROM_TYPE, FansActivity.FANS);
                intent.putExtra(FansActivity.UserID, id);
                startActivity(intent);
                break;
            case R.id.ll_focus:
                // 关注
                intent = new Intent(getActivity(), FansActivity.class);
                intent.putExtra(FansActivity.FROM_TYPE, FansActivity.FOCUS);
                intent.putExtra(FansActivity.UserID, id);
                startActivity(intent);
                break;
            case R.id.ll_ranking:
                intent = new Intent(getActivity(), LeaderBoardActivity.class);
                intent.putExtra(LeaderBoardActivity.UserID, id);
                startActivity(intent);
                break;
            case R.id.iv_more:
                // Toggles the signature between one line and up to ten lines.
                if (tvSingline.getMaxLines() == 1) {
                    tvSingline.setMaxLines(10);
                } else {
                    tvSingline.setMaxLines(1);
                }
                break;
            case R.id.rl_other:
                ToastUtils.showShort("进入主页");
                break;
            case R.id.ll_zan:
                intent = new Intent(getActivity(), ZanListActivity.class);
                intent.putExtra(ZanListActivity.UserID, id);
                startActivity(intent);
                break;
           case R.id.tv_attention_status:
            //  关注/取关
                if (userBean.getAttentionStatus()==2) {
                    mPresenter.subattention(userBean.getId());
                    userBean.setAttentionStatus(1);
                }else {
                    mPresenter.attention(userBean.getId());
                    userBean.setAttentionStatus(2);
                }
                tv_attention_status.setText(userBean.getAttentionStatus()==2?"已关注":"关注");
                tv_attention_status.setTextColor(getResources().getColor(userBean.getAttentionStatus()==2?R.color.cFF4C64:R.color.white));
                tv_attention_status.setBackgroundResource(userBean.getAttentionStatus()==2?R.drawable.rounded_ffdae3_5dp:R.drawable.rounded_ff4c64_5dp);
                tv_attention_status.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(userBean.getAttentionStatus()==2?R.mipmap.gezx_ygz:R.mipmap.gezx_wgz),null,null,null);
                break;
        }
    }

    @Override
    public void friendApply(boolean b, String msg) {
        if (b) {
            toast("申请已题交，等待好友同意");
        } else {
            toast(msg);
        }
    }
    /**
     * Creates the fragment with no arguments; the shown user arrives later through the refresh
     * event.
     */
    public static UserHomeFragment getInstance(){
        return new UserHomeFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            case "刷新其他用户主页":
                String userID = (String) eventMessage.getData();
                if (!tempUserID.equals(userID)){
                    tempUserID = userID;
                    mPresenter.otherInfo(userID);
                }
                break;
        }
    }

    /**
     * Id of the last user requested through the refresh event, compared against each new one.
     */
    private String tempUserID = "";
}
