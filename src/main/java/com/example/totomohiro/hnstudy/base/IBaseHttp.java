/*
 * Contract for the app's HTTP layer. Each request method takes an endpoint, a payload in one of
 * several shapes (query map, raw string, JSON object or files) and a NetWorkCallBack typed by the
 * expected result. The methods return nothing, so results reach the caller only through that
 * callback. Image loading into an ImageView and a parameterless download are also declared.
 */
package com.example.totomohiro.hnstudy.base;

import android.widget.ImageView;

import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface IBaseHttp {

    <T> void get(String api, Map<String, String> params, NetWorkCallBack<T> callBack);

    /**
     * @param url -网址值
     * @param params -携带参数
     * @param token -携带参数
     * @param callBack -回调
     * @param <T> -结果
     */
    <T> void get(String url, Map<String, String> params, Map<String, String> token, NetWorkCallBack<T> callBack);

    <T> void getToken(String api, Map<String, String> params, NetWorkCallBack<T> callBack);

    <T> void post(String api, Map<String, String> params, NetWorkCallBack<T> callBack);

    <T> void postString(String api, String content, NetWorkCallBack<T> callBack);

    <T> void postHeader(String api, Map<String, String> params, NetWorkCallBack<T> callBack);

    <T> void postJson(String api, JSONObject json, NetWorkCallBack<T> callBack);

    <T> void postJson2000(String api, JSONObject json, NetWorkCallBack<T> callBack);

    <T> void postJsonFrome(String api, Map<String, String> params, NetWorkCallBack<T> callBack);

    <T> void postNotHeaderJson(String api, JSONObject json, NetWorkCallBack<T> callBack);

    <T> void postBody(String api, Map<String, String> params, NetWorkCallBack<T> callBack);

    /**
     * Takes no arguments, so both the source and the destination are left to the implementation.
     */
    void download();


    /**
     * Unlike the request methods, it takes no callback; the result goes straight into the given
     * view.
     */
    void loadImage(String url, ImageView img);

    /**
     * 上传单个文件
     */
    <T> void upload(String api, Map<String, String> params, File file, final NetWorkCallBack<T> callBack);

    /**
     * 上传多文件
     */
    <T> void uploadMany(String url, Map<String, String> params, List<File> files, final NetWorkCallBack<T> callBack);

}
