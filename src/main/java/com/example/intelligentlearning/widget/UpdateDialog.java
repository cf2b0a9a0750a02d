package com.example.intelligentlearning.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.intelligentlearning.bean.AppVersionBean;
import com.example.intelligentlearning.utils.Constants;

/**
 * Tells of a newer version of the app and offers its download page.
 */
public class UpdateDialog extends AlertDialog {

    public UpdateDialog(final Context context, AppVersionBean bean) {
        super(context);
        setTitle("发现新版本");
        setMessage("新版本 " + bean.getCode() + " 已发布，请更新");
        setButton(BUTTON_POSITIVE, "去更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.appDownloadUrl)));
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }
}
