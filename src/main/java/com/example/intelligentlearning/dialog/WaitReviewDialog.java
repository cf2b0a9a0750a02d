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
 * Transparent-style alert dialog saying an application is awaiting review. It shows the last
 * application time and a phone number. The agree button only dismisses the dialog. Tapping the
 * phone text dismisses it and passes the stored number to the listener.
 */
public class WaitReviewDialog extends AlertDialog {
  private Button btnConfirmView;
  private TextView tvTimeView,tvPhoneView;
  private OnCallClickListener onCallClickListener;

  /**
   * Starts empty, so a tap before setData passes an empty string to onCall.
   */
  private String mPhone = "";
  public WaitReviewDialog(@NonNull Context context) {
    super(context,R.style.TransparentDialog);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_wait_review);
    btnConfirmView = findViewById(R.id.btn_agree);
    btnConfirmView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    tvTimeView = findViewById(R.id.tv_time);
    tvPhoneView = findViewById(R.id.tv_phone);
    tvPhoneView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if (onCallClickListener != null) onCallClickListener.onCall(mPhone);
      }
    });
  }

  public void setOnCallClickListener(
      OnCallClickListener onCallClickListener) {
    this.onCallClickListener = onCallClickListener;
  }

  /**
   * mPhone is saved every time, so the call action has the number even if setData runs before the
   * dialog is shown. The text views are filled only once onCreate has found them.
   */
  public void setData(String phone,String time){
    this.mPhone = phone;
    if (tvTimeView != null){
      tvTimeView.setText(String.format("上次申请时间:%s",time));
    }
    if (tvPhoneView != null){
      tvPhoneView.setText(phone);
    }
  }

  public interface OnCallClickListener{
    void onCall(String phone);
  }
}
