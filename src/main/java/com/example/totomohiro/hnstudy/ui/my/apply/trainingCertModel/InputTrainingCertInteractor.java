/*
 * Performs the network calls for training and certificate records: listing by student, inserting,
 * updating and deleting. Each method posts its data through HttpFactory.createOK() and turns the
 * reply into a call on the OnInputTrainingCertListener it was given. A reply counts as success
 * only when its code equals Urls.SUCCESSOCDE; any other code sends the server message to the error
 * callback. The class holds no state, so one instance can serve several requests.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

import android.util.Log;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputTrainingCertInteractor {

    /**
     * Asks for page 1 with a page size of 10000 so that the student's records come back in one
     * list response; put can throw JSONException, which passes to the caller.
     */
    public void getTrainingCertList(String studentId,final OnInputTrainingCertListener onInputTrainingCertListener) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId",studentId);
        jsonObject.put("pageSize","10000");
        jsonObject.put("pageNum","1");
        HttpFactory.createOK().postJson("https://service.study-portal.example/biz-server/studentTrainingCert/list", jsonObject, new NetWorkCallBack<TrainingCertListBean>() {
            @Override
            public void onSuccess(TrainingCertListBean data) {
                // The whole bean goes to the listener so the caller can read the record list from
                // it.
                if (data.getCode() == Urls.SUCCESSOCDE){
                    onInputTrainingCertListener.onGetTrainingCertListSuccess(data);
                }else {
                    onInputTrainingCertListener.onGetTrainingCertListError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputTrainingCertListener.onGetTrainingCertListError(msg);
            }

            @Override
            public void onFail(String message) {
                onInputTrainingCertListener.onGetTrainingCertListError(message);
            }
        });
    }
    //保存数据
    public void saveTrainingCert(JSONObject jsonObject, final OnInputTrainingCertListener onInputTrainingCertListener) {
        // Logs the full request body under the tag "saveLanguageInfo" before it is sent.
        Log.e("saveLanguageInfo",jsonObject.toString());

        HttpFactory.createOK().postJson2000("https://service.study-portal.example/biz-server/studentTrainingCert/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.getCode() == Urls.SUCCESSOCDE){
                    // The success text is a fixed string, not the server message.
                    onInputTrainingCertListener.onSaveSuccess("保存成功");
                }else {
                    onInputTrainingCertListener.onSaveError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputTrainingCertListener.onSaveError(msg);
            }

            @Override
            public void onFail(String message) {
                onInputTrainingCertListener.onSaveError(message);
            }
        });
    }
    //编辑数据
    public void upDataTrainingCert(JSONObject jsonObject, final OnInputTrainingCertListener onInputTrainingCertListener) {
        // The caller's body, including its studentTrainingCertId key when present, is posted
        // unchanged to the update endpoint.
        HttpFactory.createOK().postJson2000("https://service.study-portal.example/biz-server/studentTrainingCert/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.getCode() == Urls.SUCCESSOCDE){
                    onInputTrainingCertListener.onUpdataSuccess("保存成功");
                }else {
                    onInputTrainingCertListener.onSaveError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputTrainingCertListener.onSaveError(msg);
            }

            @Override
            public void onFail(String message) {
                onInputTrainingCertListener.onSaveError(message);
            }
        });
    }

    /**
     * Unlike the other calls, the delete parameters come as a Map sent through postHeader rather
     * than as a JSON body.
     */
    public void deleteTrainingCert(Map map, final OnInputTrainingCertListener onInputTrainingCertListener) {
        HttpFactory.createOK().postHeader("https://service.study-portal.example/biz-server/studentTrainingCert/delete", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.getCode() == Urls.SUCCESSOCDE){
                    // On success the server's own message is passed on, not a fixed text.
                    onInputTrainingCertListener.onDeleteSuccess(data.getMessage());
                }else {
                    onInputTrainingCertListener.onDeleteError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String message) {
                onInputTrainingCertListener.onDeleteError(message);
            }
        });
    }

    /**
     * Implemented by InputTrainingCertPersenter; each of the four operations has one success and
     * one error method.
     */
    interface OnInputTrainingCertListener{
        void onGetTrainingCertListSuccess(TrainingCertListBean data);
        void onGetTrainingCertListError(String msg);

        void onSaveSuccess(String str);
        void onSaveError(String str);

        void onUpdataSuccess(String str);
        void onUpdataError(String str);

        void onDeleteSuccess(String str);
        void onDeleteError(String str);
    }
}
