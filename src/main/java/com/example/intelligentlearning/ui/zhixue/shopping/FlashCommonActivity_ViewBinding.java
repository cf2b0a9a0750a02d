/*
 * Binds a FlashCommonActivity's views to its fields and sends clicks on the back icon and the
 * title text to the activity's onViewClicked(View). The constructor looks up each required view by
 * id under a source view, casts it, and stores it on the target. The two clickable views are also
 * kept here so that unbind can detach their listeners. unbind clears every bound field and both
 * listeners, and may run only once: a second call throws IllegalStateException.
 */
package com.example.intelligentlearning.ui.zhixue.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlashCommonActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind runs; a null here is how a repeated unbind is detected.
     */
    private FlashCommonActivity target;

    /**
     * Kept only so unbind can remove the back icon's click listener.
     */
    private View view7f090265;
    /**
     * Kept only so unbind can remove the title text's click listener.
     */
    private View view7f0906eb;

    @UiThread
    public FlashCommonActivity_ViewBinding(FlashCommonActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashCommonActivity_ViewBinding(final FlashCommonActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message when the id is missing from the
        // layout, naming both the field and the handler that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090265 = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been processed, so rapid taps do not each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so the activity's single handler can tell the
                // back icon from the title by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view7f0906eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are only bound to fields, with no listeners.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rbDel = Utils.findRequiredViewAsType(source, R.id.rb_del, "field 'rbDel'", RadioButton.class);
        target.rbNum = Utils.findRequiredViewAsType(source, R.id.rb_num, "field 'rbNum'", RadioButton.class);
        target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
        target.rbKb = Utils.findRequiredViewAsType(source, R.id.rb_kb, "field 'rbKb'", RadioButton.class);
        target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.sbl = Utils.findRequiredViewAsType(source, R.id.sbl, "field 'sbl'", SmartRefreshLayout.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashCommonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind fails at the null check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rbDel = null;
        target.rbNum = null;
        target.rbPrice = null;
        target.rbKb = null;
        target.rgTitle = null;
        target.rvGoods = null;
        target.sbl = null;
        target.llGoods = null;

        // Removing the listeners drops the anonymous listeners' references to the target activity.
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f0906eb.setOnClickListener(null);
        view7f0906eb = null;
    }
}
