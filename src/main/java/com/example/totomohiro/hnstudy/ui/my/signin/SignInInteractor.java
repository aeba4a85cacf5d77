/*
 * Builds a JSON body for each request and posts it to the course-plan list, sign-in, sign-back,
 * leave and dictionary endpoints, turning each reply into one OnSignInInteractorListener call. A
 * reply whose code equals Urls.SUCCESSOCDE goes to the success callback; any other code sends the
 * server message to the matching error callback. Transport errors and failures never reach the
 * listener: each shows a toast on App.mBaseActivity instead. Results arrive through the
 * NetWorkCallBack passed to the HTTP client, and JSONException is thrown only while building the
 * body.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.SignInListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInInteractor {
    /**
     * 获取课程信息
     *
     * @param pageNum
     * @param pageSize
     * @param onSignInInteractorListener
     * @throws JSONException
     */
    public void getCurriculumData(String pageNum, String pageSize, final OnSignInInteractorListener onSignInInteractorListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Both paging values are put as JSON strings, not numbers.
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        HttpFactory.createOK().postJson("https://service.campus.example/biz-server/course-plan/list", jsonObject, new NetWorkCallBack<SignInListBean>() {
            @Override
            public void onSuccess(SignInListBean response) {
                // Only an exact match with the success code counts; every other code, including
                // other 2xx-like values, is treated as a server error.
                if (response.getCode() == Urls.SUCCESSOCDE) {
                    onSignInInteractorListener.getCurriculumSuccsee(response);
                } else {
                    onSignInInteractorListener.getCurriculumError(response.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // onError gets an error code and message, but neither is shown; the user sees only
                // the generic network-error string.
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * 签到
     *
     * @param coursePlanId
     * @param onSignInInteractorListener
     * @throws JSONException
     */
    public void signIn(String coursePlanId, final OnSignInInteractorListener onSignInInteractorListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Sign in and sign back send the same body shape and differ only in the endpoint and the
        // callbacks they fire.
        jsonObject.put("coursePlanId", coursePlanId);
        HttpFactory.createOK().postJson("https://service.campus.example/biz-server/sign/sign-first", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean response) {
                if (response.getCode() == Urls.SUCCESSOCDE) {
                    onSignInInteractorListener.signInSuccess();
                } else {
                    onSignInInteractorListener.signInError(response.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * 签退
     *
     * @param coursePlanId
     * @param onSignInInteractorListener
     * @throws JSONException
     */
    public void signBack(String coursePlanId, final OnSignInInteractorListener onSignInInteractorListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("coursePlanId", coursePlanId);
        HttpFactory.createOK().postJson("https://service.campus.example/biz-server/sign/sign-last", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean response) {
                if (response.getCode() == Urls.SUCCESSOCDE) {
                    onSignInInteractorListener.signBackSuccsee();
                } else {
                    onSignInInteractorListener.signBackError(response.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * 请假
     *
     * @param coursePlanId
     * @param askReason
     * @param onSignInInteractorListener
     * @throws JSONException
     */
    public void leave(String coursePlanId, String askReason, final OnSignInInteractorListener onSignInInteractorListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("coursePlanId", coursePlanId);
        // The reason text is sent under the key "reason", not under the parameter's name.
        jsonObject.put("reason", askReason);
        HttpFactory.createOK().postJson("https://service.campus.example/biz-server/leave/ask", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean response) {
                if (response.getCode() == Urls.SUCCESSOCDE) {
                    onSignInInteractorListener.leaveSuccess();
                } else {
                    onSignInInteractorListener.leaveError(response.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * 获取请假理由
     *
     * @param onSignInInteractorListener
     * @throws JSONException
     */
    public void getLeaveExcuse(final OnSignInInteractorListener onSignInInteractorListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Asks the dictionary for the "leave_reason_type" entries, page 1 with up to 1000 of them.
        jsonObject.put("dictType", "leave_reason_type");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        // Unlike the other requests this one uses postNotHeaderJson.
        HttpFactory.createOK().postNotHeaderJson("https://service.campus.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<LeaveExcuseBean>() {
            @Override
            public void onSuccess(LeaveExcuseBean response) {
                if (response.getCode() == Urls.SUCCESSOCDE) {
                    onSignInInteractorListener.leaveExcuse(response);
                } else {
                    // A non-success code here only shows a toast; no listener method is called, so
                    // the caller keeps its earlier reasons.
                    ToastUtil.showMessage(App.mBaseActivity, response.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String error) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * One method per outcome of the requests above; leave-reason failures and all transport errors
     * have no callback here.
     */
    interface OnSignInInteractorListener {
        void getCurriculumSuccsee(SignInListBean signInListBean);

        void getCurriculumError(String message);

        void signInSuccess();

        void signInError(String message);

        void signBackSuccsee();

        void signBackError(String message);

        void leaveSuccess();

        void leaveError(String message);

        void leaveExcuse(LeaveExcuseBean leaveExcuseBean);
    }
}
