/*
 * Handles the network side of registration, SMS code requests and password reset, posting JSON
 * bodies through HttpFactory.createOK().postNotHeaderJson. register and retrievePwd each chain two
 * requests. The second is sent only from the success callback of the first, and only when the
 * returned code equals Urls.SUCCESSOCDE. register reports its outcomes through OnRegisterListener.
 * sendCode, sendCodeBack and retrievePwd report by toasts on App.mBaseActivity, and a successful
 * reset also finishes the given activity. Most field checks run before any request is built, but
 * register checks the password only after the code is accepted.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.app.Activity;
import android.text.TextUtils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.RegisterBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面编译业务层接口类
 */
public class RegisterInteractor {

    //注册提交用户信息
    public void register(final String userName, final String mobile, final String password,
                         String mobileCode, final OnRegisterListener onRegisterListener) throws JSONException {
        // Checks run in order: user name, then phone length, then the password once the server
        // accepts the code. Each failure calls exactly one listener method. Example: userName
        // "abc" with a 10-character mobile gives onPhoneError, and no request is sent.
        if (!TextUtils.isEmpty(userName)) {
            // Only the length is checked, so any 11-character string passes. An empty mobile has
            // length 0 and ends in onPhoneError.
            if (mobile.length() == 11) {
                JSONObject jsonObject = new JSONObject();
                // These puts may throw JSONException, which register declares and its caller
                // catches.
                jsonObject.put("mobile", mobile);
                jsonObject.put("mobileCode", mobileCode);
                // First request: asks the server to verify the SMS code for this mobile. Nothing
                // is registered yet.
                HttpFactory.createOK().postNotHeaderJson("https://oauth.study-api.example/sms/verify-code", jsonObject, new NetWorkCallBack<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            // The password is checked only after the code is accepted, so an empty
                            // password still costs one request before onPasswordError.
                            if (!TextUtils.isEmpty(password)) {
                                JSONObject object = new JSONObject();
                                // A checked exception cannot be rethrown from inside this
                                // callback. A failure here is only logged, and the request is sent
                                // with whatever fields were added.
                                try {
                                    object.put("username", userName);
                                    object.put("password", password);
                                    object.put("mobile", mobile);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Second request: creates the account. Its outcome, either success
                                // or the server's message, goes to the listener.
                                HttpFactory.createOK().postNotHeaderJson("https://oauth.study-api.example/register", object, new NetWorkCallBack<RegisterBean>() {
                                    @Override
                                    public void onSuccess(RegisterBean bean) {
                                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                                            onRegisterListener.onSuccess();
                                        } else {
                                            onRegisterListener.onError(bean.getMessage());
                                        }
                                    }

                                    // Both network-failure callbacks pass their text to onError,
                                    // so the view shows it the same way as a server refusal.
                                    @Override
                                    public void onError(int status, String msg) {
                                        onRegisterListener.onError(msg);
                                    }

                                    @Override
                                    public void onFail(String str) {
                                        onRegisterListener.onError(str);
                                    }
                                });
                            } else {
                                onRegisterListener.onPasswordError();
                            }
                        } else {
                            // A refused code is reported only as a toast of the server message; no
                            // listener method is called on this branch.
                            ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int status, String msg) {
                        onRegisterListener.onError(msg);
                    }

                    @Override
                    public void onFail(String str) {
                        onRegisterListener.onError(str);
                    }
                });
            } else {
                onRegisterListener.onPhoneError();
            }
        } else {
            onRegisterListener.onUserError();
        }
    }

    //发送验证码
    public void sendCode(String phone) throws JSONException {
        // An empty phone does nothing here at all. Both screens check for emptiness before
        // calling.
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() == 11) {
                JSONObject object = new JSONObject();
                try {
                    object.put("mobile", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The server message is toasted whatever its code, so acceptance and refusal
                // appear the same way. Network failures show fixed strings instead.
                HttpFactory.createOK().postNotHeaderJson("https://oauth.study-api.example/sms/send-register-code", object, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                    }

                    @Override
                    public void onError(int status, String msg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String str) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });
            } else {
                // A phone of the wrong length gets the phonenotRegister string, and no request is
                // sent.
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.phonenotRegister));
            }
        }
    }

    //发送验证码(找回密码)
    public void sendCodeBack(String phone) throws JSONException {
        // Identical to sendCode apart from the endpoint, which sends the code for password
        // recovery.
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() == 11) {
                JSONObject object = new JSONObject();
                try {
                    object.put("mobile", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpFactory.createOK().postNotHeaderJson("https://oauth.study-api.example/sms/send-find-password-code", object, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                    }

                    @Override
                    public void onError(int status, String msg) {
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
    }

    //找回密码
    public void retrievePwd(final Activity activity, final String phone, String mobileCode, final String password, final OnRegisterListener onRegisterListener) throws JSONException {
        // All three values must be non-empty, or nothing happens. Phone length is not checked
        // here, and RetrievePwdActivity checks only emptiness before submitting.
        if ((!TextUtils.isEmpty(phone)) && (!TextUtils.isEmpty(mobileCode)) && (!TextUtils.isEmpty(password))) {
            JSONObject object = new JSONObject();
            object.put("mobile", phone);
            object.put("mobileCode", mobileCode);
            // The first request checks the code against the mobile. The new password is not sent
            // until this succeeds.
            HttpFactory.createOK().postNotHeaderJson("https://oauth.study-api.example/boss/forgetPwd", object, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean bean) {
                    if (bean.getCode() == Urls.SUCCESSOCDE) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("mobile", phone);
                            object.put("password", password);
                            // The same password value fills both password and password1.
                            object.put("password1", password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        HttpFactory.createOK().postNotHeaderJson("https://oauth.study-api.example/boss/updatePwd", object, new NetWorkCallBack<PublicBean>() {
                            @Override
                            public void onSuccess(PublicBean bean) {
                                if (bean.getCode() == Urls.SUCCESSOCDE) {
                                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                                    // Finishing the caller's activity is how a successful reset
                                    // leaves the screen.
                                    activity.finish();
                                } else {
                                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                                }
                            }

                            @Override
                            public void onError(int status, String msg) {
                                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                            }

                            @Override
                            public void onFail(String str) {
                                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                            }
                        });
                    } else {
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                    }
                }

                @Override
                public void onError(int status, String msg) {

                }

                @Override
                public void onFail(String str) {

                }
            });
        }
    }

    //注册的回调监听
    interface OnRegisterListener {
        /**
         * Called when the user name is empty.
         */
        void onUserError();

        /**
         * Called when the mobile is not exactly 11 characters long.
         */
        void onPhoneError();

        /**
         * Called when the code was accepted but the password is empty.
         */
        void onPasswordError();

        /**
         * Called when the register request returns the success code.
         */
        void onSuccess();

        /**
         * Receives the server message when registration is refused, or the text from either
         * network-failure callback.
         */
        void onError(String s);
    }
}
