/*
 * Connects MessageFragment's six view fields to their layout ids and sends clicks on the camera
 * and search icons to onViewClicked, then undoes all of it on unbind. The two clickable views are
 * also kept in private fields, because unbind must remove their click listeners after the
 * fragment's own fields are cleared.
 */
package com.example.intelligentlearning.ui.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.widget.NoScrollViewPager;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View ivCameraView;

  private View ivSearchView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the message names both, so a
    // missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rb_student, "field 'rbStudent'", RadioButton.class);
    target.rgMessage = Utils.findRequiredViewAsType(source, R.id.rg_message, "field 'rgMessage'", RadioGroup.class);
    // Follows the same pattern as the camera icon: find the view, cast it, keep it and attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCamera = null;
    target.rbMessage = null;
    target.rbStudent = null;
    target.rgMessage = null;
    target.ivSearch = null;
    target.viewPager = null;

    // Removing the listeners stops the views from holding on to the fragment through the anonymous
    // listener objects.
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
