/*
 * Subclasses supply the layout id, the presenter and initView; onCreate calls initView and
 * initListener last, after the views are bound and context, rxPermissions and mPresenter are set,
 * so both hooks may use them. Page start and end go to the statistics service in onResume and
 * onPause under the class's simple name. The rest are helpers subclasses call for toasts, the
 * loading dialog, starting screens, status bar colour and icons, hiding the keyboard and opening
 * the dialler.
 */
package com.example.intelligentlearning.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.example.intelligentlearning.event.LoginOutEvent;
import com.example.intelligentlearning.ui.activity.LoginActivity;
import com.example.intelligentlearning.utils.DialogUtil;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.tencent.imsdk.TIMManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: sets the layout, binds the views, creates the presenter, and keeps the
 * activity on EventBus from onCreate to onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends SwipeBackActivity {

    protected P mPresenter;
    protected Context context;
    protected RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks the annotated views up
        // in the layout just set.
        ButterKnife.bind(this);
        // Called with true for every screen, so status bar icons start dark; a subclass can call
        // it again with false to switch back.
        setAndroidNativeLightStatusBar(this, true);
        rxPermissions = new RxPermissions(this);
        // Created before initView so a subclass can already use it there; a subclass may return
        // null, which onDestroy allows for.
        mPresenter = onCreatePresenter();
        // loginOut below makes every activity a subscriber, so registering never throws.
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same name, so each stretch a screen spends in
        // front is counted as one visit.
        StatService.onPageStart(this, getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate; without it the bus would keep the destroyed activity
        // and go on delivering loginOut to it.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            // Skipped when onCreatePresenter returned null; otherwise the presenter gets its
            // cleanup call before the activity is torn down.
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract P onCreatePresenter();

    protected void initListener() {
    }

    /**
     * The server answered 600 or a web page asked for a login: the first activity to hear it
     * clears the stored login and opens the login screen in a fresh task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        MySharedPreferencesUtils utils = MySharedPreferencesUtils.getInstance(this);
        // Stops a second event, or a second live activity, from acting once the login is already
        // cleared, so the login screen opens only once.
        if (!utils.isLogin()) {
            return;
        }
        // The token and user are reset before the IM logout and the screen switch, so the new
        // screen already reads the logged-out state.
        utils.setToken("-1");
        utils.setUserBean(null);
        TIMManager.getInstance().logout();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the task before the login screen
        // starts, so Back cannot return to a screen of the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void toast(String msg) {
        DisplayUtil.showLongToast(this, msg);
    }

    //显示加载中 Dialog
    public void showDialog(String str) {
        DialogUtil mDialogUtil = DialogUtil.getInstance(this);
        // Only opens a dialog when none is showing, so a second call leaves the visible dialog and
        // its text as they are.
        if (!mDialogUtil.isShowing()) {
            mDialogUtil.showDialog(this, str);
        }
    }

    public void hideDialog() {
        DialogUtil.getInstance(this).dismissDialog();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * colorRes 0 makes the status bar transparent.
     */
    public void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a colour resource id, not an ARGB value, so it is resolved through
        // ContextCompat before being set.
        activity.getWindow().setStatusBarColor(colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(activity, colorRes));
    }

    /**
     * dark: dark icons and text on a light status bar.
     */
    public void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags first keeps every other system UI flag already set; only the
        // light-status-bar bit is added or cleared.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void hideInputMethod() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //拨号
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in; the user places the call,
        // so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
