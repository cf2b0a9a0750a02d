/*
 * Connects FlowerCategoryActivity to its layout with ButterKnife. The constructor finds the title
 * text, refresh layout, status view and recycler view by id and stores them in the activity's
 * fields. It also routes the back button to onBack through a debounced listener. unbind undoes
 * this and may run only once per binding.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.MultiStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlowerCategoryActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private FlowerCategoryActivity target;

    /**
     * Kept only so unbind can detach the click listener installed on it.
     */
    private View ivBackView;

    @UiThread
    public FlowerCategoryActivity_ViewBinding(FlowerCategoryActivity target) {
        // With no explicit root, views are searched in the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlowerCategoryActivity_ViewBinding(final FlowerCategoryActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here with the quoted field name in the
        // message, instead of leaving the field null.
        target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", MultiStatusView.class);
        target.rvRV = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRV'", RecyclerView.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap
        // calls onBack once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlowerCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released so the binding is marked spent; the rest of the
        // method works on the local copy.
        this.target = null;

        target.tvTitleView = null;
        target.srlRefreshLayout = null;
        target.msvStatusView = null;
        target.rvRV = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
