/*
 * Connects the language-exam view to the interactor. Each public request method calls the
 * interactor with this presenter as the listener, and each listener callback passes its argument
 * unchanged to the InputLanguageInfoView method of the same name. It keeps no state beyond the two
 * collaborators given at construction.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputLanguageInfoPersenter implements InputLanguageInfoInteractor.OnInputLanguageInfoListener {
    private InputLanguageInfoInteractor inputLanguageInfoInteractor;
    private InputLanguageInfoView inputLanguageInfoView;

    public InputLanguageInfoPersenter(InputLanguageInfoInteractor inputLanguageInfoInteractor,
                                      InputLanguageInfoView inputLanguageInfoView) {
        this.inputLanguageInfoInteractor = inputLanguageInfoInteractor;
        this.inputLanguageInfoView = inputLanguageInfoView;
    }

    /**
     * A JSONException from building the request reaches the caller, unlike in getLanSelectList.
     */
    public void getLanguageInfo(Context context, String studentId) throws JSONException {
        inputLanguageInfoInteractor.getLanguageInfo(context, studentId, this);
    }

    /**
     * Sends three separate dictionary requests, whose replies come back through onLanTypeSuccess,
     * onForeignTestTypSuccess and onLevelSuccess. If building one request throws, the later ones
     * are not sent and the error is only printed.
     */
    public void getLanSelectList(Context context){
        try {
            inputLanguageInfoInteractor.getLanTypeList(context, this);
            inputLanguageInfoInteractor.getForeignTestList(context, this);
            inputLanguageInfoInteractor.getLevelList(context, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveLanguageInfo(Context context, JSONObject jsonObject) {
        inputLanguageInfoInteractor.saveLanguageInfo(context, jsonObject, this);
    }

    /**
     * The caller's JSON object is sent as built; which endpoint it goes to is decided only by
     * choosing this method or saveLanguageInfo.
     */
    public void upDataLanguageInfo(Context context, JSONObject jsonObject) {
        inputLanguageInfoInteractor.upDataLanguageInfo(context, jsonObject, this);
    }

    /**
     * Posts to the language delete endpoint.
     */
    public void delLanguageInfo(Context context, Map<String, String> postInfo) {
        // The result reaches the view through onDeleteSuccess or onDeleteError.
        inputLanguageInfoInteractor.deleteLanguageInfo(context, postInfo, this);
    }

    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean) {
        inputLanguageInfoView.getLanguageInfoSuccess(languageInfoListBean);
    }

    @Override
    public void getLanguageInfoError(String msg) {
        inputLanguageInfoView.getLanguageInfoError(msg);
    }

    @Override
    public void onSaveSuccess(String msg) {
        inputLanguageInfoView.onSaveSuccess(msg);
    }

    @Override
    public void onSaveError(String msg) {
        inputLanguageInfoView.onSaveError(msg);
    }

    @Override
    public void onUpdataSuccess(String msg) {
        inputLanguageInfoView.onUpdataSuccess(msg);
    }

    @Override
    public void onUpdataError(String msg) {
        inputLanguageInfoView.onUpdataError(msg);
    }

    @Override
    public void onLanTypeSuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onLanTypeSuccess(industryListBean);
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onForeignTestTypSuccess(industryListBean);
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
        inputLanguageInfoView.onLevelSuccess(industryListBean);
    }

    @Override
    public void onDeleteSuccess(String msg) {
        inputLanguageInfoView.onDeleteSuccess(msg);
    }

    @Override
    public void onDeleteError(String msg) {
        inputLanguageInfoView.onDeleteError(msg);
    }
}
