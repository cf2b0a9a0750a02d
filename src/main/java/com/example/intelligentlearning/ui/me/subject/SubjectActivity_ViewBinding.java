/*
 * Connects SubjectActivity's view fields to the views with matching ids, routes taps on the back
 * arrow to onViewClicked, and undoes all of it in unbind. The one-argument constructor binds
 * against the activity's window decor view, so it needs the content view to be in place already.
 */
package com.example.intelligentlearning.ui.me.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class SubjectActivity_ViewBinding implements Unbinder {
    private SubjectActivity target;

    private View ivBackView;

    @UiThread
    public SubjectActivity_ViewBinding(SubjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The back view is kept so unbind can remove its click listener.
        ivBackView = view;
        // DebouncingOnClickListener drops clicks that follow too closely after one it has already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each remaining field is found and cast in one call, which fails with the field name if
        // the view is missing or of another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.rlMid = Utils.findRequiredViewAsType(source, R.id.rl_mid, "field 'rlMid'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectActivity target = this.target;
        // A second unbind throws because target was cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled so the activity holds no views after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.rlMid = null;
        target.recyclerView = null;
        target.swiperefresh = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
