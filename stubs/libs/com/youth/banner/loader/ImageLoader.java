// Stand-in for com.youth.banner.loader.ImageLoader (youth5201314's Banner 1.4), which no registry
// here serves: the base an app's loader extends (the app's GlideImageLoader) to put one banner
// image into the ImageView the Banner made for that page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
