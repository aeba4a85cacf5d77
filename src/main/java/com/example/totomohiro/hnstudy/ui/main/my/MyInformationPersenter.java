/*
 * Sits between MyInformationView and MyInformationInteractor. Its request methods call the
 * interactor and pass itself as the listener, and its listener methods pass results on to the
 * view. The view and the interactor are set in the constructor and shared by every call.
 * getMajorName is the exception among the requests, because the interactor stores that result in
 * preferences and never calls back.
 */
package com.example.totomohiro.hnstudy.ui.main.my;

import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MyInformationPersenter:用于处理网络请求获取的数据，与界面交互并发送到MyInformationInteractor
 * 它相当于桥梁，连接view和interactor
 */
public class MyInformationPersenter implements
        MyInformationInteractor.OnMyInformationInteractor {
    private MyInformationView myInformationView;
    private MyInformationInteractor myInformationInteractor;

    /**
     * Both references are stored as given with no null check, and the view is used only inside the
     * listener callbacks.
     */
    public MyInformationPersenter(MyInformationView myInformationView, MyInformationInteractor myInformationInteractor) {
        this.myInformationView = myInformationView;
        this.myInformationInteractor = myInformationInteractor;
    }

    /**
     * The interactor's isBind also starts the contact-teacher request, so this one call issues two
     * requests.
     */
    public void isBind() {
        myInformationInteractor.isBind(this);
    }

    public void getInfo() {
        myInformationInteractor.getInfo(this);
    }

    public void modifyUserInfo(JSONObject jsonObject){
        myInformationInteractor.modifyUserInfo(jsonObject,this);
    }

    public void getInfoBind() {
        myInformationInteractor.getInfoBind(this);
    }

    /**
     * Passes no listener, so the view hears nothing from this call; the name ends up in the "user"
     * preferences.
     */
    public void getMajorName() {
        myInformationInteractor.getMajorName();
    }

    public void getSchool() {
        myInformationInteractor.getSchool(this);
    }

    public void getMajor() {
        myInformationInteractor.getMajor(this);
    }

    public void getClassMy() {
        myInformationInteractor.getClassMy(this);
    }

    /**
     * The JSONException thrown while building the request body is not caught here, so callers must
     * handle it.
     */
    public void getStudyLog(String beginDate, String endDate) throws JSONException {
        myInformationInteractor.getStudyLog(beginDate, endDate, this);
    }

    /**
     * The interactor calls this only for a success code, so the view never receives a failed bind
     * check through this path.
     */
    @Override
    public void isBind(PublicBean bean) {
        myInformationView.isBind(bean);
    }

    @Override
    public void getInfoSuccess(GetUserInfrBean bean) {
        myInformationView.getInfoSuccess(bean);
    }

    @Override
    public void getInfoError(String msg) {
        myInformationView.getInfoError(msg);
    }

    @Override
    public void getInfoBindSuccess(BindUserInfoBean bean) {
        myInformationView.getInfoBindSuccess(bean);
    }

    @Override
    public void getInfoBindError(String msg) {

    }

    @Override
    public void getSchoolSuccess(MySchoolBean bean) {
        myInformationView.getSchoolSuccess(bean);
    }

    @Override
    public void getMajorSuccess(MyMajorBean bean) {
        myInformationView.getMajorSuccess(bean);
    }

    @Override
    public void getClassSuccess(MyClassBean bean) {
        myInformationView.getClassSuccess(bean);
    }

    @Override
    public void getStudyLogSuccess(StudyLogBean bean) {
        myInformationView.getStudyLogSuccess(bean);
    }

    @Override
    public void getStudyLogError(String msg) {
        myInformationView.getStudyLogError(msg);
    }

    @Override
    public void getClassError(String msg) {
        myInformationView.getClassError(msg);
    }

    @Override
    public void getMajorError(String msg) {
        myInformationView.getMajorError(msg);
    }

    @Override
    public void getSchoolError(String msg) {
        myInformationView.getSchoolError(msg);
    }

    /**
     * Reaches the view before the interactor calls UserUtils.getUserInfo, because the interactor
     * notifies the listener first.
     */
    @Override
    public void modifyUserInfoSuccess(PublicBean bean) {
        myInformationView.modifyUserInfoSuccess(bean);
    }

    @Override
    public void modifyUserInfoError(String msg) {
        myInformationView.modifyUserInfoError(msg);
    }
}
