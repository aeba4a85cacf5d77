package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;

/**
 * Screen-side callbacks; an update or save with a non-1000 code arrives through the error
 * methods carrying the server message.
 */
public interface InputEducationInfoView {
    void getEducationInfoSuccess(EducationInfoBean educationInfoBean);
    void getEducationInfoError(String message);
    void getEducationSuccess(BannerBean bannerBean);
    void onSaveSuccess(String message);
    void onSaveError(String message);
    void onUpdataSuccess(String message);
    void onUpdataError(String message);
    void onDeleteSuccess(String message);
    void onDeleteError(String message);
}
