/*
 * Implemented by the login screen; LoginPresenter calls it with each login outcome.
 */
package com.example.totomohiro.hnstudy.ui.login;

/**
 * 登录页面视图接口
 */
public interface LoginView {

    void navigateToHome();

    void codeError();

    void onError(String message);
}
