/*
 * Binds sixteen PublishActivity fields to views by id; nine of those views also get a debouncing
 * click listener that calls the same onViewClicked, with the clicked view as its argument. The
 * nine listener views are also kept in fields of this class, so unbind can detach them after it
 * has nulled the activity's fields. Construction must happen after the layout is inflated, and
 * unbind may be called only once.
 */
package com.example.intelligentlearning.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.intelligentlearning.R;
import com.allen.library.SuperTextView;

/**
 * Binds PublishActivity's views and clicks by id; unbind() clears them.
 */
public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private PublishActivity target;

  /**
   * Each of these nine fields holds a view that received a listener, kept only so unbind can
   * remove it.
   */
  private View tvCommitView;

  private View stSubjectView;

  private View stEducationView;

  private View stLevelView;

  private View tvSendView;

  private View tvTagView;

  private View ivBackView;

  private View ivImgView;

  private View tvRightView;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // With no root given, the decor view is the search root, so the content view has to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception that names the field and method when tv_commit is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    // castView checks the view's class separately, so a view of the wrong type fails here rather
    // than at a later cast in the activity.
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    // Every clickable view in this class gets its own listener instance, but all of them call
    // onViewClicked; the activity receives the clicked view and must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound the same way as the commit button: a field plus a click route.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is display-only and gets no listener, so it has no entry among the listener fields.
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
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_education, "field 'stEducation' and method 'onViewClicked'");
    // stEducation, stLevel and stSubject are SuperTextView instances; castView fails if the layout
    // uses another class for these ids.
    target.stEducation = Utils.castView(view, R.id.st_education, "field 'stEducation'", SuperTextView.class);
    stEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_level, "field 'stLevel' and method 'onViewClicked'");
    target.stLevel = Utils.castView(view, R.id.st_level, "field 'stLevel'", SuperTextView.class);
    stLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_subject, "field 'stSubject' and method 'onViewClicked'");
    target.stSubject = Utils.castView(view, R.id.st_subject, "field 'stSubject'", SuperTextView.class);
    stSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists and the text and input views below are fields only, with no click handling
    // bound here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_tag, "field 'recyclerViewTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    tvTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    // Field names here do not always follow ids with the same casing, for example tv_commit
    // against tvTitle, so renaming an id means editing its lookup and description string together.
    target.etKnowledge = Utils.findRequiredViewAsType(source, R.id.et_knowledge, "field 'etKnowledge'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the guard even if
    // clearing fails partway.
    this.target = null;

    // Every bound field is set back to null, so the activity no longer holds views after
    // unbinding.
    target.tv_commit = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSend = null;
    target.ivImg = null;
    target.stEducation = null;
    target.stLevel = null;
    target.stSubject = null;
    target.recyclerView = null;
    target.recyclerViewTag = null;
    target.tvTag = null;
    target.tvDialog = null;
    target.etName = null;
    target.llInput = null;
    target.etKnowledge = null;

    // The nine listeners are removed in a different order from the one used when they were set;
    // the order does not matter because each view is handled on its own.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    stSubjectView.setOnClickListener(null);
    stSubjectView = null;
    stEducationView.setOnClickListener(null);
    stEducationView = null;
    stLevelView.setOnClickListener(null);
    stLevelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvTagView.setOnClickListener(null);
    tvTagView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
