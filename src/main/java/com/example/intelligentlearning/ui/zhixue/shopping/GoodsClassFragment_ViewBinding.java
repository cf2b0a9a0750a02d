/*
 * Binds GoodsClassFragment's views by id under a root view and sends clicks on the back icon to
 * the fragment's no-argument onViewClicked. The back icon is also kept here so unbind can remove
 * its listener. unbind clears all six bound fields and that listener, and may run only once: a
 * second call throws IllegalStateException.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.intelligentlearning.R;

public class GoodsClassFragment_ViewBinding implements Unbinder {

    private GoodsClassFragment target;

    /**
     * Kept only so unbind can detach the back icon's click listener.
     */
    private View view7f090265;

    /**
     * Unlike the activity binding, there is no one-argument constructor, so the caller supplies
     * the fragment's root view as source.
     */
    @UiThread
    public GoodsClassFragment_ViewBinding(final GoodsClassFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090265 = view;
        // Debounced, so rapid taps on the back icon do not each call onViewClicked, which finishes
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the fragment's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rvClassOne = Utils.findRequiredViewAsType(source, R.id.rv_class_one, "field 'rvClassOne'", RecyclerView.class);
        target.rvClassTwo = Utils.findRequiredViewAsType(source, R.id.rv_class_two, "field 'rvClassTwo'", RecyclerView.class);
        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind fails at the null check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rvClassOne = null;
        target.rvClassTwo = null;
        target.convenientBanner = null;

        // Detaching the listener drops its reference to the fragment.
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
    }
}
