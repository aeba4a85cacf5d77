package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.config.Urls;

/**
 * Shows images with Glide. The server hands out stored file paths (what file-server/upload
 * answers); they are fetched through {@link Urls#IPIMG} (file-server/download?fileUrl=), so a
 * caller may append further query parameters such as "&type=thumb".
 */
public class ShowImageUtils {

    /** A stored file, full size (or as the query appended to the path asks). */
    public static void showImageView(Context context, String path, ImageView imageView) {
        // path is appended to IPIMG as is, with no URL encoding, so it must already be safe inside
        // a query.
        Glide.with(context).load(Urls.IPIMG + path).into(imageView);
    }

    /** A stored file as its thumbnail ({@link Urls#IMG_THUMB}), for rows of small pictures. */
    public static void showImageView2(Context context, String path, ImageView imageView) {
        // IMG_THUMB goes after the path, so any query the path already carries is kept.
        Glide.with(context).load(Urls.IPIMG + path + Urls.IMG_THUMB).into(imageView);
    }

    /** A local file on the device, e.g. a path the image chooser returned. */
    public static void showUriImageView(Context context, String localPath, ImageView imageView) {
        // Loaded as given, without the server prefix.
        Glide.with(context).load(localPath).into(imageView);
    }
}
