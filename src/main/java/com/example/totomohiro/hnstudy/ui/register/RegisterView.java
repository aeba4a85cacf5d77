/*
 * Callbacks a register screen receives: validation errors, success, or an error message.
 */
package com.example.totomohiro.hnstudy.ui.register;

/**
 * 注册页面业务层接口
 */
public interface RegisterView {

    void setUsernameError();

    void setPhoneError();

    void setPasswordError();

    void registerSuccess();

    void onError(String s);
}
