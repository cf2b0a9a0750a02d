/*
 * Connects QuestionBankActivity's annotated fields to the views in its layout and routes clicks on
 * the back, class, classification and subject views to onViewClicked. The constructor finds each
 * view by id, casts it to the field's type and attaches a debouncing listener; unbind reverses
 * this, and only once. Views that hold listeners are kept in their own fields so unbind can detach
 * them.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.example.intelligentlearning.R;

public class QuestionBankActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private QuestionBankActivity target;

  private View viewIvBack;

  private View viewSuperClass;

  private View viewSuperClassify;

  private View viewSuperSubject;

  @UiThread
  public QuestionBankActivity_ViewBinding(QuestionBankActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankActivity_ViewBinding(final QuestionBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent, so a
    // layout without iv_back fails binding at once.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one it has just
    // handled, so a double tap does not open two dialogs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views need no listener, so each is looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.super_class, "field 'superClass' and method 'onViewClicked'");
    target.superClass = Utils.castView(view, R.id.super_class, "field 'superClass'", SuperTextView.class);
    viewSuperClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_classify, "field 'super_classify' and method 'onViewClicked'");
    target.super_classify = Utils.castView(view, R.id.super_classify, "field 'super_classify'", SuperTextView.class);
    viewSuperClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_subject, "field 'superSubject' and method 'onViewClicked'");
    target.superSubject = Utils.castView(view, R.id.super_subject, "field 'superSubject'", SuperTextView.class);
    viewSuperSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.superClass = null;
    target.super_classify = null;
    target.superSubject = null;
    target.ivHeader = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewSuperClass.setOnClickListener(null);
    viewSuperClass = null;
    viewSuperClassify.setOnClickListener(null);
    viewSuperClassify = null;
    viewSuperSubject.setOnClickListener(null);
    viewSuperSubject = null;
  }
}
