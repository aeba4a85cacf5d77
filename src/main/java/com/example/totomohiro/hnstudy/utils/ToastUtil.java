package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the screens' messages.
 */
public class ToastUtil {

    public static void showMessage(Context context, String message) {
        // Must be called on a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
