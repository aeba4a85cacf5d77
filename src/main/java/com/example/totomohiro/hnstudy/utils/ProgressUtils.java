/*
 * Creates a transparent loading dialog, and dismisses it in a way that puts the activity window's
 * alpha and dim flag back. showMyProgress only builds the dialog, so the caller must show it and
 * later pass the same dialog to dismissMyProgress.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;

public class ProgressUtils {
    /**
     * The returned dialog has not been shown yet, so the caller has to call show() on it.
     */
    public static Dialog showMyProgress(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_DayNight_Dialog);
        dialog.setContentView(R.layout.progress_mylayout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView textView = dialog.findViewById(R.id.id_tv_loadingmsg);
        textView.setText("加载中");
        // Only a touch outside is blocked here. The back key can still cancel it, because the
        // dialog stays cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The listener is set before dismiss so that it runs for this dismissal. It replaces any
     * dismiss listener the caller set earlier.
     */
    public static void dismissMyProgress(Activity activity, Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        dialog.dismiss();
    }
}
