package com.example.totomohiro.hnstudy.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: everything under its internal and external cache directories (Glide's image
 * cache included).
 */
public class CacheUtil {

    /**
     * The size of the cache in megabytes, e.g. "0M", "1.25M".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir() can return null when external storage is unavailable, and
        // getFolderSize counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Rounded half up to two decimals: 1,310,720 bytes / 1,048,576 gives 1.25. Fewer than
        // 5,243 bytes gives 0.00.
        BigDecimal mb = new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_HALF_UP);
        // Zero is written as "0". Otherwise trailing zeros go and toPlainString avoids exponent
        // form, so 1.50 shows as "1.5" and 20.00 as "20", not "2E+1".
        return (mb.signum() == 0 ? "0" : mb.stripTrailingZeros().toPlainString()) + "M";
    }

    /**
     * Deletes everything in the cache directories (the directories themselves stay).
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A null or missing file counts as 0. A folder whose listFiles() returns null counts as empty.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, because File.delete() removes a directory only when it is
                // empty.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
