/*
 * Hosts the app's five bottom-tab screens in one container and handles scan results, scan-to-pay,
 * push registration and update checks for this screen. onCreate registers push tokens, asks the
 * presenter for version info and fetches a MobLink id. initView builds the fragment array, shows
 * tab 2 and starts the unread-message badge. Tab clicks, bus events and new intents all go through
 * chooseFragment, which swaps fragments, and switchBtn, which highlights the bar; the two keep
 * separate indices, currentSelect and curPosition. Scan-to-pay happens in two steps: the scan
 * result stores playBean and successEnum, and a later PayPassEvent carrying the password uses them
 * up.
 */
package com.example.intelligentlearning.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.BaseWebViewFragment;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.api.net.SuccessEnum;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AppVersionBean;
import com.example.intelligentlearning.bean.QRBean;
import com.example.intelligentlearning.bean.SaveMyBean;
import com.example.intelligentlearning.bean.ScanPayDateBean;
import com.example.intelligentlearning.bean.ScanPlayBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.bean.VersionBean;
import com.example.intelligentlearning.event.CleanerEvent;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.event.PayPassEvent;
import com.example.intelligentlearning.im.thirdpush.ThirdPushTokenMgr;
import com.example.intelligentlearning.ui.activity.MyCaptureActivity;
import com.example.intelligentlearning.ui.activity.WebLoginActivity;
import com.example.intelligentlearning.ui.beautiful.frg.FlowerShopFragment;
import com.example.intelligentlearning.ui.beautiful.frg.HomeFragment;
import com.example.intelligentlearning.ui.me.SettingPayPasswordActivity;
import com.example.intelligentlearning.ui.me.subject.UserHomeActivity;
import com.example.intelligentlearning.ui.msg.MessageFragment;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.widget.UpdateDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseNetActivity implements ConversationManagerKit.MessageUnreadWatcher {

    @BindView(R.id.fl_contain)
    FrameLayout flContain;
    @BindView(R.id.iv_kechi)
    ImageView ivKechi;
    @BindView(R.id.tv_kechi)
    TextView tvKechi;
    @BindView(R.id.rl_kechi)
    RelativeLayout rlKechi;
    @BindView(R.id.iv_zhixue)
    ImageView ivZhixue;
    @BindView(R.id.tv_zhixue)
    TextView tvZhixue;
    @BindView(R.id.rl_zhixue)
    RelativeLayout rlZhixue;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.iv_me)
    ImageView ivMe;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    /**
     * Indexed by tab: 0 FlowerShopFragment, 1 HomeFragment, 2 VideoFragment, 3 MessageFragment, 4
     * the web "my" page. It is built once in initFragmen and then indexed by chooseFragment,
     * onViewClicked, onPause and onResume.
     */
    public Fragment[] fragments;
    /**
     * Request code for the QR capture screen started in clear; onActivityResult only handles
     * results carrying this same code.
     */
    private int requestCode=150;
    /**
     * Tab last highlighted by switchBtn; onPause and onResume use it to tell whether the
     * FlowerShopFragment tab is on screen.
     */
    private int curPosition = 0;
    public static int homeVpPosition = 0;
    /**
     * Set by the tab clicks to HOME for tab 1, to MY for tab 4 and to empty otherwise; it is
     * public static, so other classes can read it without an instance.
     */
    public static String curFragmentType = "";
    public String HOME = "home";
    public String SHOPCART = "shopCart";
    public String MY = "my";

    /**
     * Returns new instances on every call, so initFragmen calls it once and keeps the result. The
     * order of this array fixes the tab indices used everywhere else, and the last entry wraps the
     * "my" page URL after passing it through Constants.jointUrl.
     */
    public Fragment[] getFragments() {
        return new Fragment[]{FlowerShopFragment.getInstance(), HomeFragment.getInstance(),
                VideoFragment.getInstance(),
                MessageFragment.getInstance(), BaseWebViewFragment.jumpto(this, Constants.jointUrl(this,
                "http://app.example/#/my"), MY)};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Black status bar with dark font at start; each tab click reapplies ImmersionBar with its
        // own color, and only tab 2 uses black.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)            //状态栏字体深色
                .statusBarColor(R.color.black)     //状态栏颜色，不写默认透明色
                .init();
        // Push tokens are set up first; the version reply arrives later through
        // version(AppVersionBean).
        prepareThirdPushToken();
        // The stored UUID fills both the first and third arguments of VersionBean.
        mPresenter.version(new VersionBean(MySharedPreferencesUtils.getInstance(context).getUUID(),
                "1", MySharedPreferencesUtils.getInstance(context).getUUID()));
        getMobid();
    }

    /**
     * Asks MobLink for an id for a scene whose parameters hold the current user's id as
     * invitationCode and their officeId. Both values are read from the stored UserBean, so this
     * depends on a user already being stored.
     */
    private void getMobid() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("invitationCode", MySharedPreferencesUtils.getInstance(context).getUserBean().getId());
        params.put("officeId", MySharedPreferencesUtils.getInstance(context).getUserBean().getOfficeId());
        Scene s = new Scene();
        s.path = "/demo/a";//Scene 的访问路径
        s.params = params; //所需参数集合
        MobLink.getMobID(s, new ActionListener() {
            @Override
            public void onResult(Object data) {
                // MobID has to be set before getSaveBena runs, because that method copies
                // MyApplication.MobID into the profile being saved.
                MyApplication.MobID = data.toString();
                mPresenter.save(getSaveBena());
                hideDialog();
            }

            // Failures are ignored: no id is stored and no profile save is sent.
            public void onError(Throwable t) {
            }
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        // Builds the fragment array and shows tab 2, or the saved tab after recreation;
        // switchBtn(2) then highlights tab 2 in the bar.
        initFragmen(savedInstanceState);
        switchBtn(2);
        registerMsg();
    }

    /**
     * Kept in a field so onDestroy can remove the same instance that registerMsg added.
     */
    private ConversationManagerKit.MessageUnreadWatcher unreadWatcher;

    /**
     * 消息未读监听
     */
    private void registerMsg() {
        unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                // Caps the badge text: 150 shows "99+" and 7 shows "7"; a count of 0 still sets
                // "0", but the view is hidden just below.
                if (count > 99) {
                    tvMsgNum.setText("99+");
                } else {
                    tvMsgNum.setText(count + "");
                }
                if (count > 0) {
                    tvMsgNum.setVisibility(View.VISIBLE);
                } else {
                    tvMsgNum.setVisibility(View.GONE);
                }
            }
        };
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
        // Called only for its side effect; the returned instance is not kept.
        GroupChatManagerKit.getInstance();
        // Loads conversations; both result callbacks are empty, so a load error is dropped without
        // notice.
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * Each branch maps a bar item to a fragment index: rl_kechi 0, rl_zhixue 1, rl_shop 2, rl_msg
     * 3, rl_me 4. It then recolors the status bar, swaps the fragment, highlights the button and
     * records curFragmentType.
     */
    @OnClick({R.id.rl_kechi, R.id.rl_me, R.id.rl_shop, R.id.rl_msg, R.id.rl_zhixue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_kechi:
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)            //状态栏字体深色
                        .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                        .init();
                chooseFragment(0);
                switchBtn(0);
                curFragmentType = "";
                break;
            case R.id.rl_msg:
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)            //状态栏字体深色
                        .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                        .init();
                chooseFragment(3);
                switchBtn(3);
                curFragmentType = "";
                break;
            case R.id.rl_shop:
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)            //状态栏字体深色
                        .statusBarColor(R.color.black)     //状态栏颜色，不写默认透明色
                        .init();
                chooseFragment(2);
                switchBtn(2);
                curFragmentType = "";
                break;
            case R.id.rl_zhixue:
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)            //状态栏字体深色
                        .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                        .init();
                chooseFragment(1);
                switchBtn(1);
                curFragmentType = HOME;
                break;
            case R.id.rl_me:
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)            //状态栏字体深色
                        .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                        .init();
                ((BaseWebViewFragment) fragments[4]).loadData();
                // The "my" web fragment is told to load its data just before this, on every tap of
                // rl_me, including when it is already the shown tab.
                chooseFragment(4);
                switchBtn(4);
                curFragmentType = MY;
                break;
        }
    }

    /**
     * Highlights the icon for the index and colors each label. A selected label uses
     * color_primary, except the shop label, which uses text_black when selected and c999999
     * otherwise; unselected labels are black. Example: switchBtn(2) selects iv_shop, colors
     * tv_shop text_black and leaves the others black.
     */
    public void switchBtn(int currentSelect) {
        curPosition = currentSelect;
        ivKechi.setSelected(currentSelect == 0);
        ivZhixue.setSelected(currentSelect == 1);
        iv_shop.setSelected(currentSelect == 2);
        ivMsg.setSelected(currentSelect == 3);
        ivMe.setSelected(currentSelect == 4);
        if (currentSelect == 0) {
            tvKechi.setTextColor(getResources().getColor(R.color.color_primary));
            tvZhixue.setTextColor(getResources().getColor(R.color.black));
            tv_shop.setTextColor(getResources().getColor(R.color.c999999));
            tvMessage.setTextColor(getResources().getColor(R.color.black));
            tvMe.setTextColor(getResources().getColor(R.color.black));
        } else {
            tvKechi.setTextColor(getResources().getColor(currentSelect == 0 ? R.color.color_primary : R.color.black));
            tvZhixue.setTextColor(getResources().getColor(currentSelect == 1 ? R.color.color_primary : R.color.black));
            tv_shop.setTextColor(getResources().getColor(currentSelect == 2 ? R.color.text_black : R.color.c999999));
            tvMessage.setTextColor(getResources().getColor(currentSelect == 3 ? R.color.color_primary : R.color.black));
            tvMe.setTextColor(getResources().getColor(currentSelect == 4 ? R.color.color_primary : R.color.black));
        }

    }

    /**
     * Index of the fragment currently shown in fl_contain; -1 means none, in which case
     * chooseFragment hides nothing.
     */
    public int currentSelect = -1;

    protected void initFragmen(Bundle savedInstanceState) {
        // After recreation the FragmentManager restores the old fragments by itself; they are
        // removed here so that only instances from the new array end up on screen.
        List<Fragment> originalFragments = getSupportFragmentManager().getFragments();
        if (originalFragments.size() != 0) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : originalFragments) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
        }
        fragments = getFragments();
        if (isShowNow()) {
            currentSelect = 2;
            if (savedInstanceState != null)
                currentSelect = savedInstanceState.getInt("position", 2);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Only this one fragment is added now; the others are added by chooseFragment the
            // first time they are selected.
            ft.add(replaceLayout(), fragments[currentSelect]);
            ft.commitAllowingStateLoss();
        } else {
            currentSelect = -1;
        }
    }

    public int replaceLayout() {
        return R.id.fl_contain;
    }

    /***
     * 选择页卡
     */

    public boolean chooseFragment(int position) {
        // Selecting the tab already shown does nothing and returns false, which also keeps the
        // same fragment from being added twice.
        if (position == currentSelect) {
            return false;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentSelect >= 0) {
            ft.hide(fragments[currentSelect]);
        }
        // Example: going from 2 to 3 the first time hides fragments[2] and adds fragments[3];
        // going back to 2 hides 3 and shows 2, since 2 is already in the manager.
        if (!getSupportFragmentManager().getFragments().contains(fragments[position])) {
            ft.add(replaceLayout(), fragments[position]);
        } else {
            ft.show(fragments[position]);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that such a change may be lost on restore.
        ft.commitAllowingStateLoss();
        currentSelect = position;
        return true;
    }

    /**
     * Returning true makes initFragmen add a starting fragment instead of leaving currentSelect at
     * -1.
     */
    public boolean isShowNow() {
        return true;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initFragmen after recreation.
        outState.putInt("position", currentSelect);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage baseEntity) {
        String type = baseEntity.getType();
        // c keeps this initial value unless type equals one of the three strings; hashCode narrows
        // the case and equals confirms the match.
        char c = 65535;
        switch (type.hashCode()) {
            case 918313961:
                if (type.equals("用户主页")) {
                    c = 2;
                    break;
                }
                break;
            case 1119533225:
                if (type.equals("返回首页")) {
                    c = 0;
                    break;
                }
                break;
            case -298221414:
                if (type.equals("释放上传视频按钮")) {
                    c = 1;
                    break;
                }
                break;
        }
        // Only code 0, from the "返回首页" type, acts: it shows and highlights tab 0. The other two
        // matched types do nothing here.
        switch (c) {
            case 0:
                chooseFragment(0);
                switchBtn(0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clear(CleanerEvent event) {
        // Asks for storage and camera permissions together; the Boolean is true only when all
        // three are granted. The capture screen then opens with requestCode, and its result comes
        // back in onActivityResult.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                .permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) throws Exception {
                        if (isGranted) {
                            Intent intent = new Intent(context, MyCaptureActivity.class);
                            startActivityForResult(intent, requestCode);
                        }
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with extra type "msg" that reaches the running activity jumps to the message
        // tab 3.
        if ("msg".equals(intent.getStringExtra("type"))) {
            chooseFragment(3);
            switchBtn(3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult:  requestCode==>" + requestCode + "    data==> " + data);
        // 扫描二维码成功后，获取结果并跳转,登录web页面
        if (requestCode == this.requestCode && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");

            String result1 = data.getStringExtra("SCAN_RESULT");
            QRBean qrBean = null;
            try {
                // Text that is not JSON fails to parse and leaves qrBean null, which sends it to
                // the URL branches below.
                qrBean = JSON.parseObject(result, QRBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // JSON with a type is routed by that type. LOGIN opens web login with the data field,
            // qrCode opens a user home page by id, and PAY starts the payment flow. Any other type
            // opens the raw scanned text in a web view, with the stored token appended as
            // "&token=".
            if (qrBean != null && qrBean.getType() != null)
                switch (qrBean.getType()) {
                    case "LOGIN": //扫码登录
                        WebLoginActivity.LoginWeb(context, qrBean.getData());
                        break;
                    case "qrCode"://跳到用户主页
                        Intent intent = new Intent(MyApplication.getContext(), UserHomeActivity.class);
                        intent.putExtra("id", qrBean.getId());
                        startActivity(intent);
                        break;
                    case "PAY"://扫码支付
                        pay(qrBean.getData());
                        break;
                    default:
                        BaseWebViewActivity.jumpto(context, result1 + "&token=" + MySharedPreferencesUtils.getInstance
                                (this).getToken(), "显示标题");
                        break;
                }
            else if (result1.startsWith(Constants.appDownloadUrl)) {
                Map<String, String> map = DisplayUtil.URLRequest(result1);
                LogUtil.e("this", map.toString());
                if (map.get("invitationCode") != null) {
                    Intent intent = new Intent(MyApplication.getContext(), UserHomeActivity.class);
                    intent.putExtra("id", map.get("invitationCode"));
                    startActivity(intent);
                }
            } else {
                LogUtil.e("扫码", result1);
                // Any other text is opened as-is in a web view.
                BaseWebViewActivity.jumpto(context, result1, "显示标题");
            }
            LogUtil.e("扫码", result);
        }
    }

    /**
     * Payment waiting for a password; set by pay(String) and cleared by pay(PayPassEvent) once it
     * has been sent.
     */
    ScanPayDateBean playBean;

    /**
     * 开始支付
     *
     * @param s json String
     */
    private void pay(String s) {
        // Parses the payment data, opens the password screen tagged with this class's simple name
        // and remembers which result type to report. Nothing is sent to the server until the
        // password event arrives.
        try {
            playBean = JSON.parseObject(s, ScanPayDateBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            playBean = null;
        }
        // Unparseable data or a missing service type clears playBean, so a later password event is
        // ignored.
        if (playBean == null || playBean.getServiceType() == null) {
            playBean = null;
            return;
        }
        Intent intent = new Intent(this, SettingPayPasswordActivity.class);
        intent.putExtra(SettingPayPasswordActivity.FROM, getClass().getSimpleName());
        startActivity(intent);
        // Maps service type to result enum: SERVICE_SING to signPay, OFFICE_UPGRADE to
        // officeUpgradePay, Application_Purchase to ApplicationPurchase. Any other value leaves
        // successEnum as it was.
        if (playBean.getServiceType().equals("SERVICE_SING")) {
            successEnum = SuccessEnum.signPay;
        } else if (playBean.getServiceType().equals("OFFICE_UPGRADE")) {
            successEnum = SuccessEnum.officeUpgradePay;
        } else if (playBean.getServiceType().equals("Application_Purchase")) {
            successEnum = SuccessEnum.ApplicationPurchase;
        }
    }

    /**
     * Result type of the pending payment; it is passed to scanPlay so that isSuccess can recognize
     * the payment reply.
     */
    SuccessEnum successEnum;

    /**
     * Second step of the payment flow: the password screen posts a PayPassEvent. This handler
     * sends the payment only when one is pending and the event's from field equals this class's
     * simple name, matching the FROM extra set in pay(String).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pay(PayPassEvent event) {
        if (playBean == null) {
            return;
        }
        if (successEnum == null) {
            return;
        }
        if (!event.getFrom().equals(getClass().getSimpleName())) {
            return;
        }
        mPresenter.scanPlay(new ScanPlayBean(event.getPassword(), playBean.getCode()), successEnum);
        // Both fields are cleared after sending, so a repeated event cannot pay twice.
        playBean = null;
        successEnum = null;
    }

    /**
     * Reports only the three payment results: success shows a fixed toast and failure shows the
     * server's message. Other results are ignored here.
     */
    @Override
    public void isSuccess(SuccessEnum se, boolean is, String message) {
        if (se == SuccessEnum.officeUpgradePay || se == SuccessEnum.signPay || se == SuccessEnum.ApplicationPurchase) {
            if (is) {
                toast("支付成功");
            } else {
                toast(message);
            }
        }
    }

    /**
     * 1.给腾讯云设置token
     * HMS
     */
    private void prepareThirdPushToken() {
        //给腾讯云设置token
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        // On Huawei devices this connects the HMS agent and requests a token. Both handlers are
        // empty, so nothing here stores the returned token.
        if (IMFunc.isBrandHuawei()) {
            HMSAgent.connect(this, new ConnectHandler() {
                @Override
                public void onConnect(int retCode) {
                }
            });
            getHuaWeiPushToken();
        }
        if (IMFunc.isBrandVivo()) {
            // On vivo devices this turns on push; state 0 is treated as success, and the
            // registration id is then stored and sent to TIM again.
            PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    if (state == 0) {
                        String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    }
                }
            });
        }
    }

    private void getHuaWeiPushToken() {
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int retCode) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the app pauses on tab 0, tells FlowerShopFragment it is hidden, using curPosition
        // to know which tab is shown.
        if (curPosition == 0)
            (((FlowerShopFragment) fragments[0])).onHiddenChanged(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The matching un-hide runs 300 ms after resume rather than immediately, and it checks
        // curPosition again at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (curPosition == 0)
                    (((FlowerShopFragment) fragments[0])).onHiddenChanged(false);
            }
        }, 300);
    }

    @Override
    public void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {

    }

    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    private long boo;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat events from a held key.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
            //与上次点击返回键时刻作差
            if ((System.currentTimeMillis() - boo) > 2000) {
                ToastUtils.showShort("再按一次返回键退出程序");
                boo = System.currentTimeMillis();
            } else {
                AppUtils.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The activity's own watcher method is empty; the badge is driven by the unreadWatcher
     * registered in registerMsg.
     */
    @Override
    public void updateUnread(int count) {

    }

    @Override
    protected void onDestroy() {
        // Removes the watcher before super.onDestroy, so the singleton stops calling into this
        // activity's views.
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        super.onDestroy();
    }

    @Override
    public void version(AppVersionBean data) {
        if (data == null)
            return;
        // Shows the update dialog when the server's code is above 111: 112 shows it, 111 does not.
        if (data.getCode() > 111) {
            new UpdateDialog(this, data).show();
        }
    }

    private String getTepy() {
        return getIntent().getStringExtra("type");
    }

    /**
     * Builds the profile to save from the stored UserBean. The stored UUID goes into two argument
     * slots, and the MobID fetched in getMobid is set as the invitation URL.
     */
    private SaveMyBean getSaveBena() {
        UserBean userBean = MySharedPreferencesUtils.getInstance(context).getUserBean();
        SaveMyBean iBean = new SaveMyBean(userBean.getAge(), MySharedPreferencesUtils.getInstance(context).getUUID(), userBean.getHeadimg(), userBean.getNickName(),
                userBean.getSex(), userBean.getSign(),
                MySharedPreferencesUtils.getInstance(context).getUUID());
        iBean.setInvitationUrlAnd(MyApplication.MobID);
        return iBean;
    }
}
