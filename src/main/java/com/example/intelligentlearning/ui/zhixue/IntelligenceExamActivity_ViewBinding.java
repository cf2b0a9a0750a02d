/*
 * Connects IntelligenceExamActivity to its layout. It finds and casts the back button, title,
 * right-hand text and list into the activity's fields, and forwards back-button clicks to
 * onViewClicked. unbind clears those fields, removes the single listener, and throws if called a
 * second time.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class IntelligenceExamActivity_ViewBinding implements Unbinder {
    private IntelligenceExamActivity target;

    /**
     * Held only so unbind can remove this view's click listener.
     */
    private View ivBackView;

    @UiThread
    public IntelligenceExamActivity_ViewBinding(IntelligenceExamActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntelligenceExamActivity_ViewBinding(final IntelligenceExamActivity target, View source) {
        this.target = target;

        View view;
        // Throws at once if the id is missing from source; the text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining three views are plain fields with no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntelligenceExamActivity target = this.target;
        // Guards against a second call; target is then nulled so the binding no longer holds the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.recyclerView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
