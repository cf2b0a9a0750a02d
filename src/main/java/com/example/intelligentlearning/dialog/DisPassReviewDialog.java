package com.example.intelligentlearning.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.intelligentlearning.R;

/**
 * Transparent-style alert dialog for a rejected application. It shows a message, a phone text and
 * the last application time, and offers retry and call actions. The views are looked up only in
 * onCreate, so setData does nothing until the dialog has been created. Both actions dismiss the
 * dialog first and then notify the optional listener.
 */
public class DisPassReviewDialog extends AlertDialog {
  private Button btnRetryView;
  private TextView tvCallView, tvMessageView,tvTimeView;
  private OnChildClickListener onChildClickListener;
  public DisPassReviewDialog(@NonNull Context context) {
    super(context, R.style.TransparentDialog);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_dis_pass_review);
    btnRetryView = findViewById(R.id.btn_retry);
    tvCallView = findViewById(R.id.tv_call_phone);
    tvMessageView = findViewById(R.id.tv_message);
    tvTimeView = findViewById(R.id.tv_time);
    btnRetryView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        // onRetry always receives an empty string, because the dialog holds no id to pass.
        if (onChildClickListener != null) onChildClickListener.onRetry("");
      }
    });
    tvCallView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        // onCall receives this fixed literal, not the phone text that setData placed in the view.
        if (onChildClickListener != null) onChildClickListener.onCall("0000-000000");
      }
    });
  }

  /**
   * Each view is null-checked, so a call made before onCreate is silently dropped rather than
   * stored for later.
   */
  public void setData(String message,String phone,String time){
    if (tvTimeView != null){
      tvTimeView.setText(String.format("上次申请时间:%s",time));
    }
    if (tvMessageView != null){
      tvMessageView.setText(message);
    }
    if (tvCallView != null){
      tvCallView.setText(phone);
    }
  }

  public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
    this.onChildClickListener = onChildClickListener;
  }

  public interface OnChildClickListener{
    void onRetry(String pointId);
    void onCall(String phone);
  }
}
