/*
 * Subclasses supply the layout, presenter and initView; the first onCreateView creates the
 * presenter, inflates and binds the layout and runs initView and initListener, and later calls
 * return that same view. Page start is reported on each onCreateView and page end on each
 * onDestroyView, so the statistics follow the view rather than the fragment. onDestroy unregisters
 * and hands cleanup to the presenter; the other methods are helpers for toasts, the loading
 * dialog, starting screens and the dialler.
 */
package com.example.intelligentlearning.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.example.intelligentlearning.event.FinishEvent;
import com.example.intelligentlearning.utils.DialogUtil;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the fragments, in the shape of BaseVPFragment: the root view is inflated, bound and
 * initialised once, and the fragment stays on EventBus from onCreate to onDestroy.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    private View rootview;
    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than onCreateView runs once per fragment even when its
        // view is rebuilt, since EventBus throws when the same object is registered twice.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view survives onDestroyView, so when a pager rebuilds this fragment's view the same
        // bound view comes back and the presenter and initView are not run again.
        if (rootview == null) {
            mPresenter = onCreatePresenter();
            // Inflated with no parent, so layout parameters set on the layout's root element are
            // not applied.
            rootview = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootview);
            initView(rootview, savedInstanceState);
            initListener();
        }
        // Runs on every onCreateView, including reuse of the cached view, and is matched by
        // statisticsEnd in onDestroyView.
        statisticsStar();
        return rootview;
    }

    protected void statisticsStar() {
        StatService.onPageStart(getActivity(), getClass().getSimpleName());
        LogUtil.e("statistics", getClass().getSimpleName());
    }

    protected void statisticsEnd() {
        StatService.onPageEnd(getActivity(), getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        statisticsEnd();
    }

    @Override
    public void onDestroy() {
        // Matches the single register in onCreate.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

    protected void initListener() {
    }

    //显示加载中 Dialog
    public void showDialog(String str) {
        DialogUtil mDialogUtil = DialogUtil.getInstance(getActivity());
        if (!mDialogUtil.isShowing()) {
            mDialogUtil.showDialog(getActivity(), str);
        }
    }

    public void hideDialog() {
        DialogUtil.getInstance(getActivity()).dismissDialog();
    }

    public void toast(String msg) {
        DisplayUtil.showLongToast(getActivity(), msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //拨号
    public void onCallPhone(String phone) {
        // Opens the dialler with the number filled in and leaves placing the call to the user.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    // A subscriber method of its own, so registering a fragment without any never throws.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goFlnish(FinishEvent event) {

    }

    protected abstract P onCreatePresenter();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected abstract int getLayoutId();
}
