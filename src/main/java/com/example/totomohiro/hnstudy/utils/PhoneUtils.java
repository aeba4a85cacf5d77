/*
 * Checks a phone number locally and, if it passes, asks the server to send a verification code to
 * it; it also masks the middle of an ID string. sendCode shows each validation error through the
 * passed context, but shows network results through App.mBaseActivity once the asynchronous
 * callback returns.
 */
package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneUtils {
    /**
     * Nothing is sent unless the number is non-empty and exactly 11 characters long. Only the
     * length is checked, so non-digit input of that length is still posted.
     */
    public static void sendCode(Context context, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() == 11) {
                JSONObject params = new JSONObject();
                try {
                    params.put("mobile", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request body is a JSON object holding only the "mobile" key. The call
                // returns at once, and the toasts below fire later from the callback.
                HttpFactory.createOK()
                        .postJson("https://oauth.studyapp.example/sms/send-identity-code", params, new NetWorkCallBack<PublicBean>() {
                            @Override
                            public void onSuccess(PublicBean publicBean) {
                                ToastUtil.showMessage(App.mBaseActivity, publicBean.getMessage());
                            }

                            @Override
                            public void onError(int code, String msg) {
                                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                            }

                            @Override
                            public void onFail(String error) {
                                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                            }
                        });
            } else {
                // A toast here means the request was never made.
                ToastUtil.showMessage(context, context.getString(R.string.phoneError));

            }
        } else {
            ToastUtil.showMessage(context, context.getString(R.string.phonenull));
        }
    }

    /**
     * Masks ten middle digits, for example "123456789012345678" becomes "1234**********5678". Null
     * or empty input gives "". Input with no run of 18 digits comes back unchanged.
     */
    public static String hideId(String id) {
        String masked = "";
        if (!TextUtils.isEmpty(id)) {
            // replaceAll masks every matching 18-digit run, not just the first one.
            masked = id.replaceAll("(\\d{4})\\d{10}(\\d{4})", "$1**********$2");
        }
        return masked;
    }
}
