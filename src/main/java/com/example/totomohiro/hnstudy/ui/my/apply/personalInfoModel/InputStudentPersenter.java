/*
 * Connects a screen implementing InputStudentInfoView to InputStudentInfoInteractor. Request
 * methods delegate to the interactor and pass this object as the listener. Each listener callback
 * is then forwarded unchanged to the view method of the same name, so the presenter adds no logic
 * or state beyond the two references set in the constructor.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;

import org.json.JSONException;
import org.json.JSONObject;

public class InputStudentPersenter implements InputStudentInfoInteractor.OnInputStudentInfoInteractorListener {
    /**
     * Both references are set only in the constructor. The view stays referenced as long as the
     * presenter does, including while any request it started is still in flight.
     */
    private InputStudentInfoInteractor inputStudentInfoInteractor;
    private InputStudentInfoView inputStudentInfoView;

    public InputStudentPersenter(InputStudentInfoInteractor inputStudentInfoInteractor, InputStudentInfoView inputStudentInfoView) {
        this.inputStudentInfoInteractor = inputStudentInfoInteractor;
        this.inputStudentInfoView = inputStudentInfoView;
    }

    public void getStudentInfo(Context context) {
        inputStudentInfoInteractor.getStudentInfo(context, this);
    }

    public void saveStudentInfo(Context context, JSONObject jsonObject, String token, String phone, String name) {
        inputStudentInfoInteractor.saveStudentInfo(context, jsonObject, token, phone, name, this);
    }

    /**
     * Starts a bind without a listener, so its outcome never reaches the view. saveStudentInfo
     * already triggers the same bind after a successful save.
     */
    public void bindStudent(JSONObject jsonObject) throws JSONException {
        inputStudentInfoInteractor.bindStudent(jsonObject);
    }

    public void updataStudentInfo(Context context, JSONObject jsonObject) {
        inputStudentInfoInteractor.updataStudentInfo(context, jsonObject, this);

    }

    /**
     * Area lookups pass the context on so the interactor can toast non-success messages. A
     * JSONException from building the request body propagates to the caller.
     */
    public void getProvince(Context context) throws JSONException {
        inputStudentInfoInteractor.getProvinceData(context,this);
    }

    public void getCity(Context context,String parentAreaId) throws JSONException {
        inputStudentInfoInteractor.getCityData(context,parentAreaId,this);
    }

    public void getCounty(Context context,String parentAreaId) throws JSONException {
        inputStudentInfoInteractor.getCountyData(context,parentAreaId,this);
    }



    /**
     * Dictionary lookups show non-success codes as toasts inside the interactor, so those codes
     * never reach the view.
     */
    public void getCountry(Context context) throws JSONException {
        inputStudentInfoInteractor.getCountryData(this);
    }

    public void getEducation(Context context) throws JSONException {
        inputStudentInfoInteractor.getEducationData(this);
    }

    public void getWorkingLife(Context context) throws JSONException {
        inputStudentInfoInteractor.getWorkingLifeData(this);
    }


    public void getChannelCode(Context context) throws JSONException {
        inputStudentInfoInteractor.getChannelCode(this);
    }

    @Override
    public void getChannelCodeError(String error) {
        inputStudentInfoView.getChannelCodeError(error);
    }

    /**
     * Unlike the other lookups, every failure of this request reaches the view through
     * getMajorListError.
     */
    public void getMajorList() throws JSONException {
        inputStudentInfoInteractor.getMajorList(this);
    }

    /**
     * Each override below hands its argument to the view unchanged. A null view would therefore
     * fail only when a response arrives, not at construction.
     */
    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        inputStudentInfoView.getStudentInfoSuccess(studentInfoBean);
    }

    @Override
    public void getStudentInfoError(String error) {
        inputStudentInfoView.getStudentInfoError(error);
    }

    @Override
    public void onSaveSuccess(String message) {
        inputStudentInfoView.onSaveSuccess(message);

    }

    @Override
    public void onSaveError(String message) {
        inputStudentInfoView.onSaveError(message);

    }

    @Override
    public void onUpdataSuccess(String message) {
        inputStudentInfoView.onUpdataSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        inputStudentInfoView.onUpdataError(message);

    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {
        inputStudentInfoView.getEducationSuccess(bannerBean);
    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bannerBean) {
        inputStudentInfoView.getWorkingLifeSuccess(bannerBean);

    }

    @Override
    public void getChannelCodeSuccess(BannerBean bannerBean) {
        inputStudentInfoView.getChannelCodeSuccess(bannerBean);

    }



    @Override
    public void getMajorListSuccess(BannerBean bannerBean) {
        inputStudentInfoView.getMajorListSuccess(bannerBean);
    }

    @Override
    public void getMajorListError(String error) {
        inputStudentInfoView.getMajorListError(error);
    }

    @Override
    public void getProvinceSuccess(CityBean cityBean) {
        inputStudentInfoView.getProvinceSuccess(cityBean);
    }

    @Override
    public void getCitySuccess(CityBean cityBean) {
        inputStudentInfoView.getCitySuccess(cityBean);
    }

    @Override
    public void getCountySuccess(CityBean cityBean) {
        inputStudentInfoView.getCountySuccess(cityBean);

    }

    @Override
    public void getCountrySuccess(BannerBean bannerBean) {
        inputStudentInfoView.getCountrySuccess(bannerBean);

    }
}
