/*
 * Connects ExaminationActivity to its layout. The constructor finds each view by id, casts it, and
 * stores it in the activity's matching field. It also attaches a click listener to the back
 * button, the subject title and the five tab containers, forwarding each click to onViewClicked.
 * Its own references to those seven clickable views let unbind detach their listeners. unbind
 * clears every field it set and refuses a second call, so each binding is released exactly once.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class ExaminationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here means the bindings were already
     * cleared.
     */
    private ExaminationActivity target;
    /**
     * Kept only so unbind can remove this view's listener; the six fields below do the same for
     * their views.
     */
    private View ivBackView;
    private View tvRightView;
    private View rlCsView;
    private View rlZxView;
    private View rlMnView;
    private View rlCtView;
    private View rlMeView;

    @UiThread
    public ExaminationActivity_ViewBinding(ExaminationActivity target) {
        // With no root given, views are looked up from the window's decor view, which contains the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
        this.target = target;

        View view;
        // Throws at once if the id is missing from source; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores further clicks until the main thread has run its
        // re-enable step after the first one, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are found and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each tab binds an icon, a label and a container. Only the container gets a listener, so
        // a tap anywhere in it reaches onViewClicked with the rl_ id.
        target.ivCs = Utils.findRequiredViewAsType(source, R.id.iv_cs, "field 'ivCs'", ImageView.class);
        target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cs, "field 'rlCs' and method 'onViewClicked'");
        target.rlCs = Utils.castView(view, R.id.rl_cs, "field 'rlCs'", RelativeLayout.class);
        rlCsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivZx = Utils.findRequiredViewAsType(source, R.id.iv_zx, "field 'ivZx'", ImageView.class);
        target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_zx, "field 'rlZx' and method 'onViewClicked'");
        target.rlZx = Utils.castView(view, R.id.rl_zx, "field 'rlZx'", RelativeLayout.class);
        rlZxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMn = Utils.findRequiredViewAsType(source, R.id.iv_mn, "field 'ivMn'", ImageView.class);
        target.tvMn = Utils.findRequiredViewAsType(source, R.id.tv_mn, "field 'tvMn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mn, "field 'rlMn' and method 'onViewClicked'");
        target.rlMn = Utils.castView(view, R.id.rl_mn, "field 'rlMn'", RelativeLayout.class);
        rlMnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCt = Utils.findRequiredViewAsType(source, R.id.iv_ct, "field 'ivCt'", ImageView.class);
        target.tvCt = Utils.findRequiredViewAsType(source, R.id.tv_ct, "field 'tvCt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_ct, "field 'rlCt' and method 'onViewClicked'");
        target.rlCt = Utils.castView(view, R.id.rl_ct, "field 'rlCt'", RelativeLayout.class);
        rlCtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
        target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onViewClicked'");
        target.rlMe = Utils.castView(view, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
        rlMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two are plain fields with no listener; the activity toggles llTitle's visibility
        // when tabs change.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExaminationActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stops holding the activity.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivCs = null;
        target.tvCs = null;
        target.rlCs = null;
        target.ivZx = null;
        target.tvZx = null;
        target.rlZx = null;
        target.ivMn = null;
        target.tvMn = null;
        target.rlMn = null;
        target.ivCt = null;
        target.tvCt = null;
        target.rlCt = null;
        target.ivMe = null;
        target.tvMe = null;
        target.rlMe = null;
        target.llBottom = null;
        target.llTitle = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        rlCsView.setOnClickListener(null);
        rlCsView = null;
        rlZxView.setOnClickListener(null);
        rlZxView = null;
        rlMnView.setOnClickListener(null);
        rlMnView = null;
        rlCtView.setOnClickListener(null);
        rlCtView = null;
        rlMeView.setOnClickListener(null);
        rlMeView = null;
    }
}
