/*
 * Sits between the work info screen and InputWorkInfoInteractor. Request methods pass the context
 * and body straight through, with the presenter itself as the listener. Each listener callback is
 * forwarded unchanged to the matching InputWorkInfoView method. It holds no state beyond the two
 * collaborators given to its constructor.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputWorkInfoPersenter implements InputWorkInfoInteractor.OnInputWorkInfoListener {

    private InputWorkInfoInteractor inputWorkInfoInteractor;
    private InputWorkInfoView inputWorkInfoView;

    public InputWorkInfoPersenter(InputWorkInfoInteractor inputWorkInfoInteractor, InputWorkInfoView
            inputWorkInfoView) {
        this.inputWorkInfoInteractor = inputWorkInfoInteractor;
        this.inputWorkInfoView = inputWorkInfoView;
    }

    /**
     * Requests the work list and then the industry list.
     */
    public void getWorkInfo(Context context, String studentId) throws JSONException {
        // A JSONException from the work list request leaves this method before the industry
        // request starts; one from the industry request is only printed.
        inputWorkInfoInteractor.getWorkInfo(context, studentId, this);
        try {
            inputWorkInfoInteractor.getIndustryList(context, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getInputWorkInfo(Context context) throws JSONException {
        // Starts only the industry request; AddWorkActivity calls this rather than getWorkInfo, so
        // no work list is fetched there.
        inputWorkInfoInteractor.getIndustryList(context, this);
    }

    //保存工作信息
    public void onSaveWork(Context context, JSONObject jsonObject) {
        inputWorkInfoInteractor.saveWorkInfo(context, jsonObject, this);
    }

    //修改并重新保存工作信息
    public void onUpDataWork(Context context, JSONObject jsonObject) {
        inputWorkInfoInteractor.upDataWorkInfo(context, jsonObject, this);
    }

    //删除
    public void onDelWork(Context context, Map<String, String> map) {
        // The map goes straight to the delete request; results come back through onDeleteSuccess
        // and onDeleteError.
        inputWorkInfoInteractor.deleteWorkInfo(context, map, this);
    }

    @Override
    public void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean) {
        inputWorkInfoView.getWorkInfoSuccess(studentWorkListBean);
    }

    @Override
    public void getWorkInfoError(String msg) {
        inputWorkInfoView.getWorkInfoError(msg);
    }

    @Override
    public void onSaveSuccess(String msg) {
        inputWorkInfoView.onSaveSuccess(msg);
    }

    @Override
    public void onSaveError(String msg) {
        inputWorkInfoView.onSaveError(msg);
    }

    @Override
    public void onUpdataSuccess(String msg) {
        inputWorkInfoView.onUpdataSuccess(msg);
    }

    @Override
    public void onUpdataError(String msg) {
        inputWorkInfoView.onUpdataError(msg);
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        inputWorkInfoView.onIndustrySuccess(industryListBean);
    }

    @Override
    public void onDeleteSuccess(String msg) {
        inputWorkInfoView.onDeleteSuccess(msg);
    }

    @Override
    public void onDeleteError(String msg) {
        inputWorkInfoView.onDeleteError(msg);
    }
}
