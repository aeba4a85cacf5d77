/*
 * Relays the four steps of changing a phone number from the caller to the interactor: sending a
 * code to the old number, verifying a code, sending a code to the new number, and updating the
 * mobile number. The presenter passes itself as the listener for each step. Every success or error
 * the interactor reports goes unchanged to the matching view method. Only the two references given
 * at construction are kept, so the caller decides the order of the steps.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import com.example.totomohiro.hnstudy.entity.PublicBean;

import org.json.JSONObject;

public class ModifyPhonePersenter implements ModifyPhoneInteractor.OnModifyPhoneListener {

    private ModifyPhoneInteractor modifyPhoneInteractor;
    private ModifyPhoneView modifyPhoneView;

    public ModifyPhonePersenter(ModifyPhoneInteractor modifyPhoneInteractor, ModifyPhoneView modifyPhoneView){
        this.modifyPhoneInteractor = modifyPhoneInteractor;
        this.modifyPhoneView = modifyPhoneView;
    }

    public void sendCodeOld(JSONObject json){
        modifyPhoneInteractor.senCodeOld(json,this);
    }

    public void verifyCode(JSONObject json){
        modifyPhoneInteractor.verifyCode(json,this);
    }

    public void sendCodeNew(JSONObject json){
        modifyPhoneInteractor.sendCodeNew(json,this);
    }

    public void upDateMobile(JSONObject json){
        modifyPhoneInteractor.upDateMobile(json,this);
    }

    /**
     * The callbacks below are the presenter's side of the listener contract, and none of them
     * filters or changes what it receives.
     */
    @Override
    public void sendCodeOldSuccess(PublicBean publicBean) {
        modifyPhoneView.sendCodeOldSuccess(publicBean);
    }

    @Override
    public void sendCodeOldError(String message) {
        modifyPhoneView.sendCodeOldError(message);
    }

    @Override
    public void verifyCodeSuccess(PublicBean publicBean) {
        modifyPhoneView.verifyCodeSuccess(publicBean);
    }

    @Override
    public void verifyCodeError(String message) {
        modifyPhoneView.verifyCodeError(message);
    }

    @Override
    public void sendCodeNewSuccess(PublicBean publicBean) {
        modifyPhoneView.sendCodeNewSuccess(publicBean);
    }

    @Override
    public void sendCodeNewError(String message) {
        modifyPhoneView.sendCodeNewError(message);
    }

    @Override
    public void updateMobileSuccess(PublicBean publicBean) {
        modifyPhoneView.updateMobileSuccess(publicBean);
    }

    @Override
    public void updateMobileError(String message) {
        modifyPhoneView.updateMobileError(message);
    }


}
