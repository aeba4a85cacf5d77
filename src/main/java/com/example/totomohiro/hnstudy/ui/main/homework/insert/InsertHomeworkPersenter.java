/*
 * Sits between InsertHomeworkView and InsertHomeworkInteractor. Each request method forwards its
 * argument to the interactor, passing this presenter as the listener. Each listener method then
 * passes its result unchanged to the view. Both collaborators are fixed in the constructor, and no
 * method checks them for null.
 */
package com.example.totomohiro.hnstudy.ui.main.homework.insert;

import com.example.totomohiro.hnstudy.entity.homework.AnswerDetailBean;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the interactor's listener means the interactor's replies come back here before
 * reaching the view.
 */
public class InsertHomeworkPersenter implements InsertHomeworkInteractor.InsertHomeworkLisenter{

    private InsertHomeworkInteractor insertHomeworkInteractor;
    private InsertHomeworkView insertHomeworkView;

    public InsertHomeworkPersenter(InsertHomeworkInteractor insertHomeworkInteractor, InsertHomeworkView insertHomeworkView) {
        this.insertHomeworkInteractor = insertHomeworkInteractor;
        this.insertHomeworkView = insertHomeworkView;
    }

    public void insertHomework(JSONObject object){
        insertHomeworkInteractor.insertHomework(object,this);
    }

    public void updataHomework(JSONObject object){
        insertHomeworkInteractor.updataHomework(object,this);
    }

    public void upImage(List<File> beanData){
        insertHomeworkInteractor.upImg(beanData,this);
    }

    /**
     * Declares JSONException only because the interactor's getAnswer declares it, so callers must
     * handle it.
     */
    public void getAnswer(String id) throws JSONException {
        insertHomeworkInteractor.getAnswer(id,this);
    }

    /**
     * Every listener method below is a one-line relay to the same-named view method. Which one
     * fires is decided by the interactor.
     */
    @Override
    public void insertSuccess(String message) {
        insertHomeworkView.insertSuccess(message);
    }

    @Override
    public void insertError(String message) {
        insertHomeworkView.insertError(message);
    }

    @Override
    public void updataSuccess(String message) {
        insertHomeworkView.updataSuccess(message);
    }

    @Override
    public void updataError(String message) {
        insertHomeworkView.updataError(message);
    }

    @Override
    public void getAnswerSuccess(AnswerDetailBean bean) {
        insertHomeworkView.getAnswerSuccess(bean);
    }

    @Override
    public void getAnswerError(String message) {
        insertHomeworkView.getAnswerError(message);
    }

    @Override
    public void upImgSuccess(List<String> collectionBeans) {
        insertHomeworkView.upImgSuccess(collectionBeans);
    }

    @Override
    public void upImgError(String message) {
        insertHomeworkView.upImgError(message);
    }
}
