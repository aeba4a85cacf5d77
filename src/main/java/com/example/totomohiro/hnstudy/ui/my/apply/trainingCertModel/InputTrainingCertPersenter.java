/*
 * Sits between the view and InputTrainingCertInteractor: each request method calls the interactor
 * with this presenter as listener, and each listener callback is passed unchanged to the
 * InputTrainingCertView method of the same name. It keeps no state beyond the two references given
 * to its constructor, so results go to whichever view was passed in. Building the presenter sends
 * no request; work starts only when a request method is called.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputTrainingCertPersenter implements InputTrainingCertInteractor.OnInputTrainingCertListener{
    private InputTrainingCertInteractor inputTrainingCertInteractor;
    private InputTrainingCertView inputTrainingCertView;

    public InputTrainingCertPersenter(InputTrainingCertInteractor inputTrainingCertInteractor, InputTrainingCertView inputTrainingCertView) {
        this.inputTrainingCertInteractor = inputTrainingCertInteractor;
        this.inputTrainingCertView = inputTrainingCertView;
    }

    public void getTrainingCertList(String studentId) throws JSONException {
        // The JSONException from building the list request is not caught here, so the caller must
        // handle it.
        inputTrainingCertInteractor.getTrainingCertList(studentId,this);
    }

    public void saveTrainingCert(JSONObject jsonObject) {
        inputTrainingCertInteractor.saveTrainingCert(jsonObject,this);
    }

    public void upDataTrainingCert(JSONObject jsonObject) {
        inputTrainingCertInteractor.upDataTrainingCert(jsonObject,this);
    }

    public void deleteTrainingCert(Map map) {
        inputTrainingCertInteractor.deleteTrainingCert(map,this);
    }

    /**
     * Results arrive from the network callbacks and are passed on without checks or changes.
     */
    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean data) {
        inputTrainingCertView.onGetTrainingCertListSuccess(data);
    }

    @Override
    public void onGetTrainingCertListError(String msg) {
        inputTrainingCertView.onGetTrainingCertListError(msg);
    }

    @Override
    public void onSaveSuccess(String str) {
        inputTrainingCertView.onSaveSuccess(str);
    }

    @Override
    public void onSaveError(String str) {
        inputTrainingCertView.onSaveError(str);
    }

    @Override
    public void onUpdataSuccess(String str) {
        inputTrainingCertView.onUpdataSuccess(str);
    }

    @Override
    public void onUpdataError(String str) {
        inputTrainingCertView.onUpdataError(str);
    }

    @Override
    public void onDeleteSuccess(String str) {
        inputTrainingCertView.onDeleteSuccess(str);
    }

    @Override
    public void onDeleteError(String str) {
        inputTrainingCertView.onDeleteError(str);
    }
}
