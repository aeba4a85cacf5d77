/*
 * Callbacks the phone-change screen implements, one success and one error method per step,
 * receiving the response bean on success or a message string on error.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import com.example.totomohiro.hnstudy.entity.PublicBean;

public interface ModifyPhoneView {
    void sendCodeOldSuccess(PublicBean publicBean);
    void sendCodeOldError(String message);

    void verifyCodeSuccess(PublicBean publicBean);
    void verifyCodeError(String message);

    void sendCodeNewSuccess(PublicBean publicBean);
    void sendCodeNewError(String message);

    void updateMobileSuccess(PublicBean publicBean);
    void updateMobileError(String message);
}
