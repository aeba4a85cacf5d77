package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from a text or a string resource (the IM screens' messages).
 */
public class ToastHelper {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * This overload takes a string resource id. A number that is no resource throws
     * Resources.NotFoundException.
     */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
