/*
 * Checks login input, sends the password or SMS-code login request through HttpFactory, and
 * reports the result to an OnLoginListener. Requests for a code report only through toasts. Both
 * login paths share LoginCallBack, which saves the session to preferences first and calls
 * onSuccess only afterwards. All strings and toasts come from App.mBaseActivity, which must be set
 * before any method here runs.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.text.TextUtils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.LoginBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录业务层：密码登录、验证码登录，成功后把令牌和账号写入 "user"
 */
public class LoginInteractor {

    //密码登录
    public void login(String mobile, String password, final OnLoginListener onLoginListener) {
        // Checks run in order, so with both fields empty only the missing mobile is reported.
        // Nothing is sent unless both fields are non-empty, and TextUtils.isEmpty treats null as
        // empty.
        if (TextUtils.isEmpty(mobile)) {
            onLoginListener.onError(App.mBaseActivity.getString(R.string.phonenull));
        } else if (TextUtils.isEmpty(password)) {
            onLoginListener.onError(App.mBaseActivity.getString(R.string.passwordError));
        } else {
            Map<String, String> map = new HashMap<>();
            // The body is a string map sent with post, while the two code requests send JSON
            // through postNotHeaderJson.
            map.put("grant_type", "password");
            map.put("username", mobile);
            map.put("password", password);
            HttpFactory.createOK().post(Urls.LOGIN, map, new LoginCallBack(onLoginListener));
        }
    }

    //获取登录验证码
    public void sendCode(String mobile) {
        // Only the length is checked, so any 11-character string passes. A 10-character entry
        // shows the phonenotRegister toast and sends nothing.
        if (mobile.length() == 11) {
            JSONObject object = new JSONObject();
            // put declares a checked JSONException, but it does not occur with a fixed key and a
            // string value, so the catch only logs.
            try {
                object.put("mobile", mobile);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The outcome goes only to toasts, not to a listener. On success the server's own
            // message is shown as it is.
            HttpFactory.createOK().postNotHeaderJson(Urls.LOGINCODE, object, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean bean) {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }

                @Override
                public void onError(int status, String msg) {
                    // Both failure kinds show a fixed string; the server's msg is not displayed.
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String str) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                }
            });
        } else {
            ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.phonenotRegister));
        }
    }

    //验证码登录
    public void codeLogin(String mobile, String code, final OnLoginListener onLoginListener) {
        if (TextUtils.isEmpty(mobile)) {
            onLoginListener.onError(App.mBaseActivity.getString(R.string.phonenull));
        } else if (TextUtils.isEmpty(code)) {
            // An empty code gets its own callback instead of a message, so the view can react to
            // the code field; an empty mobile is still checked first.
            onLoginListener.onCodeError();
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("mobile", mobile);
                object.put("mobileCode", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Shares LoginCallBack with the password login, so both kinds of answer are handled
            // the same way.
            HttpFactory.createOK().postNotHeaderJson(Urls.CODELOIN, object, new LoginCallBack(onLoginListener));
        }
    }

    //两种登录的应答相同：成功则记下令牌和账号
    private static class LoginCallBack extends NetWorkCallBack<LoginBean> {
        private final OnLoginListener onLoginListener;

        LoginCallBack(OnLoginListener onLoginListener) {
            this.onLoginListener = onLoginListener;
        }

        @Override
        public void onSuccess(LoginBean bean) {
            // Success depends on the code inside the body, not on delivery. A delivered answer
            // with any other code reaches onError with the server's message.
            if (bean.getCode() == Urls.SUCCESSOCDE) {
                LoginBean.DataBean data = bean.getData();
                // The mobile number is stored twice, under "mobile" and "phone". apply() updates
                // the in-memory preferences at once and writes to disk in the background, so
                // readers after onSuccess already see the new token.
                SP_Utils.getSp(App.mBaseActivity, "user").edit()
                        .putString("token", data.getToken())
                        .putString("userId", data.getUserId())
                        .putString("userName", data.getUsername())
                        .putString("mobile", data.getMobile())
                        .putString("phone", data.getMobile())
                        .putString("headPic", data.getHeadPic())
                        .apply();
                onLoginListener.onSuccess();
            } else {
                onLoginListener.onError(bean.getMessage());
            }
        }

        @Override
        public void onError(int status, String msg) {
            // The status is dropped; the listener gets only the text.
            onLoginListener.onError(msg);
        }

        @Override
        public void onFail(String str) {
            onLoginListener.onError(str);
        }
    }

    //登录的回调监听
    interface OnLoginListener {
        void onSuccess();

        /**
         * Raised only by codeLogin, when the code is empty.
         */
        void onCodeError();

        void onError(String message);
    }
}
