/*
 * Connects the honor-entry screen to InputHonorInfoInteractor. The four request methods hand the
 * call to the interactor with this presenter as listener. Each listener method forwards its
 * argument unchanged to the InputHonorInfoView given at construction. Only those two references
 * are kept, so one presenter can serve repeated requests, and results reach the view in the order
 * the network delivers them.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputHonorInfoPersenter implements InputHonorInfoInteractor.OnInputHonorInfoListener {

    private InputHonorInfoInteractor inputHonorInfoInteractor;
    private InputHonorInfoView inputHonorInfoView;

    public InputHonorInfoPersenter(InputHonorInfoInteractor inputHonorInfoInteractor, InputHonorInfoView inputHonorInfoView) {
        this.inputHonorInfoInteractor = inputHonorInfoInteractor;
        this.inputHonorInfoView = inputHonorInfoView;
    }

    /**
     * A JSONException from building the list query is not caught here and reaches the caller.
     */
    public void getHonorInfo(Context context,String studentId) throws JSONException {
        inputHonorInfoInteractor.getHonorInfo(context,studentId, this);
    }
    public void saveHonorInfo(Context context,JSONObject jsonObject){
        inputHonorInfoInteractor.saveHonorInfo(context, jsonObject,this);
    }
    public void upDataHonorInfo(Context context,JSONObject jsonObject){
        inputHonorInfoInteractor.upDataHonorInfo(context, jsonObject,this);
    }
    /**
     * The map is passed on as is; its keys are chosen by the caller.
     */
    public void delHonorInfo(Context context, Map<String, String> map) {
        inputHonorInfoInteractor.deleteHonorInfo(context,map,this);
    }

    @Override
    public void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean) {
        inputHonorInfoView.getHonorInfoSuccess(honorInfoListBean);
    }

    @Override
    public void getHonorInfoError(String message) {
        inputHonorInfoView.getHonorInfoError(message);
    }

    @Override
    public void onSaveSuccess(String message) {
        inputHonorInfoView.onSaveSuccess(message);
    }

    @Override
    public void onSaveError(String message) {
        inputHonorInfoView.onSaveError(message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        inputHonorInfoView.onUpdataSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        inputHonorInfoView.onUpdataError(message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        inputHonorInfoView.onDeleteSuccess(message);
    }

    @Override
    public void onDeleteError(String message) {
        inputHonorInfoView.onDeleteError(message);
    }


}
