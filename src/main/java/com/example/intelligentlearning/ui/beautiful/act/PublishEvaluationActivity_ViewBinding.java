/*
 * Connects PublishEvaluationActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each view by id, stores it in the matching activity field and
 * attaches click listeners that call onPublish and onBack. unbind undoes all of this and may run
 * only once for each binding.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.NiceImageView;
import com.example.intelligentlearning.widget.StarBarView;

public class PublishEvaluationActivity_ViewBinding implements Unbinder {
  private PublishEvaluationActivity target;

  private View btnPublishView;

  private View ivBackView;

  @UiThread
  public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEvaluationActivity_ViewBinding(final PublishEvaluationActivity target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception that names the field when the id is missing or the
    // view has a different type.
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleView'", TextView.class);
    target.ivProductView = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductView'", NiceImageView.class);
    target.tvNameView = Utils.findRequiredViewAsType(source, R.id.tv_title_, "field 'tvNameView'", TextView.class);
    target.sbvStarView = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'sbvStarView'", StarBarView.class);
    target.etContentView = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContentView'", EditText.class);
    target.rvImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_recycler_view, "field 'rvImageRecyclerView'", RecyclerView.class);
    View view;
    // The publish and back views are kept in fields so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onPublish'");
    btnPublishView = view;
    // The debouncing listener drops clicks that come in quick succession, so one tap cannot send
    // the review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEvaluationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.ivProductView = null;
    target.tvNameView = null;
    target.sbvStarView = null;
    target.etContentView = null;
    target.rvImageRecyclerView = null;

    // Detaching the listeners drops their references to the activity.
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
