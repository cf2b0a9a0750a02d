/*
 * Holds the view and model a presenter works with, plus the shared-preferences helper passed to
 * its constructor. attachModelView must run before getView, isAttach or toast can reach a view; it
 * stores the view strongly in mView and weakly in mViewRef. unSubscribe drops the strong reference
 * and then onDettach clears the weak one, after which getView returns null and toast does nothing.
 */
package com.example.intelligentlearning.base;

import android.content.Context;

import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView,M extends BaseModel> {
    protected M mModel;
    protected V mView;
    public Context mcontext;
    public WeakReference<V> mViewRef;
    public MySharedPreferencesUtils sUtils;
    public BasePresenter(MySharedPreferencesUtils sUtils) {
        this.sUtils = sUtils;
    }
    public void unSubscribe() {
        if (mView != null) {
            mView = null;
        }
        onDettach();
    }
    public void attachModelView(V v, M m) {
        this.mView = v;
        mViewRef = new WeakReference<>(v);
        this.mModel = m;
    }
    /**
     * 获取View
     */
    public V getView(){
        if(isAttach())
            return mViewRef.get();
        return null;
    }
    /**
     * 判断View是否还存在
     */
    public boolean isAttach(){
        return mViewRef != null && mViewRef.get() != null;
    }
    /**
     * 释放引用
     */
    public void onDettach() {
        if(mViewRef != null){
            mViewRef.clear();
            mViewRef = null;
        }
    }
    /**
     * 传递信息给接口
     */
    public abstract void received(Object o);

    public void toast(String msg) {
        if (mView != null)
            mView.toast(msg);
    }
}
