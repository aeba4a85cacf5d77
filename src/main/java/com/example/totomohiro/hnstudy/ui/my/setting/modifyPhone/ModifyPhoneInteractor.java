/*
 * Sends the four phone-change requests through HttpFactory.createOK() and turns each reply into a
 * call on an OnModifyPhoneListener. Every method posts its JSON body to its own endpoint and
 * handles the reply the same way. A parsed PublicBean whose code equals Urls.SUCCESSOCDE goes to
 * the success callback, any other code passes the server message to the error callback, and
 * onError and onFail also go to the error callback. senCodeOld and sendCodeNew use postJson,
 * verifyCode uses postNotHeaderJson and upDateMobile uses postJson2000.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

/**
 * 修改安全接口
 */
public class ModifyPhoneInteractor {
    /**
     * Callbacks come in success and error pairs, one pair per request; success receives the whole
     * PublicBean, error only a message string.
     */
    interface  OnModifyPhoneListener{
        void sendCodeOldSuccess(PublicBean publicBean);
        void sendCodeOldError(String error);

        void verifyCodeSuccess(PublicBean publicBean);
        void verifyCodeError(String error);

        void sendCodeNewSuccess(PublicBean publicBean);
        void sendCodeNewError(String error);

        void updateMobileSuccess(PublicBean publicBean);
        void updateMobileError(String error);
    }

    /**
     * Asks for a code to be sent to the mobile in the body; the listener is captured by the
     * network callback and invoked from it.
     */
    public void senCodeOld(JSONObject jsonObject,OnModifyPhoneListener onModifyPhoneListener){
        HttpFactory.createOK().postJson("https://oauth.study-app.example/sms/send-mmobile-code", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean model) {
                // A reply that parses but carries another code is still an error, e.g. a
                // non-success code leads to sendCodeOldError with that reply's message.
                if(model.getCode()==Urls.SUCCESSOCDE){
                    onModifyPhoneListener.sendCodeOldSuccess(model);
                }else{
                    onModifyPhoneListener.sendCodeOldError(model.getMessage());
                }
            }

            @Override
            public void onError(int code, String error_msg) {
                onModifyPhoneListener.sendCodeOldError(error_msg);
            }

            @Override
            public void onFail(String error_msg) {
                onModifyPhoneListener.sendCodeOldError(error_msg);
            }
        });
    }

    /**
     * Checks a mobile and mobileCode pair and reports through the verify callbacks.
     */
    public void verifyCode(JSONObject jsonObject,OnModifyPhoneListener onModifyPhoneListener){
        HttpFactory.createOK().postNotHeaderJson("https://oauth.study-app.example/sms/verify-code", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean model) {
                if(model.getCode()==Urls.SUCCESSOCDE){
                    onModifyPhoneListener.verifyCodeSuccess(model);
                }else{
                    onModifyPhoneListener.verifyCodeError(model.getMessage());
                }
            }

            @Override
            public void onError(int code, String error_msg) {
                onModifyPhoneListener.verifyCodeError(error_msg);
            }

            @Override
            public void onFail(String error_msg) {
                onModifyPhoneListener.verifyCodeError(error_msg);
            }
        });
    }

    /**
     * Asks for a code for the mobile in the body, reporting through the new-number callbacks.
     */
    public void sendCodeNew(JSONObject jsonObject,OnModifyPhoneListener onModifyPhoneListener){
        HttpFactory.createOK().postJson("https://oauth.study-app.example/sms/send-identity-code", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean model) {
                if(model.getCode()==Urls.SUCCESSOCDE){
                    onModifyPhoneListener.sendCodeNewSuccess(model);
                }else{
                    onModifyPhoneListener.sendCodeNewError(model.getMessage());
                }
            }

            @Override
            public void onError(int code, String error_msg) {
                onModifyPhoneListener.sendCodeNewError(error_msg);
            }

            @Override
            public void onFail(String error_msg) {
                onModifyPhoneListener.sendCodeNewError(error_msg);
            }
        });
    }

    /**
     * Submits the body the caller built, which from step three holds account, mobile and
     * mobileCode, and reports through the update callbacks.
     */
    public void upDateMobile(JSONObject jsonObject,OnModifyPhoneListener onModifyPhoneListener){
        HttpFactory.createOK().postJson2000("https://oauth.study-app.example/oapi/update-mobile", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean model) {
                if(model.getCode()==Urls.SUCCESSOCDE){
                    onModifyPhoneListener.updateMobileSuccess(model);
                }else{
                    onModifyPhoneListener.updateMobileError(model.getMessage());
                }
            }

            @Override
            public void onError(int code, String error_msg) {
                onModifyPhoneListener.updateMobileError(error_msg);
            }

            @Override
            public void onFail(String error_msg) {
                onModifyPhoneListener.updateMobileError(error_msg);
            }
        });
    }
}
