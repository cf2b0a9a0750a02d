/*
 * Binds VideoPlayActivity's list, refresh layout, four clickable views and empty-state views
 * through ButterKnife's Utils helpers, and clears them in unbind. ivImg, tvLeft, tvRight and
 * ivSerch each get a DebouncingOnClickListener that passes the tapped view to
 * target.onViewClicked. Those four are kept in this object's view fields so unbind can detach
 * their listeners. unbind may run once; a second call throws.
 */
package com.example.intelligentlearning.ui.me.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * These four view fields exist only so unbind can remove the listeners, and they are set in the
   * order the views are bound.
   */
  private View view2131296404;

  private View view2131297031;

  private View view2131297109;

  private View view2131296455;

  /**
   * Uses the activity's window decor view as source, so the activity's content view must already
   * be set.
   */
  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLeft and tvRight share onViewClicked with ivImg and ivSerch, and it receives the tapped
    // view as p0.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_serch, "field 'ivSerch' and method 'onViewClicked'");
    target.ivSerch = Utils.castView(view, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state layout and tv_empty_reset are only looked up; tv_empty_reset gets no
    // listener here.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty_reset = Utils.findRequiredViewAsType(source, R.id.tv_empty_reset, "field 'tv_empty_reset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swiperefresh = null;
    target.ivImg = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.ivSerch = null;
    target.ll_empty = null;
    target.tv_empty_reset = null;

    // Detaching the four listeners drops their captured reference to the activity before the
    // fields are nulled.
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
