// Stand-in for com.yuyh.library.imgsel.common.ImageLoader (yuyh's ImageSelector), which no registry
// here serves: how the chooser (ui/ISListActivity) shows each image file; the app gives one to
// ISNav.init.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
