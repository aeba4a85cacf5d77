/*
 * Fetches, saves and updates a student's personal information and loads the option lists for the
 * form (area levels and dictionary types) over HTTP, reporting each outcome to an
 * OnInputStudentInfoInteractorListener. Every method builds a request, hands it to
 * HttpFactory.createOK() with an anonymous NetWorkCallBack, and returns at once, so results arrive
 * later through that callback. A response counts as success only when its code equals
 * Urls.SUCCESSOCDE; otherwise its message is passed on or shown as a toast. A successful save
 * chains straight into bindStudent, which records the binding in the "user" SharedPreferences.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state, so each call is independent; the listener and context passed in are captured by
 * the anonymous callback and kept alive until that request finishes.
 */
public class InputStudentInfoInteractor {
    /**
     * Receives the results of the requests below, and each response reaches at most one of these
     * methods. Which method fires is the only way the receiver can tell which request finished,
     * since all three area requests share one endpoint and all dictionary requests share another.
     */
    interface OnInputStudentInfoInteractorListener {
        void getStudentInfoSuccess(StudentInfoBean studentInfoBean);

        void getStudentInfoError(String error);

        void onSaveSuccess(String message);

        void onSaveError(String message);

        void onUpdataSuccess(String message);

        void onUpdataError(String message);

        void getWorkingLifeSuccess(BannerBean bannerBean);

        void getEducationSuccess(BannerBean bannerBean);

        void getChannelCodeSuccess(BannerBean bannerBean);

        void getChannelCodeError(String error);

        void getProvinceSuccess(CityBean cityBean);

        void getCitySuccess(CityBean cityBean);

        void getCountySuccess(CityBean cityBean);

        void getCountrySuccess(BannerBean bannerBean);

        void getMajorListSuccess(BannerBean bannerBean);

        void getMajorListError(String error);

    }

    /**
     * Requests the student record through getToken with an empty parameter map. A success code
     * delivers the whole bean to getStudentInfoSuccess and any other code forwards the server
     * message. Both onError and onFail replace the transport message with the netWorkError string,
     * so the listener cannot tell those two failure kinds apart.
     */
    public void getStudentInfo(Context context, OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) {
        HttpFactory.createOK().getToken("https://service.study-portal.example/biz-server/student/info", new HashMap<>(), new NetWorkCallBack<StudentInfoBean>() {
            @Override
            public void onSuccess(StudentInfoBean bean) {
                if (bean.getCode()==Urls.SUCCESSOCDE){
                    onInputStudentInfoInteractorListener.getStudentInfoSuccess(bean);
                }else {
                    onInputStudentInfoInteractorListener.getStudentInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onInputStudentInfoInteractorListener.getStudentInfoError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                onInputStudentInfoInteractorListener.getStudentInfoError(context.getString(R.string.netWorkError));
            }


        });
    }

    /**
     * Posts jsonObject as a new student record. On a success code the listener is told first, with
     * a fixed message, and only then does bindStudent post the same jsonObject. The caller
     * therefore sees success before the binding has finished, and a failed bind never reaches the
     * listener.
     */
    public void saveStudentInfo(Context context, JSONObject jsonObject, String token, String phone, String name, OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) {

        HttpFactory.createOK().postJson2000("https://service.study-portal.example/biz-server/student/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.onSaveSuccess("保存成功");
                    // bindStudent declares JSONException, and it has to be caught here because an
                    // anonymous callback's onSuccess cannot throw it on to the caller of
                    // saveStudentInfo.
                    try {
                        Log.e("jsonObject", "保存成功");
                        bindStudent(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    onInputStudentInfoInteractorListener.onSaveError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onInputStudentInfoInteractorListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                onInputStudentInfoInteractorListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * Links the saved student by posting the same record to the bind endpoint. It takes no
     * listener: success is kept only in preferences and failures are logged or toasted through
     * App.mBaseActivity, so that activity reference must be usable when the response arrives.
     */
    public void bindStudent(JSONObject jsonObject) throws JSONException {
        HttpFactory.createOK().postJson2000("https://service.study-portal.example/biz-server/user-student/bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    Log.e("jsonObject", "保存成功");
                    //关联学员成功则设置绑定成功态
                    SharedPreferences sharedPreferences = SP_Utils.getSp(App.mBaseActivity, "user");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The flag is stored as the string "1" in the "user" preferences file. apply()
                    // updates the in-memory copy at once and writes to disk asynchronously, so a
                    // read right after this already sees the new value.
                    editor.putString("isBind","1");
                    editor.apply();
                } else {
                    Log.e("jsonObject", "绑定失败"+bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * Posts jsonObject as changes to an existing record. It uses the same result mapping as
     * saveStudentInfo, but reports through onUpdataSuccess and onUpdataError and has no bind step
     * afterwards.
     */
    public void updataStudentInfo(Context context, JSONObject jsonObject, OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) {
        HttpFactory.createOK().postJson2000("https://service.study-portal.example/biz-server/student/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.onUpdataSuccess("保存成功");
                } else {
                    onInputStudentInfoInteractorListener.onUpdataError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onInputStudentInfoInteractorListener.onUpdataError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                onInputStudentInfoInteractorListener.onUpdataError(context.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * Requests the top level of the area list: no parentAreaId is sent, and the body asks for page
     * "1" with pageSize "1000", both as strings. On a success code the bean goes to
     * getProvinceSuccess; otherwise the server message is toasted on the given context and the
     * listener hears nothing.
     */
    public void getProvinceData(Context context, OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageNo","1");
        jsonObject.put("pageSize","1000");

        HttpFactory.createOK().postNotHeaderJson("https://service.study-portal.example/biz-server/area/list", jsonObject, new NetWorkCallBack<CityBean>() {
            @Override
            public void onSuccess(CityBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.getProvinceSuccess(bean);
                } else {
                    ToastUtil.showMessage(context,bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {

            }
        });
    }



    /**
     * Uses the same endpoint and paging as getProvinceData, plus parentAreaId. The reply is routed
     * to getCitySuccess, so the level a result belongs to is set by which method was called, not
     * by anything in the reply.
     */
    public void getCityData(Context context,String parentAreaId, OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageNo","1");
        jsonObject.put("parentAreaId",parentAreaId);
        jsonObject.put("pageSize","1000");

        HttpFactory.createOK().postNotHeaderJson("https://service.study-portal.example/biz-server/area/list", jsonObject, new NetWorkCallBack<CityBean>() {
            @Override
            public void onSuccess(CityBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.getCitySuccess(bean);
                } else {
                    ToastUtil.showMessage(context,bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Sends exactly the same request as getCityData and differs only in calling getCountySuccess.
     * The caller must pass the id of the level above and keep the two calls apart by choosing the
     * method.
     */
    public void getCountyData(Context context,String parentAreaId, OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageNo","1");
        jsonObject.put("parentAreaId",parentAreaId);
        jsonObject.put("pageSize","1000");

        HttpFactory.createOK().postNotHeaderJson("https://service.study-portal.example/biz-server/area/list", jsonObject, new NetWorkCallBack<CityBean>() {
            @Override
            public void onSuccess(CityBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.getCountySuccess(bean);
                } else {
                    ToastUtil.showMessage(context,bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Dictionary lookups pick their list with dictType and page with pageNum rather than the
     * pageNo used by the area requests. A success code hands the bean to getWorkingLifeSuccess;
     * otherwise the message is toasted on App.mBaseActivity, because this method has no Context
     * parameter.
     */
    public void getWorkingLifeData(OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("dictType","working_life");
        jsonObject.put("pageNum","1");
        jsonObject.put("pageSize","1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.study-portal.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.getWorkingLifeSuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Same dictionary request as getWorkingLifeData, with dictType country_type and the result
     * answered through getCountrySuccess.
     */
    public void getCountryData( OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("dictType","country_type");
        jsonObject.put("pageNum","1");
        jsonObject.put("pageSize","1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.study-portal.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.getCountrySuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Dictionary request for education_type, answered through getEducationSuccess; any other code
     * is only toasted.
     */
    public void getEducationData(OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("dictType","education_type");
        jsonObject.put("pageNum","1");
        jsonObject.put("pageSize","1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.study-portal.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.getEducationSuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Dictionary request for channel_code. A success code reaches getChannelCodeSuccess, and any
     * other code is only toasted, never passed to the listener.
     */
    public void getChannelCode(OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("dictType","channel_code");
        jsonObject.put("pageNum","1");
        jsonObject.put("pageSize","1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.study-portal.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onInputStudentInfoInteractorListener.getChannelCodeSuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Dictionary request for temp_major_type. Unlike the other lookups, every outcome reaches the
     * listener: non-success codes pass the server message, and onError and onFail pass their own
     * message unchanged rather than the netWorkError string.
     */
    public void getMajorList( OnInputStudentInfoInteractorListener onInputStudentInfoInteractorListener) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageNum","1");
        jsonObject.put("dictType","temp_major_type");
        jsonObject.put("pageSize","1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.study-portal.example/biz-server/dict/list",jsonObject,new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode()==Urls.SUCCESSOCDE){
                    onInputStudentInfoInteractorListener.getMajorListSuccess(bean);

                }else {
                    onInputStudentInfoInteractorListener.getMajorListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onInputStudentInfoInteractorListener.getMajorListError(message);
            }

            @Override
            public void onFail(String message) {
                onInputStudentInfoInteractorListener.getMajorListError(message);
            }

        });
    }
}
