/*
 * Sits between the screen and the interactor: each request method hands its arguments to the
 * interactor with itself as the listener, and each listener callback is passed unchanged to the
 * SignInView. It holds only the view and interactor given to the constructor, so both must be
 * non-null before any request is made.
 */
package com.example.totomohiro.hnstudy.ui.my.signin;

import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.SignInListBean;

import org.json.JSONException;

public class SignInPersenter implements SignInInteractor.OnSignInInteractorListener {

    private SignInView signInView;
    private SignInInteractor signInInteractor;

    public SignInPersenter(SignInView signInView, SignInInteractor signInInteractor) {
        this.signInView = signInView;
        this.signInInteractor = signInInteractor;
    }

    public void getCurriculumData(String pageNum, String pageSize) throws JSONException {
        signInView = signInView;
        signInInteractor.getCurriculumData(pageNum, pageSize, this);
    }

    public void signIn(String coursePlanId) throws JSONException {
        signInView = signInView;
        signInInteractor.signIn(coursePlanId, this);
    }

    public void signBack(String coursePlanId) throws JSONException {
        signInView = signInView;
        signInInteractor.signBack(coursePlanId, this);
    }

    /**
     * Takes the id as an int, unlike signIn and signBack, and turns it into a string by
     * concatenation, so 7 is sent as "7".
     */
    public void leave(int coursePlanId, String askReason) throws JSONException {
        signInView = signInView;
        signInInteractor.leave(coursePlanId + "", askReason, this);
    }

    /**
     * Requests the leave reasons; the result arrives through leaveExcuse below.
     */
    public void getLeave() throws JSONException {
        signInView = signInView;
        signInInteractor.getLeaveExcuse(this);
    }

    @Override
    public void getCurriculumSuccsee(SignInListBean signInListBean) {
        signInView.getCurriculumSuccsee(signInListBean);
    }

    @Override
    public void getCurriculumError(String message) {
        signInView.getCurriculumError(message);
    }

    @Override
    public void signInSuccess() {
        signInView.signInSuccess();
    }

    @Override
    public void signInError(String message) {
        signInView.signInError(message);
    }

    @Override
    public void signBackSuccsee() {
        signInView.signBackSuccsee();
    }

    @Override
    public void signBackError(String message) {
        signInView.signBackError(message);
    }

    @Override
    public void leaveSuccess() {
        signInView.leaveSuccess();
    }

    @Override
    public void leaveError(String message) {
        signInView.leaveError(message);
    }

    @Override
    public void leaveExcuse(LeaveExcuseBean leaveExcuseBean) {
        signInView.leaveExcuse(leaveExcuseBean);
    }


}
