/*
 * Screen-side receiver of the student-info, area and dictionary results. Its methods match the
 * interactor's listener in name and signature, and InputStudentPersenter forwards each listener
 * call to the method of the same name here.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;

public interface InputStudentInfoView {
    void getStudentInfoSuccess(StudentInfoBean studentInfoBean);

    void getStudentInfoError(String error);

    void onSaveSuccess(String message);

    void onSaveError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);

    void getWorkingLifeSuccess(BannerBean bannerBean);

    void getEducationSuccess(BannerBean bannerBean);

    void getChannelCodeSuccess(BannerBean bannerBean);

    void getChannelCodeError(String error);

    void getProvinceSuccess(CityBean cityBean);

    void getCitySuccess(CityBean cityBean);

    void getCountySuccess(CityBean cityBean);

    void getCountrySuccess(BannerBean bannerBean);

    void getMajorListSuccess(BannerBean bannerBean);

    void getMajorListError(String error);

}
