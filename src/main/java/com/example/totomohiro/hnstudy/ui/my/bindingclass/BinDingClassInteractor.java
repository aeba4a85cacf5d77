/*
 * Static helpers for class binding; each sends a JSON request and reacts in the reply callbacks
 * using the caller's activity or context. isBindClass asks whether the current user is bound: data
 * "1" stores isBind in the "user" preferences, any other data opens BinDingClassActivity.
 * bindClass first verifies an SMS code for the mobile and, only when that succeeds, posts the bind
 * request, then stores the flag, fetches an IM token and closes the activity. getStudentInfo looks
 * up a student's mobile and sends an SMS code to it.
 */
package com.example.totomohiro.hnstudy.ui.my.bindingclass;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.RegisterBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.PhoneUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BinDingClassInteractor {

    //判断学生是否绑定班级
    public static void isBindClass(final Activity context) {
        // The status request carries no fields.
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.school.example/biz-server/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bannerBean) {
                // A non-success code is ignored, so neither the flag is stored nor the bind screen
                // opened.
                if (bannerBean.getCode() == Urls.SUCCESSOCDE) {
                    Log.e("bind", "ok");
                    // Example: data "1" only records the flag, while data "0" opens the bind
                    // screen for the user.
                    if (bannerBean.getData().equals("1")) {
                        //记录已绑定班级
                        SharedPreferences sp = SP_Utils.getSp(context, "user");
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("isBind", "1");
                        editor.apply();

                    } else {
                        Log.e("bind", "no");
                        IntentUtil.showIntent(context, BinDingClassActivity.class);
                    }
                }
            }

            // Network errors and failures are silent here, so the user is neither told nor
            // redirected.
            @Override
            public void onError(int responseCode, String descCode) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    //绑定学生
    public static void bindClass(final Activity context, final String mobile, final String idCard, final String studentNo, String code) throws JSONException {
        // The verification body carries only the mobile and the SMS code.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("mobileCode", code);
        HttpFactory.createOK().postNotHeaderJson("https://oauth.school.example/sms/verify-code", jsonObject, new NetWorkCallBack<RegisterBean>() {

            @Override
            public void onSuccess(RegisterBean registerBean) {
                if (registerBean.getCode() == Urls.SUCCESSOCDE) {

                    // A new body for the bind call, separate from the verification body above; it
                    // carries student number, mobile and ID card.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("studentNo", studentNo);
                        jsonObject.put("mobile", mobile);
                        jsonObject.put("idCard", idCard);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Nested in the verification success branch, so a rejected code never reaches
                    // the bind request.
                    HttpFactory.createOK().postJson("https://service.school.example/biz-server/user-student/bind", jsonObject, new NetWorkCallBack<PublicBean>() {
                        @Override
                        public void onSuccess(PublicBean bannerBean) {
                            // The server message is shown for every reply code, not only for
                            // failures.
                            ToastUtil.showMessage(context, bannerBean.getMessage());
                            if (bannerBean.getCode() == Urls.SUCCESSOCDE) {
                                //记录已绑定班级
                                SharedPreferences sp = SP_Utils.getSp(context, "user");
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("isBind", "1");
                                editor.apply();
                                //绑定学员成功和注册IM
                                IsRegisterIM.getImToken(context);
                                // Closing the calling activity ends the bind flow once the flag is
                                // stored and the IM token request has started.
                                context.finish();
                            }
                        }

                        @Override
                        public void onError(int responseCode, String descCode) {
                            ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            ToastUtil.showMessage(context, context.getString(R.string.netWorkFail));
                        }
                    });

                } else {
                    // Verification was rejected; the server's reason is shown and no bind request
                    // is made.
                    ToastUtil.showMessage(context, registerBean.getMessage());
                }
            }

            @Override
            public void onError(int responseCode, String descCode) {
                // Both layers show netWorkError for onError and netWorkFail for onFail.
                ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.showMessage(context, context.getString(R.string.netWorkFail));
            }
        });

    }

    /**
     * Same lookup as the activity's getStudentInfo, but it keeps the returned mobile only in a
     * local variable before sending the SMS code.
     */
    public static void getStudentInfo(Context context, String mobile, String idCard, String studentNo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("idCard", idCard);
        jsonObject.put("studentNo", studentNo);
        HttpFactory.createOK().postJson("https://service.school.example/biz-server/student/info-pram",
                jsonObject, new NetWorkCallBack<BindUserInfoBean>() {
                    @Override
                    public void onSuccess(BindUserInfoBean bindUserInfoBean) {
                        if (bindUserInfoBean.getCode() == Urls.SUCCESSOCDE) {
                            String userMobile = bindUserInfoBean.getData().getMobile();
                            PhoneUtils.sendCode(context, userMobile);
                        }else {
                            ToastUtil.showMessage(context,bindUserInfoBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int responseCode, String descCode) {
                        ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Unlike bindClass, onFail here shows the network-error string rather than
                        // netWorkFail.
                        ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
                    }
                });
    }
}
