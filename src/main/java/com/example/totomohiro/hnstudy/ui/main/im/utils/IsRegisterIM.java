/*
 * Gets an IM token from the business server and logs the current user into the IM SDK with it.
 * getImToken asks for an existing token, and if the reply succeeds with an empty token it calls
 * registerIM, which creates the IM user and receives one. Either way the token is saved as
 * "imToken" in the "user" preferences, and loginIM runs with the "userName" read from them.
 * Network errors and failures are ignored, while a non-success code shows a toast with the server
 * message.
 */
package com.example.totomohiro.hnstudy.ui.main.im.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.im.IMTokenBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.json.JSONObject;

public class IsRegisterIM {


    public static void getImToken(final Context context){
        JSONObject object = new JSONObject();
        HttpFactory.createOK().postJson("https://service.app.example/biz-server/im/get-token", object, new NetWorkCallBack<IMTokenBean>() {
            @Override
            public void onSuccess(IMTokenBean imTokenBean) {
                if (imTokenBean.getCode()==Urls.SUCCESSOCDE){
                    String mToken = imTokenBean.getData().getToken();
                    // A null or empty token is taken to mean no IM user exists yet. The
                    // create-user request is sent instead, and the login happens in that request's
                    // callback.
                    if (TextUtils.isEmpty(mToken)){
                        registerIM(context);
                    }else {
                         SharedPreferences sp = SP_Utils.getSp(context,"user");
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("imToken", mToken);
                        editor.apply();
                        // The login uses the token just received rather than reading it back, so
                        // it does not depend on the asynchronous apply() having finished.
                        loginIM(sp.getString("userName", ""), mToken);
                    }
                }else {
                    ToastUtil.showMessage(context, imTokenBean.getMessage());
                }

            }

            @Override
            public void onError(int resultCode, String msg) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    public static void registerIM(final Context context){
        JSONObject object = new JSONObject();
        HttpFactory.createOK().postJson("https://service.app.example/biz-server/im/create-user", object, new NetWorkCallBack<IMTokenBean>() {
            @Override
            public void onSuccess(IMTokenBean imTokenBean) {
                if (imTokenBean.getCode()==Urls.SUCCESSOCDE) {
                    // Unlike getImToken, this path stores the token and logs in without checking
                    // whether the token is empty.
                    String mToken = imTokenBean.getData().getToken();
                    SharedPreferences sp = SP_Utils.getSp(context, "user");
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("imToken", mToken);
                    editor.apply();
                    loginIM(sp.getString("userName", ""), mToken);

                }else {
                    ToastUtil.showMessage(context, imTokenBean.getMessage());
                }

            }

            @Override
            public void onError(int resultCode, String msg) {

            }

            @Override
            public void onFail(String message) {

            }
        });

    }
    /**
     * The login outcome is only logged. A failure leaves the stored token in place, and nothing
     * retries.
     */
    public static void loginIM(String username, String token){
        NimUIKit.login(new LoginInfo(username, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                Log.e("Login","success");
            }

            @Override
            public void onFailed(int i) {
                Log.e("Login","onFailed"+i);
            }

            @Override
            public void onException(Throwable throwable) {
                Log.e("Login","onException");
            }
        });
    }
    /**
     * The logout goes through the UI kit only, and the saved "imToken" preference is left as it
     * is.
     */
    public static void signOutIM(){
        NimUIKit.logout();
    }

}
