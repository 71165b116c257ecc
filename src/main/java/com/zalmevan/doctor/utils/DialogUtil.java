/*
 * Shows two-button alert dialogs and returns the shown dialog. Each button dismisses the dialog
 * before running the caller's listener.
 */
package com.zalmevan.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogUtil {

    /**
     * 无标题双按钮对话框; either button closes it, then runs its listener.
     */
    public static AlertDialog showTwoBtnNoTitleDialog(Context context, String msg, String okText, final View.OnClickListener okListener,
                                                      String cancelText, final View.OnClickListener cancelListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton(okText, null).setNegativeButton(cancelText, null).create();
        // getButton returns a button only once the dialog is shown, so show must come before bind.
        dialog.show();
        bind(dialog, DialogInterface.BUTTON_POSITIVE, okListener);
        bind(dialog, DialogInterface.BUTTON_NEGATIVE, cancelListener);
        return dialog;
    }

    /**
     * 预约成功: 返回首页 (first listener) or 查看订单 (second listener).
     */
    public static AlertDialog showDealSuccess(Activity activity, View.OnClickListener homeListener, View.OnClickListener orderListener) {
        // The dialog is not cancelable, so back and outside taps do not close it; only the two
        // buttons do.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("预约成功").setCancelable(false)
                .setPositiveButton("查看订单", null).setNegativeButton("返回首页", null).create();
        dialog.show();
        bind(dialog, DialogInterface.BUTTON_NEGATIVE, homeListener);
        bind(dialog, DialogInterface.BUTTON_POSITIVE, orderListener);
        return dialog;
    }

    private static void bind(final AlertDialog dialog, int which, final View.OnClickListener listener) {
        // Replacing the button's own click handler bypasses the dialog's auto-dismiss, so dismiss
        // is called here first. A null listener just closes the dialog.
        dialog.getButton(which).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
