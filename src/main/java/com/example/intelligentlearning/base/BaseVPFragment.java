/*
 * Base fragment that inflates its layout once, binds views with ButterKnife, creates the presenter
 * and reports page start and end to StatService. onCreate registers with the default EventBus, and
 * onDestroy unregisters and unsubscribes the presenter, so the two must stay paired.
 * setUserVisibleHint and onViewCreated together turn the pager's visibility hint into
 * onFragmentVisibleChange calls. isFragmentVisible keeps a page that was never shown from getting
 * a hidden notice.
 */
package com.example.intelligentlearning.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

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

public abstract class BaseVPFragment<P extends BasePresenter>extends Fragment {
    private View rootview;
    private boolean isFragmentVisible;
    private boolean hasCreateView;
    public InputMethodManager imm;
    protected P mPresenter;
    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires an attached fragment, since getActivity() returns null otherwise and this cast
        // call would throw.
        imm= (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (onCreatePresenter() != null) {
            mPresenter = onCreatePresenter();
        }
        // rootview survives view destruction, so when the pager recreates the view the same tree
        // is returned, and ButterKnife binding and initView run only the first time.
        if (rootview == null) {
            // Inflated with no parent, so the layout root's layout_ attributes are not resolved
            // against any container.
            rootview= LayoutInflater.from(getActivity()).inflate(getLayoutId(),null);

            ButterKnife.bind(this,rootview);
            initView(rootview,savedInstanceState);
        }
        // A page start is recorded on every view creation, and statisticsEnd in onDestroyView
        // closes each one.
        statisticsStar();
        return rootview;
    }
    protected void statisticsStar() {
        StatService.onPageStart(getActivity(), getClass().getSimpleName());
        LogUtil.e("statistics",getClass().getSimpleName());
    }
    protected void statisticsEnd() {
// 结束统计
        StatService.onPageEnd(getActivity(), getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        statisticsEnd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasCreateView = false;
        isFragmentVisible = false;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a page already visible when its view is first created. setUserVisibleHint
        // returned early because rootview was still null, so without this the first page would
        // never get onFragmentVisibleChange(true).
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Undoes the register from onCreate. unSubscribe then clears the presenter's references to
        // this fragment before the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        if(mPresenter!=null){
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

    //显示加载中 Dialog
    public void showDialog(String str){
        DialogUtil mDialogUtil = DialogUtil.getInstance(getActivity());
        // The isShowing check keeps a second request from opening another dialog while one is
        // already up.
        if(!mDialogUtil.isShowing()){
            mDialogUtil.showDialog(getActivity(),str);
        }
    }
    public void hideDialog(){
        DialogUtil mDialogUtil = DialogUtil.getInstance(getActivity());
        mDialogUtil.dismissDialog();
    }
    public  void toast(String msg){
        DisplayUtil.showLongToast(getActivity(),msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goFlnish(FinishEvent event) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hints that arrive before the first onCreateView are ignored; onViewCreated handles that
        // case instead.
        if (rootview == null) {
            return;
        }
        // Once set, this stops onViewCreated from firing a second visible notice when the view is
        // recreated.
        hasCreateView = true;
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Only a page previously reported visible gets onFragmentVisibleChange(false), so repeated
        // false hints produce a single notice.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(isFragmentVisible);
        }
    }

    protected abstract P onCreatePresenter();
    protected abstract void initView(View rootView, Bundle savedInstanceState);
    protected abstract int getLayoutId();
    protected abstract void onFragmentVisibleChange(boolean isVisible);
}
