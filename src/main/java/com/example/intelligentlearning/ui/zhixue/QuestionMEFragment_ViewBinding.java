/*
 * Looks up recycler_view under the supplied root and stores it as QuestionMEFragment's
 * recyclerView. A missing view or the wrong class throws IllegalStateException. unbind later sets
 * the field back to null.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

/**
 * Binds QuestionMEFragment's views by id; unbind() clears them.
 */
public class QuestionMEFragment_ViewBinding implements Unbinder {
  private QuestionMEFragment target;

  @UiThread
  public QuestionMEFragment_ViewBinding(QuestionMEFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMEFragment target = this.target;
    // target doubles as the bound flag; once cleared, any further unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
