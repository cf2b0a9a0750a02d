/*
 * Binds VideoFragment's single view field: the constructor looks up R.id.noscroll_vp as a
 * NoScrollViewPager and throws if it is absent or of another type. unbind nulls that field once,
 * and throws IllegalStateException on a second call.
 */
package com.example.intelligentlearning.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.NoScrollViewPager;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.noscrollVp = Utils.findRequiredViewAsType(source, R.id.noscroll_vp, "field 'noscrollVp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noscrollVp = null;
  }
}
