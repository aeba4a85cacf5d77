/*
 * Wraps OkHttp for the app's network calls. Every public request method builds a Request.Builder
 * and hands it to send, which moves it onto the hnstudy.server host if that property is set and
 * enqueues it. When the answer arrives, deliver runs on the main thread and calls exactly one of
 * onError (a status other than 200), onFail (no answer, or a 200 body Gson cannot parse) or
 * onSuccess. The bean type is read from the callback's own class. withToken adds the bearer header
 * from the "user" prefs at the moment each call is built.
 */
package com.example.totomohiro.hnstudy.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.base.IBaseHttp;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * IBaseHttp on OkHttp: answers are parsed with Gson into the callback's bean and delivered on the
 * main thread. Calls carry the "user" prefs' token as "Authorization: Bearer ..." unless the method
 * says otherwise. When the system property hnstudy.server is set (e.g. http://127.0.0.1:40123),
 * every request goes to that server instead, keeping path and query.
 */
public class OkBaseHttpImpl implements IBaseHttp {

    /**
     * Public so that callers can build JSON bodies with the same content type.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    /**
     * Created lazily by getInstance. All callers share this one instance, and with it one
     * OkHttpClient and one Gson.
     */
    private static OkBaseHttpImpl instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private OkBaseHttpImpl() {
    }

    /**
     * Synchronized, so two threads calling this first at the same time cannot create two clients.
     */
    public static synchronized OkBaseHttpImpl getInstance() {
        if (instance == null) {
            instance = new OkBaseHttpImpl();
        }
        return instance;
    }

    @Override
    public <T> void get(String api, Map<String, String> params, NetWorkCallBack<T> callBack) {
        get(api, params, null, callBack);
    }

    @Override
    public <T> void get(String url, Map<String, String> params, Map<String, String> token, NetWorkCallBack<T> callBack) {
        // withQuery parses the URL on the caller's thread. A malformed URL therefore throws there
        // and never reaches the callback.
        Request.Builder builder = new Request.Builder().url(withQuery(url, params));
        // With a null map, as the three-argument get passes, the request carries no extra headers
        // and no Authorization header. header() replaces an earlier value of the same name.
        if (token != null) {
            for (Map.Entry<String, String> header : token.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        send(builder, callBack);
    }

    @Override
    public <T> void getToken(String api, Map<String, String> params, NetWorkCallBack<T> callBack) {
        send(withToken(new Request.Builder().url(withQuery(api, params))), callBack);
    }

    @Override
    public <T> void post(String api, Map<String, String> params, NetWorkCallBack<T> callBack) {
        // Form body without a token. A null params map sends an empty form.
        send(new Request.Builder().url(api).post(form(params)), callBack);
    }

    @Override
    public <T> void postString(String api, String content, NetWorkCallBack<T> callBack) {
        send(new Request.Builder().url(api).post(RequestBody.create(JSON, content)), callBack);
    }

    /** The params as form fields, with the token header. */
    @Override
    public <T> void postHeader(String api, Map<String, String> params, NetWorkCallBack<T> callBack) {
        send(withToken(new Request.Builder().url(api).post(form(params))), callBack);
    }

    @Override
    public <T> void postJson(String api, JSONObject json, NetWorkCallBack<T> callBack) {
        // String.valueOf turns a null JSONObject into the body "null".
        send(withToken(new Request.Builder().url(api).post(RequestBody.create(JSON, String.valueOf(json)))), callBack);
    }

    /**
     * As postJson; its callers also read the answer's code Urls.SUCCESSOCDE1 (2000), which reaches
     * onSuccess like every answer the server gives.
     */
    @Override
    public <T> void postJson2000(String api, JSONObject json, NetWorkCallBack<T> callBack) {
        postJson(api, json, callBack);
    }

    @Override
    public <T> void postJsonFrome(String api, Map<String, String> params, NetWorkCallBack<T> callBack) {
        // Gson writes the map as one flat JSON object of strings, e.g. {phone=1} becomes
        // {"phone":"1"}.
        send(withToken(new Request.Builder().url(api).post(RequestBody.create(JSON, gson.toJson(params)))), callBack);
    }

    /** As postJson, without the token header. */
    @Override
    public <T> void postNotHeaderJson(String api, JSONObject json, NetWorkCallBack<T> callBack) {
        send(new Request.Builder().url(api).post(RequestBody.create(JSON, String.valueOf(json))), callBack);
    }

    @Override
    public <T> void postBody(String api, Map<String, String> params, NetWorkCallBack<T> callBack) {
        send(new Request.Builder().url(api).post(RequestBody.create(JSON, gson.toJson(params))), callBack);
    }

    @Override
    public void download() {
    }

    @Override
    public void loadImage(String url, ImageView img) {
        Glide.with(img.getContext()).load(url).into(img);
    }

    /** One file as the multipart part "file", params as fields, with the token header. */
    @Override
    public <T> void upload(String api, Map<String, String> params, File file, NetWorkCallBack<T> callBack) {
        MultipartBody.Builder body = multipart(params);
        // The file's contents are read when OkHttp writes the body, not here.
        body.addFormDataPart("file", file.getName(), RequestBody.create(FILE, file));
        send(withToken(new Request.Builder().url(api).post(body.build())), callBack);
    }

    /** Every file as a multipart part "files", params as fields, with the token header. */
    @Override
    public <T> void uploadMany(String url, Map<String, String> params, List<File> files, NetWorkCallBack<T> callBack) {
        MultipartBody.Builder body = multipart(params);
        for (File file : files) {
            // Every file uses the same part name "files". With no params and an empty list,
            // OkHttp's build throws, because a multipart body needs at least one part.
            body.addFormDataPart("files", file.getName(), RequestBody.create(FILE, file));
        }
        send(withToken(new Request.Builder().url(url).post(body.build())), callBack);
    }

    private static MultipartBody.Builder multipart(Map<String, String> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        return body;
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // String.valueOf makes a null value the text "null" rather than passing null to
                // FormBody.
                body.add(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return body.build();
    }

    private static String withQuery(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // OkHttp encodes each value and appends it after any query the URL already has.
                // For example, .../list?x=1 with {y: 2} becomes .../list?x=1&y=2.
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }

    private static Request.Builder withToken(Request.Builder builder) {
        // With no current activity, or an empty or missing token, the request still goes out, only
        // without the header.
        if (App.mBaseActivity != null) {
            // Read anew on every call, so a token saved after login is used by the next request.
            String token = SP_Utils.getSp(App.mBaseActivity, "user").getString("token", "");
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", "Bearer " + token);
            }
        }
        return builder;
    }

    /** The URL as written, or on the server named by hnstudy.server with the same path and query. */
    public static HttpUrl target(HttpUrl url) {
        String server = System.getProperty("hnstudy.server");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server);
        // Only scheme, host and port come from the property; path, query and fragment stay.
        // OkHttp's port() gives the scheme's default when the property names none, for example 443
        // for https.
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private <T> void send(Request.Builder builder, final NetWorkCallBack<T> callBack) {
        // OkHttp runs its callbacks on a background thread. This handler brings the result back to
        // the main thread, where the views may be touched.
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = builder.build();
        // The rewrite is applied after the request is built, so every request method, including
        // the one with custom headers, ends up on the configured server.
        request = request.newBuilder().url(target(request.url())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // getMessage may be null; String.valueOf then passes the text "null".
                        callBack.onFail(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int status = response.code();
                // The body is read here, on OkHttp's thread, because reading it blocks. Only the
                // resulting string crosses to the main thread.
                final String body = response.body().string();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(status, body, callBack);
                    }
                });
            }
        });
    }

    private <T> void deliver(int status, String body, NetWorkCallBack<T> callBack) {
        // Only exactly 200 counts as success, so 201 or 204 go to onError with the raw body.
        if (status != 200) {
            callBack.onError(status, body);
            return;
        }
        T bean;
        try {
            bean = gson.fromJson(body, beanType(callBack));
        } catch (RuntimeException e) {
            callBack.onFail(String.valueOf(e.getMessage()));
            return;
        }
        callBack.onSuccess(bean);
    }

    /** The T of the callback's class, as written where it was created. */
    private static Type beanType(NetWorkCallBack<?> callBack) {
        // Only the direct superclass is inspected. new NetWorkCallBack<UserBean>() {} yields
        // UserBean. A subclass of a non-generic subclass yields Object.class, and Gson then builds
        // plain maps, lists, strings and numbers.
        Type type = callBack.getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}
