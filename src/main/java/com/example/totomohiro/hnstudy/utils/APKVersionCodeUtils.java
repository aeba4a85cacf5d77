package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version.
 */
public class APKVersionCodeUtils {

    /**
     * The version name the manifest declares (android:versionName), e.g. "1.0".
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On a failed lookup an empty string is returned instead of an exception.
            return "";
        }
    }
}
