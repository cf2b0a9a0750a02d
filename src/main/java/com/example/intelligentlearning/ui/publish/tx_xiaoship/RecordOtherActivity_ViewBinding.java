/*
 * Binds the views of RecordOtherActivity's layout to the activity's fields and sends clicks on six
 * of them to its onViewClicked method. The constructor looks up each view by id under a source
 * root, casts it and stores it on the activity. Each clickable view is also kept in a private
 * field so that unbind can detach its listener. Call unbind once, after the views are no longer
 * needed; a second call throws.
 */
package com.example.intelligentlearning.ui.publish.tx_xiaoship;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.utils.video_record.RecordProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class RecordOtherActivity_ViewBinding implements Unbinder {
    private RecordOtherActivity target;

    /**
     * Holds the back-button view only so that unbind can remove its click listener; the activity's
     * own field is cleared separately.
     */
    private View view7f090265;

    private View view7f09048f;

    private View view7f09049b;

    private View view7f090497;

    private View view7f090499;

    private View view7f090677;

    @UiThread
    public RecordOtherActivity_ViewBinding(RecordOtherActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordOtherActivity_ViewBinding(final RecordOtherActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the exception thrown when the id is absent or the
        // view has another type.
        target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.player_cloud_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090265 = view;
        // The debouncing listener drops a click that arrives before a previous one has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share onViewClicked, which has to tell them apart by the
                // id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_redpacket, "field 'rlRedpacket' and method 'onViewClicked'");
        target.rlRedpacket = Utils.castView(view, R.id.rl_redpacket, "field 'rlRedpacket'", LinearLayout.class);
        view7f09048f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wenzi, "field 'rlWenzi' and method 'onViewClicked'");
        target.rlWenzi = Utils.castView(view, R.id.rl_wenzi, "field 'rlWenzi'", LinearLayout.class);
        view7f09049b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_timu, "field 'rlTimu' and method 'onViewClicked'");
        target.rlTimu = Utils.castView(view, R.id.rl_timu, "field 'rlTimu'", LinearLayout.class);
        view7f090497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuig, "field 'rlTuig' and method 'onViewClicked'");
        target.rlTuig = Utils.castView(view, R.id.rl_tuig, "field 'rlTuig'", LinearLayout.class);
        view7f090499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tvNext2' and method 'onViewClicked'");
        target.tvNext2 = Utils.castView(view, R.id.tv_next2, "field 'tvNext2'", TextView.class);
        view7f090677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views get no click handler, so they need no holder field and unbind only nulls
        // them on the activity.
        target.recordProgressView = Utils.findRequiredViewAsType(source, R.id.record_progress_view, "field 'recordProgressView'", RecordProgressView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordOtherActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on holder
        // fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the guard above.
        this.target = null;

        target.mTXCloudVideoView = null;
        target.ivBack = null;
        target.rlRedpacket = null;
        target.rlWenzi = null;
        target.rlTimu = null;
        target.rlTuig = null;
        target.tvNext2 = null;
        target.recordProgressView = null;
        target.ivBg = null;

        // Each anonymous listener captures the activity, so detaching it stops the views from
        // keeping the activity reachable.
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f09048f.setOnClickListener(null);
        view7f09048f = null;
        view7f09049b.setOnClickListener(null);
        view7f09049b = null;
        view7f090497.setOnClickListener(null);
        view7f090497 = null;
        view7f090499.setOnClickListener(null);
        view7f090499 = null;
        view7f090677.setOnClickListener(null);
        view7f090677 = null;
    }
}
