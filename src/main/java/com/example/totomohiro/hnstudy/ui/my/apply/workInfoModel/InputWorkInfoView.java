/*
 * Callback interface for a work-info screen. Save, update and delete outcomes arrive as message
 * strings, a loaded work record as a StudentWorkListBean, and industry options as an
 * IndustryListBean.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;

public interface InputWorkInfoView {
    void onSaveSuccess(String text);

    void onSaveError(String text);

    void onUpdataSuccess(String data);

    void onUpdataError(String data);

    void onDeleteSuccess(String data);

    void onDeleteError(String data);

    void getWorkInfoSuccess(StudentWorkListBean studentWorkListBean);

    void getWorkInfoError(String error);

    void onIndustrySuccess(IndustryListBean industryListBean);
}
