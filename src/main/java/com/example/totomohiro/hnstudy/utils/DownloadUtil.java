/*
 * Runs each download as an asynchronous OkHttp call on one client, shared through a lazily made
 * singleton. The response is streamed into the target file in 4096-byte chunks, with progress
 * reported after each chunk. The call then finishes with onDownloadSuccess, or with
 * onDownloadFailed for connection, status and I/O errors.
 */
package com.example.totomohiro.hnstudy.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file from a URL into a folder. The listener is called on OkHttp's thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Synchronized so that two threads asking at the same time cannot each create an instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves the file at url as destFileDir/destFileName (the folder is made when missing),
     * reporting progress in percent while it comes in.
     */
    public void download(String url, final String destFileDir, final String destFileName,
                         final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the body on every path, including the throw just
                // below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status or a missing body is sent down the same failure path,
                        // through the catch below.
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(destFileDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, destFileName);
                    // This is -1 when the server sends no length; in that case no progress is
                    // reported, only the final result.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[4096];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Computed in long, so large files do not overflow. With a total
                                // of 8192, the first 4096-byte chunk reports 50 and the next
                                // reports 100. Small chunks can report the same percent more than
                                // once.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    // Called only after the inner streams are closed, so the file is fully
                    // written.
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    /**
     * The callbacks all run on OkHttp's callback thread, not the UI thread.
     */
    public interface OnDownloadListener {
        /** The file is saved. */
        void onDownloadSuccess(File file);

        /** Percent received so far. */
        void onDownloading(int progress);

        /** The download failed; nothing usable was saved. */
        void onDownloadFailed(Exception e);
    }
}
