/*
 * Passes the login screen's requests to LoginInteractor and turns the interactor's callbacks into
 * LoginView calls. It registers itself as the listener for both kinds of login, while sendCode
 * reports through toasts and never calls back here.
 */
package com.example.totomohiro.hnstudy.ui.login;

/**
 * 登录页面Presenter
 */
public class LoginPresenter implements LoginInteractor.OnLoginListener {
    private LoginView loginView;
    private LoginInteractor loginInteractor;

    public LoginPresenter(LoginView loginView, LoginInteractor loginInteractor) {
        this.loginView = loginView;
        this.loginInteractor = loginInteractor;
    }

    //密码登录
    public void validateCredentials(String mobile, String password) {
        loginInteractor.login(mobile, password, this);
    }

    //获取登录验证码
    public void sendCode(String mobile) {
        loginInteractor.sendCode(mobile);
    }

    //验证码登录
    public void codeLogin(String mobile, String code) {
        loginInteractor.codeLogin(mobile, code, this);
    }

    @Override
    public void onSuccess() {
        // Each callback does nothing when no view is attached.
        if (loginView != null) {
            loginView.navigateToHome();
        }
    }

    @Override
    public void onCodeError() {
        if (loginView != null) {
            loginView.codeError();
        }
    }

    @Override
    public void onError(String message) {
        if (loginView != null) {
            loginView.onError(message);
        }
    }
}
