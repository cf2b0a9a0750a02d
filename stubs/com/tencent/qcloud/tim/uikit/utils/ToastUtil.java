// Stand-in for the Tencent IM chat UI kit's toast helper; shows the toast through utilcode.
package com.tencent.qcloud.tim.uikit.utils;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void toastLongMessage(String message) {
        ToastUtils.showLong(message);
    }
}
