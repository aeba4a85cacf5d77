/*
 * Sends the student honor requests (list, insert, update, delete) through HttpFactory's OK client
 * and turns each reply into one call on an OnInputHonorInfoListener. A reply whose code equals
 * Urls.SUCCESSOCDE counts as success. Any other code forwards the server's message as an error.
 * Transport errors and failures become the app's netWorkError string, except for delete, which
 * forwards the raw error text. Each method returns at once and the result arrives later through
 * the listener.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputHonorInfoInteractor {
    /**
     * Posts studentId with page 1 and a page size of 10000, so one request is meant to return
     * every honor entry of the student in a single page. JSONObject.put declares JSONException,
     * which goes to the caller.
     */
    public void getHonorInfo(final Context context, String studentId, final OnInputHonorInfoListener onInputHonorInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("pageSize", "10000");
        jsonObject.put("pageNum", "1");
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/student-honor/list", jsonObject, new NetWorkCallBack<HonorInfoListBean>() {
            @Override
            public void onSuccess(HonorInfoListBean result) {
                // Only the reply code decides success. A well-formed reply with another code still
                // lands in getHonorInfoError, carrying the server's own message.
                if (result.getCode() == Urls.SUCCESSOCDE) {
                    onInputHonorInfoListener.getHonorInfoSuccess(result);
                } else {
                    onInputHonorInfoListener.getHonorInfoError(result.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Error and failure both report the same localized text read from the Context, so
                // the listener never sees errCode or the transport message.
                onInputHonorInfoListener.getHonorInfoError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputHonorInfoListener.getHonorInfoError(context.getString(R.string.netWorkError));
            }
        });

    }

    /**
     * The JSON body is built entirely by the caller and sent unchecked. Success reports a fixed
     * text rather than the server message.
     */
    public void saveHonorInfo(final Context context, JSONObject jsonObject, final OnInputHonorInfoListener onInputHonorInfoListener) {
        HttpFactory.createOK().postJson2000("https://service.study.example/biz-server/student-honor/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean result) {
                if (result.getCode() == Urls.SUCCESSOCDE) {
                    onInputHonorInfoListener.onSaveSuccess("保存成功");
                } else {
                    onInputHonorInfoListener.onSaveError(result.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                onInputHonorInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputHonorInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });

    }

    /**
     * Same flow as saveHonorInfo against the update endpoint, and it also reports through
     * onSaveSuccess and onSaveError with the same fixed success text.
     */
    public void upDataHonorInfo(final Context context, JSONObject jsonObject, final OnInputHonorInfoListener onInputHonorInfoListener) {
        HttpFactory.createOK().postJson2000("https://service.study.example/biz-server/student-honor/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean result) {
                if (result.getCode() == Urls.SUCCESSOCDE) {
                    onInputHonorInfoListener.onSaveSuccess("保存成功");
                } else {
                    onInputHonorInfoListener.onSaveError(result.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                onInputHonorInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputHonorInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });

    }

    /**
     * Sends the map with postHeader instead of a JSON body. Success passes on the server message,
     * and both failure paths pass on the network layer's own text unchanged.
     */
    public void deleteHonorInfo(final Context context, Map<String, String> map, final OnInputHonorInfoListener onInputHonorInfoListener) {
        HttpFactory.createOK().postHeader("https://service.study.example/biz-server/student-honor/del", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean result) {
                if (result.getCode() == Urls.SUCCESSOCDE) {
                    onInputHonorInfoListener.onDeleteSuccess(result.getMessage());
                } else {
                    onInputHonorInfoListener.onDeleteError(result.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                onInputHonorInfoListener.onDeleteError(errMsg);
            }

            @Override
            public void onFail(String msg) {
                onInputHonorInfoListener.onDeleteError(msg);
            }
        });

    }

    /**
     * Callback contract the presenter implements. Each network callback of a request calls exactly
     * one of these methods.
     */
    interface OnInputHonorInfoListener {

        void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean);

        void getHonorInfoError(String message);

        void onSaveSuccess(String message);

        void onSaveError(String message);

        void onUpdataSuccess(String message);

        void onUpdataError(String message);

        void onDeleteSuccess(String message);

        void onDeleteError(String message);

    }


}
