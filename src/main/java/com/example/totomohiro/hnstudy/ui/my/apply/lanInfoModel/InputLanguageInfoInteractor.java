/*
 * Makes the network calls behind the language-exam screens: it loads a student's exam records,
 * inserts, updates and deletes a record, and loads three dictionary lists used as dropdown
 * choices. Each method builds a request and posts it through HttpFactory.createOK(), then reports
 * through the OnInputLanguageInfoListener passed in, which here is the presenter. For records,
 * save, update and delete, a reply whose code equals Urls.SUCCESSOCDE goes to a success callback,
 * and any other code sends the server's message to an error callback. Transport failures mostly
 * report the netWorkError string from the given Context. The three dictionary loads report nothing
 * when they fail.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import android.content.Context;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of calls; every result comes back only
 * through the listener given to each call.
 */
public class InputLanguageInfoInteractor {

    /**
     * 获取语言考试成绩
     */
     void getLanguageInfo(final Context context, String studentId, final OnInputLanguageInfoListener
            onInputLanguageInfoListener) throws JSONException {
        // pageNum "1" with pageSize "10000" asks for all of a student's records in one page, as
        // long as there are no more than 10000; both numbers are sent as strings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("pageSize", "10000");
        jsonObject.put("pageNum", "1");
        HttpFactory.createOK()
                .postJson("https://service.study.example/biz-server/student-lan/list", jsonObject, new NetWorkCallBack<LanguageInfoListBean>() {
                    @Override
                    public void onSuccess(LanguageInfoListBean o) {
                        // The whole bean goes to the listener on success; on any other code only
                        // its message is passed on.
                        if (o.getCode() == Urls.SUCCESSOCDE) {
                            onInputLanguageInfoListener.getLanguageInfoSuccess(o);
                        } else {
                            onInputLanguageInfoListener.getLanguageInfoError(o.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // errorCode and errorMsg are ignored; onError and onFail both report the
                        // same generic network error text.
                        onInputLanguageInfoListener.getLanguageInfoError(context.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String msg) {
                        onInputLanguageInfoListener.getLanguageInfoError(context.getString(R.string.netWorkError));
                    }
                });
    }

    /**
     * 保存语言增加成绩
     */
     void saveLanguageInfo(final Context context, JSONObject jsonObject, final OnInputLanguageInfoListener onInputLanguageInfoListener) {
        // Logs the whole request body under the tag jsonObject before sending it.
        Log.e("jsonObject", jsonObject.toString());
        HttpFactory.createOK()
                .postJson2000("https://service.study.example/biz-server/student-lan/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean o) {
                        if (o.getCode() == Urls.SUCCESSOCDE) {
                            // A successful insert is reported through onUpdataSuccess with a fixed
                            // message, not through onSaveSuccess, so the view gets the same
                            // callback after an insert and after an update.
                            onInputLanguageInfoListener.onUpdataSuccess("保存成功");
                        } else {
                            onInputLanguageInfoListener.onSaveError(o.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Failures from a save go to onSaveError, whether the transport failed or
                        // the server returned another code.
                        onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String msg) {
                        onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
                    }
                });
    }

    /**
     * 更新语言增加成绩
     */
     void upDataLanguageInfo(final Context context, JSONObject jsonObject, final OnInputLanguageInfoListener onInputLanguageInfoListener) {
        // Mirrors saveLanguageInfo except for the endpoint: success goes to onUpdataSuccess with
        // the same fixed message, and every failure goes to onSaveError.
        Log.e("jsonObject", jsonObject.toString());
        HttpFactory.createOK()
                .postJson2000("https://service.study.example/biz-server/student-lan/update", jsonObject, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean o) {
                        if (o.getCode() == Urls.SUCCESSOCDE) {
                            onInputLanguageInfoListener.onUpdataSuccess("保存成功");
                        } else {
                            onInputLanguageInfoListener.onSaveError(o.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String msg) {
                        onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
                    }
                });
    }

    /**
     * 获取语言考试类型下拉列表
     */
     void getLanTypeList(final Context context, final OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        // Requests the dictionary list with dictType ForeignLSort, one page of up to 1000 entries;
        // getForeignTestList and getLevelList differ from this only in dictType and callback.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType", "ForeignLSort");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK()
                .postNotHeaderJson("https://service.study.example/biz-server/dict/list", jsonObject, new
                        NetWorkCallBack<IndustryListBean>() {
                            @Override
                            public void onSuccess(IndustryListBean o) {
                                // The bean is passed on without checking its code, so the listener
                                // must cope with a reply that carries an error.
                                onInputLanguageInfoListener.onLanTypeSuccess(o);
                            }

                            // Failures are dropped here, so the listener is never told and the
                            // matching dropdown stays unfilled.
                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onFail(String msg) {

                            }
                });
    }

    /**
     * 获取语言考试类别
     */
     void getForeignTestList(final Context context, final OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Same dictionary endpoint with dictType foreign_test_type; the result goes to
        // onForeignTestTypSuccess.
        jsonObject.put("dictType", "foreign_test_type");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK()
                .postNotHeaderJson("https://service.study.example/biz-server/dict/list", jsonObject, new
                        NetWorkCallBack<IndustryListBean>() {
                            @Override
                            public void onSuccess(IndustryListBean o) {
                                onInputLanguageInfoListener.onForeignTestTypSuccess(o);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        });
    }

    /**
     * 获取语言考试级别
     */
     void getLevelList(final Context context, final OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Same dictionary endpoint with dictType language_Level; the result goes to
        // onLevelSuccess.
        jsonObject.put("dictType", "language_Level");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK()
                .postNotHeaderJson("https://service.study.example/biz-server/dict/list", jsonObject, new
                        NetWorkCallBack<IndustryListBean>() {
                            @Override
                            public void onSuccess(IndustryListBean o) {
                                onInputLanguageInfoListener.onLevelSuccess(o);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        });
    }

    /**
     * 删除语言考试成绩
     */
    public void deleteLanguageInfo(Context context, Map<String, String> postInfo,
                                final OnInputLanguageInfoListener
                                        onInputLanguageInfoListener) {
        // Sends the caller's map through postHeader, unlike the JSON bodies of the other methods.
        HttpFactory.createOK()
                .postHeader("https://service.study.example/biz-server/student-lan/del", postInfo, new
                        NetWorkCallBack<PublicBean>() {
                            @Override
                            public void onSuccess(PublicBean o) {
                                if (o.getCode() == Urls.SUCCESSOCDE) {
                                    // Unlike a save or update, a successful delete passes on the
                                    // server's own message.
                                    onInputLanguageInfoListener.onDeleteSuccess(o.getMessage());
                                } else {
                                    onInputLanguageInfoListener.onDeleteError(o.getMessage());
                                }
                            }

                            // A transport error reports the generic network error text; onFail
                            // passes its message on.
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                onInputLanguageInfoListener.onDeleteError(context.getString(R.string.netWorkError));
                            }

                            @Override
                            public void onFail(String msg) {
                                onInputLanguageInfoListener.onDeleteError(msg);
                            }
                        });
    }

    /**
     * Package-private, so only types in this package, such as the presenter, can implement it;
     * each method matches one outcome of the calls above.
     */
    interface OnInputLanguageInfoListener {
        void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean);

        void getLanguageInfoError(String msg);

        void onSaveSuccess(String msg);

        void onSaveError(String msg);

        void onUpdataSuccess(String msg);

        void onUpdataError(String msg);

        void onLanTypeSuccess(IndustryListBean industryListBean);

        void onForeignTestTypSuccess(IndustryListBean industryListBean);

        void onLevelSuccess(IndustryListBean industryListBean);

        void onDeleteSuccess(String msg);

        void onDeleteError(String msg);
    }
}
