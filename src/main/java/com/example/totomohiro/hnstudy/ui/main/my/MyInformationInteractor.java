/*
 * Issues the profile screen's network requests through HttpFactory and reports the outcomes to an
 * OnMyInformationInteractor listener, which is normally the presenter. Most methods that take a
 * listener build a JSON body or query map and send it. In the callback they compare the response
 * code with Urls.SUCCESSOCDE to choose the success or error method, and onError and onFail pass
 * the network layer's message to that same error method. getMajorName and getTeacherInfo take no
 * listener; instead they save the first returned entry into the "user" SharedPreferences. isBind
 * also starts getTeacherInfo, so one call issues both requests.
 */
package com.example.totomohiro.hnstudy.ui.main.my;

import android.content.SharedPreferences;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MyInformationInteractor:用于请求网络，拿到数据回调给自己的Persenter处理，进一步层层向上传
 */
public class MyInformationInteractor {
    /**
     * The listener the interactor reports back to. Apart from isBind, each request has a Success
     * method that receives the parsed bean and an Error method that receives a message. That
     * message may be the bean's own message when the code is not the success code, or the text
     * from the network layer's onError or onFail.
     */
    interface OnMyInformationInteractor {
        void isBind(PublicBean bean);

        void getInfoSuccess(GetUserInfrBean bean);

        void getInfoError(String msg);

        void getInfoBindSuccess(BindUserInfoBean bean);

        void getInfoBindError(String msg);

        void modifyUserInfoSuccess(PublicBean bean);

        void modifyUserInfoError(String msg);

        void getSchoolSuccess(MySchoolBean bean);

        void getSchoolError(String msg);

        void getMajorSuccess(MyMajorBean bean);

        void getMajorError(String msg);

        void getClassSuccess(MyClassBean bean);

        void getClassError(String msg);

        void getStudyLogSuccess(StudyLogBean bean);

        void getStudyLogError(String msg);
    }

    /**
     * Posts an empty JSON body and hands the PublicBean to the listener only when its code equals
     * Urls.SUCCESSOCDE; the listener has no error method for this request.
     */
    public void isBind(final OnMyInformationInteractor onMyInformationInteractor) {
        String isBind = "https://service.school-app.example/biz-server/user-student/is-bind";
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson(isBind, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    bean.getData();
                    onMyInformationInteractor.isBind(bean);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
        // Issues the contact-teacher request as soon as the bind request call returns, independent
        // of the bind result.
        getTeacherInfo();
    }

    /**
     * Fetches the user detail with getToken, and the bean goes to getInfoSuccess without its code
     * being checked, so the listener sees whatever code the server returned.
     */
    public void getInfo(final OnMyInformationInteractor onMyInformationInteractor) {
        String url = "https://oauth.school-app.example/oapi/user-detail";
        Map<String, String> map = null;
        HttpFactory.createOK().getToken(url, map, new NetWorkCallBack<GetUserInfrBean>() {
            @Override
            public void onSuccess(GetUserInfrBean bean) {
                onMyInformationInteractor.getInfoSuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {
                onMyInformationInteractor.getInfoError(msg);
            }

            @Override
            public void onFail(String msg) {
                onMyInformationInteractor.getInfoError(msg);
            }
        });
    }

    /**
     * Uses the same token-based GET as getInfo but with an empty map, and here a non-success code
     * becomes getInfoBindError with the server's message.
     */
    public void getInfoBind(final OnMyInformationInteractor onMyInformationInteractor) {
        String url = "https://service.school-app.example/biz-server/student/info";
        Map<String, String> map = new HashMap<>();
        HttpFactory.createOK().getToken(url, map, new NetWorkCallBack<BindUserInfoBean>() {
            @Override
            public void onSuccess(BindUserInfoBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onMyInformationInteractor.getInfoBindSuccess(bean);
                } else {
                    onMyInformationInteractor.getInfoBindError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onMyInformationInteractor.getInfoBindError(msg);
            }

            @Override
            public void onFail(String msg) {
                onMyInformationInteractor.getInfoBindError(msg);
            }
        });
    }

    /**
     * Posts the caller's JSONObject unchanged as the request body, so the caller decides which
     * fields are sent.
     */
    public void modifyUserInfo(JSONObject jsonObject, final OnMyInformationInteractor onMyInformationInteractor) {
        String url = "https://oauth.school-app.example/oapi/modify-user";
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onMyInformationInteractor.modifyUserInfoSuccess(bean);
                    // Runs only after the listener has been told of success, and never for a
                    // non-success code or a network error; it passes App.mBaseActivity to
                    // UserUtils.getUserInfo.
                    UserUtils.getUserInfo(App.mBaseActivity);
                } else {
                    onMyInformationInteractor.modifyUserInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onMyInformationInteractor.modifyUserInfoError(msg);
            }

            @Override
            public void onFail(String msg) {
                onMyInformationInteractor.modifyUserInfoError(msg);
            }
        });
    }

    /**
     * Calls the same list endpoint as getMajor but reports to no listener; it keeps only the first
     * major's name, stored under "majorName" in the "user" preferences.
     */
    public void getMajorName() {
        String url = "https://service.school-app.example/biz-server/major/list";
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<MyMajorBean>() {
            @Override
            public void onSuccess(MyMajorBean bean) {
                // The && short-circuits, so the data is read only for a success code, and the
                // isEmpty check stops get(0) from throwing. For example, with three majors the
                // first one's name is stored; with zero majors nothing is written and any earlier
                // value stays.
                if (bean.getCode() == Urls.SUCCESSOCDE && !bean.getData().getContent().isEmpty()) {
                    String majorName = bean.getData().getContent().get(0).getMajorName();
                    SharedPreferences sp = SP_Utils.getSp(App.mBaseActivity, "user");
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("majorName", majorName);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so later reads in the app already see the new name.
                    editor.apply();
                }
            }

            // With no listener, a failure shows up only as a toast on the base activity: the
            // netWorkError string for server errors and the netWorkFail string for failed calls.
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showMessage(App.mBaseActivity,
                        App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(App.mBaseActivity,
                        App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Posts an empty body and routes the school list bean to getSchoolSuccess; for a non-success
     * code, the server's message goes to getSchoolError.
     */
    public void getSchool(final OnMyInformationInteractor onMyInformationInteractor) {
        String url = "https://service.school-app.example/biz-server/school/list";
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<MySchoolBean>() {
            @Override
            public void onSuccess(MySchoolBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onMyInformationInteractor.getSchoolSuccess(bean);
                } else {
                    onMyInformationInteractor.getSchoolError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onMyInformationInteractor.getSchoolError(msg);
            }

            @Override
            public void onFail(String msg) {
                onMyInformationInteractor.getSchoolError(msg);
            }
        });
    }

    /**
     * Calls the same endpoint as getMajorName but hands the whole MyMajorBean to the listener
     * rather than storing anything.
     */
    public void getMajor(final OnMyInformationInteractor onMyInformationInteractor) {
        String url = "https://service.school-app.example/biz-server/major/list";
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<MyMajorBean>() {
            @Override
            public void onSuccess(MyMajorBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onMyInformationInteractor.getMajorSuccess(bean);
                } else {
                    onMyInformationInteractor.getMajorError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onMyInformationInteractor.getMajorError(msg);
            }

            @Override
            public void onFail(String msg) {
                onMyInformationInteractor.getMajorError(msg);
            }
        });
    }

    /**
     * Posts an empty body and routes the class list to getClassSuccess, or the server's message to
     * getClassError when the code is not the success code.
     */
    public void getClassMy(final OnMyInformationInteractor onMyInformationInteractor) {
        String url = "https://service.school-app.example/biz-server/classes/list";
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<MyClassBean>() {
            @Override
            public void onSuccess(MyClassBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onMyInformationInteractor.getClassSuccess(bean);
                } else {
                    onMyInformationInteractor.getClassError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onMyInformationInteractor.getClassError(msg);
            }

            @Override
            public void onFail(String msg) {
                onMyInformationInteractor.getClassError(msg);
            }
        });
    }

    /**
     * Sends beginDate and endDate exactly as given; they are not parsed or checked here, so their
     * format must already suit the server.
     */
    public void getStudyLog(String beginDate, String endDate,
                            final OnMyInformationInteractor onMyInformationInteractor) throws JSONException {
        String url = "https://service.school-app.example/biz-server/course-video-log/study-log";
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put is declared to throw JSONException, which this method declares rather
        // than catches, so the exception reaches the presenter's getStudyLog and its caller before
        // any request is sent.
        jsonObject.put("beginDate", beginDate);
        jsonObject.put("endDate", endDate);
        Log.e("beginDate", beginDate + "," + endDate);
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<StudyLogBean>() {
            @Override
            public void onSuccess(StudyLogBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onMyInformationInteractor.getStudyLogSuccess(bean);
                } else {
                    onMyInformationInteractor.getStudyLogError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onMyInformationInteractor.getStudyLogError(msg);
            }

            @Override
            public void onFail(String msg) {
                onMyInformationInteractor.getStudyLogError(msg);
            }
        });
    }

    /**
     * Requests the dictionary entries of type contact_teacher and saves the first entry's value
     * under "teacher" in the "user" preferences; it takes no listener.
     */
    public void getTeacherInfo(){
        String url = "https://service.school-app.example/biz-server/dict/list";
        JSONObject jsonObject = new JSONObject();
        // put is declared to throw JSONException, so it must be caught here; the request is still
        // posted after the catch with whatever the body holds.
        try {
            jsonObject.put("dictType","contact_teacher");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    List<BannerBean.DataBean.ContentBean> content = bean.getData().getContent();
                    // Guards get(0): an empty content list leaves any stored teacher value as it
                    // was.
                    if (!content.isEmpty()) {
                        SP_Utils.getSp(App.mBaseActivity, "user").edit().
                                putString("teacher",content.get(0).getValue()).apply();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
