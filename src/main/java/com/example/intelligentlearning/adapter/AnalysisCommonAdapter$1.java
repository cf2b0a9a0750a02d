package com.example.intelligentlearning.adapter;

import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;

/**
 * Dismisses the image-viewer dialog with its dismiss animation when a page of the pager is tapped,
 * whether on the image or outside it. It holds the dialog passed in by the bind callback in
 * showImgDialog.
 */
class AnalysisCommonAdapter$1 implements AnalysisCommonAdapter.OnClickListener {
  final AnalysisCommonAdapter this$0;

  final BaseSmartDialog val$dialog1;

  AnalysisCommonAdapter$1(AnalysisCommonAdapter this$0, BaseSmartDialog dialog) {
    this.this$0 = this$0;
    this.val$dialog1 = dialog;
  }

  public void onPhotoTap() {
    AnimManager.getInstance().dismissAnimation(val$dialog1.mView, val$dialog1);
  }

  public void onOutsidePhotoTap() {
    AnimManager.getInstance().dismissAnimation(val$dialog1.mView, val$dialog1);
  }
}
