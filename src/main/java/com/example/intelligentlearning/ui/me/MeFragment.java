/*
 * Shows the signed-in user's profile screen: cached user details, an advert banner, a red-packet
 * task list and a server-driven menu list, and it routes taps to other screens. initView attaches
 * two RecyclerView adapters and the AdManager to their views, then sends the first presenter
 * requests. The presenter answers through the overridden callbacks advert, redpacketTaskList, info
 * and getMenuList; each one refills shared state and refreshes its view. onResume re-requests user
 * info and red-packet tasks each time the screen returns. onPause and onResume are passed on to
 * the AdManager so the banner follows the fragment's lifecycle.
 */
package com.example.intelligentlearning.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.MeMenusAdapter;
import com.example.intelligentlearning.adapter.MyMeunsAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.ADBean;
import com.example.intelligentlearning.bean.ADGetBean;
import com.example.intelligentlearning.bean.MenmBean;
import com.example.intelligentlearning.bean.MenuGetBean;
import com.example.intelligentlearning.bean.RedPacketBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.ui.AdManager;
import com.example.intelligentlearning.ui.activity.CertificationActivity;
import com.example.intelligentlearning.ui.activity.PersonalCenterActivity;
import com.example.intelligentlearning.ui.me.redpacket.RedPaketStimulusActivity;
import com.example.intelligentlearning.ui.me.redpacket.RedPaketTastActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseNetFragment {
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_vip_logo)
    ImageView ivVipLogo;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.tv_ranking_num)
    TextView tvRankingNum;
    @BindView(R.id.ll_ranking)
    LinearLayout llRanking;
    @BindView(R.id.iv_vip)
    ConvenientBanner ivVip;
    @BindView(R.id.rv_menus)
    RecyclerView rvMenus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Last user read from MySharedPreferencesUtils by setDate; stays null until a user has been
     * stored there.
     */
    UserBean userBean;
    AdManager adManager;
    @BindView(R.id.ll_authenticate)
    LinearLayout llAuthenticate;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    /**
     * Shared by every click handler and reassigned before each startActivity call; it carries
     * nothing from one click to the next.
     */
    Intent intent;
    MyMeunsAdapter myMeunsAdapter;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    MeMenusAdapter adapter;
    @BindView(R.id.iv_vip_bg)
    ImageView ivVipBg;
    /**
     * Backing list for MeMenusAdapter. The item click listener indexes this same list, so it is
     * refilled in place and never replaced.
     */
    List<RedPacketBean> list = new ArrayList<>();
    /**
     * Backing list for MyMeunsAdapter, refilled in place by getMenuList.
     */
    List<MenmBean> listMenu = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    public static MeFragment getInstance() {
        return new MeFragment();
    }

    /**
     * Order matters here. The adapters and adManager must exist before the presenter requests at
     * the end, because their callbacks call notifyDataSetChanged and adManager.setList. setDate
     * runs first so cached user data shows before any network answer arrives.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter = new MeMenusAdapter(getActivity(), list, new OnItemBtnClickListener() {
            @Override
            public void OnClickItem(int position, int subPosition, Object data) {
                // Trigger type 1 or 2 opens the task screen and 3 opens the stimulus screen; any
                // other value does nothing. The row is looked up in list by position, so list must
                // match what the adapter shows.
                switch (list.get(position).getTriggerType()) {
                    case 1:
                    case 2:
                        intent = new Intent(getActivity(), RedPaketTastActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), RedPaketStimulusActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        myMeunsAdapter = new MyMeunsAdapter(getActivity(), listMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMenu.setAdapter(myMeunsAdapter);
        rvMenus.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMenus.setAdapter(adapter);
        adManager = new AdManager(getActivity());
        adManager.setConvenientBanner(ivVip);
        setDate();
        addMenus();
        getAd();
        mPresenter.getMenuList(new MenuGetBean(0, 3));
    }

    private void getAd() {
        ADGetBean bean = new ADGetBean();
        // City and province come from the stored location bean; the two fixed string codes and the
        // current time complete the query.
        bean.setCity(MySharedPreferencesUtils.getInstance(getActivity()).getLocationBean().getCity());
        bean.setCapital(MySharedPreferencesUtils.getInstance(getActivity()).getLocationBean().getProvince());
        bean.setDeviceSystem("1");
        bean.setLocation("2");
        bean.setQueryTime(System.currentTimeMillis());
        mPresenter.advert(bean);
    }

    /**
     * With at least one advert, the placeholder background becomes INVISIBLE, so it keeps its
     * space, and the banner is shown. With none, the background is GONE and the banner's
     * visibility stays as it was. The list goes to adManager in both cases, even when empty.
     */
    @Override
    public void advert(List<ADBean> bean) {
        if (bean.size() > 0) {
            ivVipBg.setVisibility(View.INVISIBLE);
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVipBg.setVisibility(View.GONE);
        }
        adManager.setList(bean);
    }

    /**
     * The parameter shadows the field, hence this.list. Clearing first makes a second answer
     * replace the first rather than add to it: 3 items followed by 2 leaves 2.
     */
    @Override
    public void redpacketTaskList(List<RedPacketBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on first show and on every return. It dismisses any leftover dialog, then refreshes
     * user info and red-packet tasks so changes made on other screens appear here.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideDialog();
        mPresenter.info();
        adManager.onResume();
        mPresenter.redpacketTaskList();
    }

    @Override
    public void onPause() {
        super.onPause();
        adManager.onPause();
    }

    /**
     * The argument is ignored; the screen is rebuilt from the user stored in
     * MySharedPreferencesUtils.
     */
    @Override
    public void info(UserBean bean) {
        setDate();
    }

    private void setDate() {
        // When no user is stored, this returns early and leaves every view as it was.
        userBean = MySharedPreferencesUtils.getInstance(getContext()).getUserBean();
        if (userBean == null) {
            return;
        }
        GlideUitl.setPhoto(getContext(), ivPhoto, userBean.getHeadimg());
        // An empty nickname (length 0) shows a fixed placeholder text instead.
        tvUserName.setText(userBean.getNickName().length() < 1 ? "尚未设置昵称" : userBean.getNickName());
        tvUserId.setText("花圃号：" + userBean.getUserName());
        // Concatenating with an empty string turns each count into text for setText.
        tvFansNum.setText(userBean.getFans() + "");
        tvFocusNum.setText(userBean.getAttention() + "");
        tvZanNum.setText(userBean.getLikes() + "");
        tvRankingNum.setText(userBean.getRank() + "");
        // vipType 0 or 1 hides the VIP logo; 2 or more shows it.
        if (userBean.getVipType() <= 1) {
            ivVipLogo.setVisibility(View.GONE);
        } else {
            ivVipLogo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every id listed here is routed to this method and handled by a switch on the view id.
     * iv_vip_logo and iv_vip are listed but have no case, so tapping them does nothing.
     */
    @OnClick({R.id.iv_setting, R.id.ll_coupon, R.id.iv_photo, R.id.tv_user_id,
            R.id.tv_user_name, R.id.iv_vip_logo, R.id.ll_share, R.id.ll_fans, R.id.ll_focus,
            R.id.ll_zan, R.id.ll_ranking, R.id.iv_vip, R.id.ll_kb
            , R.id.ll_authenticate, R.id.ll_wallet, R.id.ll_invite, R.id.ll_cooperation, R.id.ll_yqyj
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_invite:
                intent = new Intent(getActivity(), PromoteActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_cooperation:
                BaseWebViewActivity.jumpto(getActivity(), Constants.joinPartarUrl, "","加盟合作");
                break;
            case R.id.ll_coupon:
                intent = new Intent(getActivity(), CouponListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_kb:
                intent = new Intent(getActivity(), KBActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_photo:
            case R.id.tv_user_id:
            case R.id.tv_user_name:
                intent = new Intent(getActivity(), PersonalCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_fans:
                // ll_fans and ll_focus open the same FansActivity, told apart by the FROM_TYPE
                // extra.
                intent = new Intent(getActivity(), FansActivity.class);
                intent.putExtra(FansActivity.FROM_TYPE, FansActivity.FANS);
                startActivity(intent);
                break;
            case R.id.ll_focus:
                intent = new Intent(getActivity(), FansActivity.class);
                intent.putExtra(FansActivity.FROM_TYPE, FansActivity.FOCUS);
                startActivity(intent);
                break;
            case R.id.ll_zan:
                intent = new Intent(getActivity(), ZanListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_ranking:
                intent = new Intent(getActivity(), LeaderBoardActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_share:
                intent = new Intent(getActivity(), MyQrActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_authenticate:
                intent = new Intent(getActivity(), CertificationActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_wallet:
                intent = new Intent(getActivity(), WalletActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_yqyj:
                intent = new Intent(getActivity(), GiftsInvitedActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Replaces the menu items in place, so the adapter sees the new contents when
     * notifyDataSetChanged runs.
     */
    @Override
    public void getMenuList(List<MenmBean> list) {
        listMenu.clear();
        listMenu.addAll(list);
        myMeunsAdapter.notifyDataSetChanged();
    }
    private void addMenus(){
    }
}
