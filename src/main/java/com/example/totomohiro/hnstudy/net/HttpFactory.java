package com.example.totomohiro.hnstudy.net;

import com.example.totomohiro.hnstudy.base.IBaseHttp;

/**
 * Hands out the app's network implementation.
 */
public class HttpFactory {

    public static IBaseHttp createOK() {
        // Every caller shares the one OkBaseHttpImpl and so its single OkHttpClient.
        return OkBaseHttpImpl.getInstance();
    }
}
