/*
 * Sends the work record and industry dictionary requests through HttpFactory and turns each
 * response into one call on an OnInputWorkInfoListener. A response counts as success only when its
 * code equals Urls.SUCCESSOCDE, except the industry list, which is passed on as it arrives.
 * Network errors and failures of the list, save, update and industry requests all arrive as
 * onSaveError with the netWorkError string, dropping the transport message. The context is used
 * only to read that string.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputWorkInfoInteractor {
    /**
     * Asks for the student's records as a single page of up to 10000, so pageNum stays 1; both
     * paging values are sent as strings.
     */
    public void getWorkInfo(Context context, String studentId, OnInputWorkInfoListener
            onInputWorkInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("pageSize", "10000");
        jsonObject.put("pageNum", "1");
        HttpFactory.createOK().postJson("https://service.example/biz-server/student-work/list", jsonObject, new NetWorkCallBack<StudentWorkListBean>() {
            @Override
            public void onSuccess(StudentWorkListBean o) {
                if (o.getCode() == Urls.SUCCESSOCDE) {
                    onInputWorkInfoListener.getWorkInfoSuccess(o);
                } else {
                    // A non-success code passes the server message to getWorkInfoError, but a
                    // network error goes to onSaveError.
                    onInputWorkInfoListener.getWorkInfoError(o.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    //保存工作信息
    public void saveWorkInfo(Context context, JSONObject jsonObject, OnInputWorkInfoListener onInputWorkInfoListener) {
        // Inserts the body built by AddWorkActivity.saveData; success reports the fixed text 保存成功
        // rather than the server message.
        HttpFactory.createOK().postJson2000("https://service.example/biz-server/student-work/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean o) {
                if (o.getCode() == Urls.SUCCESSOCDE) {
                    onInputWorkInfoListener.onSaveSuccess("保存成功");
                } else {
                    onInputWorkInfoListener.onSaveError(o.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    //修改并重新保存工作信息
    public void upDataWorkInfo(Context context, JSONObject jsonObject, OnInputWorkInfoListener onInputWorkInfoListener) {
        // Same flow as the insert, and it also reports through onSaveSuccess and onSaveError, so
        // the activity handles both results the same way.
        HttpFactory.createOK().postJson2000("https://service.example/biz-server/student-work/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean o) {
                if (o.getCode() == Urls.SUCCESSOCDE) {
                    onInputWorkInfoListener.onSaveSuccess("保存成功");
                } else {
                    onInputWorkInfoListener.onSaveError(o.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    public void getIndustryList(Context context, OnInputWorkInfoListener onInputWorkInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Requests the trade_detail dictionary, up to 1000 entries on page 1.
        jsonObject.put("dictType", "trade_detail");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        // Sent without the auth header. The code is not checked; errors and failures are reported
        // through onSaveError as the list's are, and the industry picker stays empty.
        HttpFactory.createOK().postNotHeaderJson("https://service.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean o) {
                onInputWorkInfoListener.onIndustrySuccess(o);
            }

            @Override
            public void onError(int code, String msg) {
                onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputWorkInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }

    //删除
    public void deleteWorkInfo(Context context, Map<String, String> map, OnInputWorkInfoListener onInputWorkInfoListener) {
        // The map is posted as given; a non-success code goes to onDeleteError with the server
        // message, and a failure forwards the transport message unchanged.
        HttpFactory.createOK().postHeader("https://service.example/biz-server/student-work/del", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean o) {
                if (o.getCode() == Urls.SUCCESSOCDE) {
                    onInputWorkInfoListener.onDeleteSuccess(o.getMessage());
                } else {
                    onInputWorkInfoListener.onDeleteError(o.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {
                onInputWorkInfoListener.onDeleteError(msg);
            }
        });
    }

    /**
     * Result callbacks for the requests in this class; InputWorkInfoPersenter implements it and
     * forwards each one to the view.
     */
    interface OnInputWorkInfoListener {
        void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean);

        void getWorkInfoError(String msg);

        void onSaveSuccess(String msg);

        void onSaveError(String msg);

        void onUpdataSuccess(String msg);

        void onUpdataError(String msg);

        void onIndustrySuccess(IndustryListBean industryListBean);

        void onDeleteSuccess(String msg);

        void onDeleteError(String msg);
    }
}
