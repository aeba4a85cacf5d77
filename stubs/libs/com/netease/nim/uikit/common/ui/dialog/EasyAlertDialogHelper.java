package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the NetEase UI kit's com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper:
 * a dialog with one button.
 */
public class EasyAlertDialogHelper {

    /** Shows messageResId under the title titleResId; the button closes it, then runs listener (may be null). */
    public static void showOneButtonDiolag(Context context, int messageResId, int titleResId, int buttonResId,
                                           boolean cancelable, final View.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setCancelable(cancelable)
                .setPositiveButton(buttonResId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .show();
    }
}
