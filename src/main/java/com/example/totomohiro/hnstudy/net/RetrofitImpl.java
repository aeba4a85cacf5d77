/*
 * Provides one shared object implementing the IBaseHttp network interface, covering posts,
 * uploads, a download, gets, a token request and image loading. Every generic operation takes a
 * caller-typed NetWorkCallBack. Because the constructor is private, callers must obtain the object
 * through getInstance.
 */
package com.example.totomohiro.hnstudy.net;

import android.widget.ImageView;

import com.example.totomohiro.hnstudy.base.IBaseHttp;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RetrofitImpl implements IBaseHttp {

    /**
     * Null until the first getInstance call assigns it, after which the same object is kept for
     * the life of the class.
     */
    private static RetrofitImpl retrofitImpl;

    /**
     * Private so that getInstance is the only way to create an instance from outside this class.
     */
    private RetrofitImpl() {
    }

    /**
     * The outer null test skips the lock once the instance exists. The second test inside the
     * synchronized block stops two threads that both passed the first check from each creating an
     * object.
     */
    public static RetrofitImpl getInstance() {
        if (retrofitImpl == null) {
            synchronized (RetrofitImpl.class) {
                if (retrofitImpl == null) {
                    retrofitImpl = new RetrofitImpl();
                }
            }
        }
        return retrofitImpl;
    }

    @Override
    public <T> void post(String url, Map<String, String> params, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void postBody(String url, Map<String, String> params, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void upload(String url, Map<String, String> headers, File file, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void uploadMany(String url, Map<String, String> headers, List<File> files, NetWorkCallBack<T> callBack) {

    }

    @Override
    public void download() {

    }

    @Override
    public <T> void postJson(String url, JSONObject json, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void postJson2000(String url, JSONObject json, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void postJsonFrome(String url, Map<String, String> params, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void postString(String url, String content, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void postHeader(String url, Map<String, String> header, NetWorkCallBack<T> callBack) {

    }

    @Override
    public void loadImage(String url, ImageView imageView) {

    }

    /**
     * Overloads the three-argument get, and the extra bodyMap parameter is what separates the two
     * in call resolution.
     */
    @Override
    public <T> void get(String url, Map<String, String> headerMap, Map<String, String> bodyMap, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void get(String imageUrl, Map<String, String> headerMap, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void getToken(String url, Map<String, String> bodyMap, NetWorkCallBack<T> callBack) {

    }

    @Override
    public <T> void postNotHeaderJson(String url, JSONObject json, NetWorkCallBack<T> callBack) {

    }
}
