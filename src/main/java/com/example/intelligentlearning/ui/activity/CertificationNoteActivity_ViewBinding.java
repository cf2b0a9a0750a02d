/*
 * Connects CertificationNoteActivity's fields to its layout views and routes clicks on iv_back,
 * tv_go and tv_raed to onViewClicked through debouncing listeners. unbind clears the fields and
 * the listeners and throws if it is called twice.
 */
package com.example.intelligentlearning.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;

public class CertificationNoteActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on that.
   */
  private CertificationNoteActivity target;

  /**
   * Held only so unbind can detach the listener; view2131297836 and view2131297959 do the same for
   * tv_go and tv_raed.
   */
  private View view2131296869;

  private View view2131297836;

  private View view2131297959;

  @UiThread
  public CertificationNoteActivity_ViewBinding(CertificationNoteActivity target) {
    // Binds against the window decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationNoteActivity_ViewBinding(final CertificationNoteActivity target, View source) {
    this.target = target;

    View view;
    // Throws when iv_back is missing from source, with a description naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);// 把视图转换为ImageView
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() { // 设置点击事件监听器
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Fields without a click binding use the one-step lookup and cast; ivNote later receives the
    // advert image.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivNote = Utils.findRequiredViewAsType(source, R.id.iv_note, "field 'ivNote'", ImageView.class);


    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() { // 设置点击事件监听器
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // cbRead gets no listener here, because go reads its checked state only at the moment tv_go is
    // clicked.
    target.cbRead = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cbRead'", CheckBox.class);

    view = Utils.findRequiredView(source, R.id.tv_raed, "field 'tvRaed' and method 'onViewClicked'");
    target.tvRaed = Utils.castView(view, R.id.tv_raed, "field 'tvRaed'", TextView.class);
    view2131297959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() { // 设置点击事件监听器
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationNoteActivity target = this.target;
    // Makes a second unbind fail loudly instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;// 释放内存

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivNote = null;
    target.tvGo = null;
    target.cbRead = null;
    target.tvRaed = null;

    // The listeners captured target, so detaching them removes the views' references back to the
    // activity.
    view2131296869.setOnClickListener(null);
    view2131296869 = null;// 防止内存泄露
    view2131297836.setOnClickListener(null);
    view2131297836 = null;// 防止内存泄露
    view2131297959.setOnClickListener(null);
    view2131297959 = null;  // 防止内存泄露
  }
}
