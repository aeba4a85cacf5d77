/*
 * Sits between the register screens and RegisterInteractor. Calls are forwarded to the interactor,
 * and this object, as its OnRegisterListener, relays each result to the view. onDestroy clears the
 * view reference, after which every relay does nothing, so late callbacks reach no destroyed
 * screen.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.app.Activity;

import org.json.JSONException;

/**
 * 注册页面Presenter
 */
public class RegisterPresenter implements RegisterInteractor.OnRegisterListener {
    private RegisterInteractor registerInteractor;
    private RegisterView registerView;

    public RegisterPresenter(RegisterInteractor registerInteractor, RegisterView registerView) {
        this.registerInteractor = registerInteractor;
        this.registerView = registerView;
    }

    /**
     * The argument order matches the interactor's register method: userName, mobile, password,
     * code.
     */
    public void validateCredentials(String userName, String mobile, String password, String code) throws JSONException {
        registerInteractor.register(userName, mobile, password, code, this);
    }

    //验证码
    public void sendCode(String phone) throws JSONException {
        // No listener is passed, because code requests report by toast inside the interactor.
        registerInteractor.sendCode(phone);
    }

    //验证码
    public void sendCodeBack(String phone) throws JSONException {
        registerInteractor.sendCodeBack(phone);
    }

    //找回密码
    public void retrievePwd(Activity activity, String phone, String mobileCode, String password) throws JSONException {
        registerInteractor.retrievePwd(activity, phone, mobileCode, password, this);
    }

    public void onDestroy() {
        registerView = null;
    }

    @Override
    public void onUserError() {
        if (registerView != null) {
            registerView.setUsernameError();
        }
    }

    @Override
    public void onPhoneError() {
        if (registerView != null) {
            registerView.setPhoneError();
        }
    }

    @Override
    public void onPasswordError() {
        if (registerView != null) {
            registerView.setPasswordError();
        }
    }

    @Override
    public void onSuccess() {
        if (registerView != null) {
            registerView.registerSuccess();
        }
    }

    @Override
    public void onError(String s) {
        if (registerView != null) {
            registerView.onError(s);
        }
    }
}
