package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

/**
 * Opens the image chooser (ISNav's list, whose images the caller's ISNav.init loader shows). The
 * picked file paths come back to onActivityResult under requestCode as the String ArrayList
 * extra "result": one image at once when maxNum is 1, else up to maxNum checked ones.
 */
public class Select_ImageUtils {

    public static void showSelectPopup(Activity activity, int maxNum, int requestCode) {
        // requestCode is what the caller's onActivityResult checks to recognise the picked paths.
        ISNav.getInstance().toListActivity(activity, config(maxNum), requestCode);
    }

    /**
     * For a fragment: the result goes to the fragment's own onActivityResult (a result asked for
     * by its activity stays with the activity).
     */
    public static void showSelectPopup(Fragment fragment, int maxNum, int requestCode) {
        ISNav.getInstance().toListActivity(fragment, config(maxNum), requestCode);
    }

    private static ISListConfig config(int maxNum) {
        // A maxNum of 1 or less turns multi-select off, so a single tap picks and returns. Above
        // 1, the user checks up to maxNum images.
        return new ISListConfig.Builder()
                .multiSelect(maxNum > 1)
                .maxNum(maxNum)
                .build();
    }
}
