// Stand-in for com.yuyh.library.imgsel.ISNav (yuyh's ImageSelector), which no registry here serves:
// keeps the app's ImageLoader and opens the image chooser (ui/ISListActivity, declared in the
// app's manifest) for a result; the picked file paths come back in the result Intent as the
// String ArrayList extra "result".
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public void displayImage(Context context, String path, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(context, path, imageView);
        }
    }

    /** source is the Activity or (support) Fragment whose onActivityResult gets reqCode. */
    public void toListActivity(Object source, ISListConfig config, int reqCode) {
        if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(ISListActivity.intent(activity, config), reqCode);
        } else if (source instanceof android.support.v4.app.Fragment) {
            android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) source;
            fragment.startActivityForResult(ISListActivity.intent(fragment.getActivity(), config), reqCode);
        }
    }
}
