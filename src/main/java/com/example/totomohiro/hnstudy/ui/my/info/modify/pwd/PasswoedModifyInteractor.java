/*
 * Sends a password change to the OAuth server and reports the outcome through a listener.
 * modifyPwd builds a JSON body from the old, new and repeated password and posts it. On a success
 * code it closes the given activity, notifies the listener, then calls delToken. delToken posts
 * the stored phone number with a client id to revoke the server token and ignores the reply. Any
 * other code, a server error or a failure is passed to the listener's onError as a message.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import android.app.Activity;
import android.content.SharedPreferences;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 功能：用于处理网络请求相关操作
 * </p>
 */
public class PasswoedModifyInteractor {
    /**
     * Callback contract between this interactor and its presenter; onError receives either the
     * server's message or the failure text from the network layer.
     */
    interface OnPasswoedModifyListener{
        void onSuccess(PublicBean publicBean);
        void onError(String message);
    }
    /**
     * The result does not come back as a return value; it arrives later through one of the three
     * network callbacks, which forward it to the given listener.
     */
    public void modifyPwd(final Activity activity, String oldPassword, String password, String password1, final OnPasswoedModifyListener onPasswoedModifyListener ) throws JSONException {
        JSONObject json=new JSONObject();
        //原密码
        json.put("oldPassword",oldPassword);
        //密码
        json.put("password",password);
        //重复密码
        json.put("password1",password1);
        HttpFactory.createOK().postJson2000("https://oauth.studyapp.example/oapi/update-password", json, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // Only the success code counts as a completed change; a parsed reply with any
                // other code is sent to onError with the server's own message.
                if(publicBean.getCode()==Urls.SUCCESSOCDE){
                    //成功过后，关闭当前界面
                    activity.finish();
                    // The activity is finished before the listener hears of success, and the token
                    // is revoked last, so the listener is told of success before revocation is
                    // even sent.
                    onPasswoedModifyListener.onSuccess(publicBean);
                    //修改成功过后，注销服务端令牌
                    delToken();
                }else{
                    onPasswoedModifyListener.onError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onPasswoedModifyListener.onError(message);
            }


            @Override
            public void onFail(String message) {
                onPasswoedModifyListener.onError(message);

            }
        });
    }

    /**
     * 退出 OAuth 登录，注销服务端令牌
     */
    public  void delToken() {
        // Reads the phone from the "user" preferences through the app's current base activity; a
        // missing phone becomes an empty string and is still sent.
        SharedPreferences preferences= SP_Utils.getSp(App.mBaseActivity, "user");
        String phone=preferences.getString("phone","");
        //调用退出接口退出OAuth系统
        JSONObject json=new JSONObject();
        try {
            json.put("clientId","<CLIENT_ID>");
            json.put("mobile",phone);
        } catch (JSONException e) {
            // A failed put is only printed, and the request is still sent with whatever fields
            // were set.
            e.printStackTrace();
        }
        // All three callbacks are empty, so the result of revoking the token is never reported to
        // anyone.
        HttpFactory.createOK().postJson("https://oauth.studyapp.example/oapi/delToken", json, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
