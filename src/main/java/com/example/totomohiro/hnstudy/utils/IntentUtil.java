package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens screens, handing over String extras given as parallel key and value arrays
 * (keys[i] -> values[i]); null arrays mean no extras.
 */
public class IntentUtil {

    public static void showIntent(Activity activity, Class<?> cls) {
        showIntent(activity, cls, null, null);
    }

    public static void showIntent(Activity activity, Class<?> cls, String[] keys, String[] values) {
        activity.startActivity(buildIntent(activity, cls, keys, values));
    }

    /**
     * Opens the screen for a result, answered in the caller's onActivityResult under requestCode.
     */
    public static void showIntentResult(Activity activity, Class<?> cls, String[] keys, String[] values, int requestCode) {
        // A negative requestCode brings no result back, the same as startActivity.
        activity.startActivityForResult(buildIntent(activity, cls, keys, values), requestCode);
    }

    /**
     * Opens the screen with the bundle as the extra named key (read with getBundleExtra(key)).
     */
    public static void setBundle(Activity activity, Class<?> cls, Bundle bundle, String key) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, bundle);
        activity.startActivity(intent);
    }

    /**
     * Leaves the current flow: back to the app's main (launcher) screen, closing the screens
     * opened above it, and this one.
     */
    public static void backHome(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // CLEAR_TOP closes the screens above an existing main screen. SINGLE_TOP hands it this
        // intent through onNewIntent instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    private static Intent buildIntent(Activity activity, Class<?> cls, String[] keys, String[] values) {
        Intent intent = new Intent(activity, cls);
        // Extras are added only when both arrays are non-null. values must be at least as long as
        // keys, and extra values are ignored. A repeated key keeps its last value.
        if (keys != null && values != null) {
            for (int i = 0; i < keys.length; i++) {
                intent.putExtra(keys[i], values[i]);
            }
        }
        return intent;
    }
}
