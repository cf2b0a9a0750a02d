/*
 * Binds the main screen's views to fields of a MainActivity and routes clicks on five bottom-bar
 * layouts to the activity's onViewClicked method. The constructor looks up each view by id in the
 * source view and stores it in the matching activity field. It also attaches a debouncing click
 * listener to each clickable layout and keeps that layout in view1 to view5. unbind must then be
 * called once: it nulls every bound field, removes the five listeners, and throws if called again.
 */
package com.example.intelligentlearning.ui;

import android.view.View;
import android.widget.FrameLayout;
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

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private MainActivity target;

    /**
     * Each of view1 to view5 keeps one clickable layout so unbind can detach its listener; they
     * are numbered in binding order: kechi, zhixue, shop, msg, me.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // With no explicit source, the activity's whole window decor view is searched, so every id
        // must already be in the content set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent, and the typed lookup also fails when the view has another class, so a layout
        // change shows up here rather than as a later null.
        target.flContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'flContain'", FrameLayout.class);

        target.ivKechi = Utils.findRequiredViewAsType(source, R.id.iv_kechi, "field 'ivKechi'", ImageView.class);

        target.tvKechi = Utils.findRequiredViewAsType(source, R.id.tv_kechi, "field 'tvKechi'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_kechi, "field 'rlKechi' and method 'onViewClicked'");
        target.rlKechi = Utils.castView(view, R.id.rl_kechi, "field 'rlKechi'", RelativeLayout.class);
        view1 = view;
        // All five listeners forward to the same onViewClicked, which must tell the layouts apart
        // by view id; the debouncing base class drops a click that arrives before the main thread
        // has handled the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivZhixue = Utils.findRequiredViewAsType(source, R.id.iv_zhixue, "field 'ivZhixue'", ImageView.class);

        target.tvZhixue = Utils.findRequiredViewAsType(source, R.id.tv_zhixue, "field 'tvZhixue'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_zhixue, "field 'rlZhixue' and method 'onViewClicked'");
        target.rlZhixue = Utils.castView(view, R.id.rl_zhixue, "field 'rlZhixue'", RelativeLayout.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The shop layout is bound before its icon and text; each lookup is independent, so this
        // order has no effect.
        view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rl_shop' and method 'onViewClicked'");
        target.rl_shop = Utils.castView(view, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);

        target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);

        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);

        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
        target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
        view4 = view;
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
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target before anything else makes a second call fail here instead of working on
        // already nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContain = null;

        target.ivKechi = null;

        target.tvKechi = null;

        target.rlKechi = null;

        target.ivZhixue = null;

        target.tvZhixue = null;

        target.rlZhixue = null;

        target.rl_shop = null;

        target.iv_shop = null;

        target.tv_shop = null;

        target.ivMsg = null;

        target.tvMessage = null;

        target.tvMsgNum = null;

        target.rlMsg = null;

        target.ivMe = null;

        target.tvMe = null;

        target.rlMe = null;

        target.llBottom = null;

        // Each anonymous listener captured the activity as target, so removing them stops the
        // views from holding the activity after unbinding.
        view1.setOnClickListener(null);
        view1 = null;

        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;

        view4.setOnClickListener(null);
        view4 = null;

        view5.setOnClickListener(null);
        view5 = null;
    }
}
