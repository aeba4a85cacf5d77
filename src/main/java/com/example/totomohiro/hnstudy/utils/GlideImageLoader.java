package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * The banner's image loader: each banner page gets its image (the callers give full URLs) through Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path goes to Glide as given. Glide.with(context) ties the load to that context's
        // lifecycle.
        Glide.with(context).load(path).into(imageView);
    }
}
