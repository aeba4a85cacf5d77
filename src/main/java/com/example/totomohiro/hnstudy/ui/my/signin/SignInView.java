/*
 * Callbacks through which the presenter reports each request's result to the screen, mirroring
 * OnSignInInteractorListener method for method; SignInActivity implements it.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.SignInListBean;

public interface SignInView {
    void getCurriculumSuccsee(SignInListBean signInListBean);

    void getCurriculumError(String message);

    void signInSuccess();

    void signInError(String message);

    void signBackSuccsee();

    void signBackError(String message);

    void leaveSuccess();

    void leaveError(String message);

    void leaveExcuse(LeaveExcuseBean leaveExcuseBean);
}
