/*
 * Sends homework-answer requests to the server and turns each reply into a call on an
 * InsertHomeworkLisenter. Each public method starts one request through HttpFactory.createOK() and
 * passes it an anonymous NetWorkCallBack. That callback compares the parsed bean's code with
 * Urls.SUCCESSOCDE to choose between the success and error listener methods. The class has no
 * fields, so calls may come in any order, and the caller gets results only through the listener it
 * passes in.
 */
package com.example.totomohiro.hnstudy.ui.main.homework.insert;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.UpImageBean;
import com.example.totomohiro.hnstudy.entity.homework.AnswerDetailBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertHomeworkInteractor {
    /**
     * Callback contract the caller implements. The presenter in this package passes itself.
     * Messages come either from the server bean or from the callback's error text.
     */
    interface InsertHomeworkLisenter {
        void insertSuccess(String message);

        void insertError(String message);

        void updataSuccess(String message);

        void updataError(String message);

        void getAnswerSuccess(AnswerDetailBean bean);

        void getAnswerError(String message);

        void upImgSuccess(List<String> collectionBeans);

        void upImgError(String message);
    }
    /**
     * Posts the given JSON body to the insert endpoint. A reply whose code differs from
     * Urls.SUCCESSOCDE still arrives in onSuccess but is sent to insertError, as are onError and
     * onFail. The listener therefore has one error path, carrying either the server message or the
     * transport text.
     */
    public void insertHomework(JSONObject object, final InsertHomeworkLisenter insertHomeworkLisenter) {
        HttpFactory.createOK().postJson2000("https://api.example/biz-server/homeworkanswer/insert", object, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBeanBaseBean) {
                if (publicBeanBaseBean.getCode() == Urls.SUCCESSOCDE) {
                    insertHomeworkLisenter.insertSuccess(publicBeanBaseBean.getMessage());
                } else {
                    insertHomeworkLisenter.insertError(publicBeanBaseBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                insertHomeworkLisenter.insertError(message);
            }

            @Override
            public void onFail(String exception) {
                insertHomeworkLisenter.insertError(exception);
            }
        });
    }

    /**
     * Posts the JSON body to the update endpoint and routes every outcome exactly as
     * insertHomework does, through insertSuccess and insertError.
     */
    public void updataHomework(JSONObject object, final InsertHomeworkLisenter insertHomeworkLisenter) {
        HttpFactory.createOK().postJson2000("https://api.example/biz-server/homeworkanswer/update", object, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBeanBaseBean) {
                if (publicBeanBaseBean.getCode() == Urls.SUCCESSOCDE) {
                    insertHomeworkLisenter.insertSuccess(publicBeanBaseBean.getMessage());
                } else {
                    insertHomeworkLisenter.insertError(publicBeanBaseBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                insertHomeworkLisenter.insertError(message);
            }

            @Override
            public void onFail(String exception) {
                insertHomeworkLisenter.insertError(exception);
            }
        });
    }

    /**
     * Uploads all given files in one multi-file request, passing null as the second argument. On a
     * success code the listener gets the bean's getData() list of strings. A non-success code,
     * onError and onFail are all reported through insertError.
     */
    public void upImg(List<File> beanData, final InsertHomeworkLisenter insertHomeworkLisenter) {
        HttpFactory.createOK().uploadMany("https://upload.example/file-server/upload-many", null, beanData, new NetWorkCallBack<UpImageBean>() {
            @Override
            public void onSuccess(UpImageBean homeworkBeanBaseBean) {
                if (homeworkBeanBaseBean.getCode() == Urls.SUCCESSOCDE) {
                    insertHomeworkLisenter.upImgSuccess(homeworkBeanBaseBean.getData());
                } else {
                    insertHomeworkLisenter.insertError(homeworkBeanBaseBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                insertHomeworkLisenter.insertError(message);
            }

            @Override
            public void onFail(String exception) {
                insertHomeworkLisenter.insertError(exception);
            }
        });
    }

    /**
     * Fetches one stored answer: the id is put into a single-entry map under the key
     * homeworkAnswerId, and that map is passed to getToken. On a success code the whole
     * AnswerDetailBean is handed over, not just its data. Every failure path goes to
     * getAnswerError.
     */
    public void getAnswer(String id, final InsertHomeworkLisenter insertHomeworkLisenter) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        map.put("homeworkAnswerId", id);
        HttpFactory.createOK().getToken("https://api.example/biz-server/homeworkanswer/info", map, new NetWorkCallBack<AnswerDetailBean>() {
            @Override
            public void onSuccess(AnswerDetailBean homeworkBeanBaseBean) {
                if (homeworkBeanBaseBean.getCode() == Urls.SUCCESSOCDE) {
                    insertHomeworkLisenter.getAnswerSuccess(homeworkBeanBaseBean);
                } else {
                    insertHomeworkLisenter.getAnswerError(homeworkBeanBaseBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                insertHomeworkLisenter.getAnswerError(message);
            }

            @Override
            public void onFail(String exception) {
                insertHomeworkLisenter.getAnswerError(exception);
            }
        });
    }
}
