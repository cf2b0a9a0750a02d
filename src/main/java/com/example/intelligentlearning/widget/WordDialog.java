package com.example.intelligentlearning.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.example.intelligentlearning.event.RealEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Notice that the certification papers were submitted. Its button posts a RealEvent, which closes
 * the certification screens.
 */
public class WordDialog extends AlertDialog {

    public WordDialog(Context context) {
        super(context);
        setTitle("提交成功");
        setMessage("资料已提交，请耐心等待审核");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventBus.getDefault().post(new RealEvent());
            }
        });
    }
}
