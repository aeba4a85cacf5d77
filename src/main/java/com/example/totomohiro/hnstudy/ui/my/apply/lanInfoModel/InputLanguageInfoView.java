/*
 * Callbacks the language-exam screen implements to receive results from the presenter: fetched
 * records, save, update and delete outcomes as message strings, and the three dropdown lists as
 * IndustryListBean. Success and failure arrive through separate methods.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;

public interface InputLanguageInfoView {
    void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean);

    void getLanguageInfoError(String msg);

    void onSaveSuccess(String msg);

    void onSaveError(String msg);

    void onDeleteSuccess(String msg);

    void onDeleteError(String msg);

    void onUpdataSuccess(String msg);

    void onUpdataError(String msg);

    void onLanTypeSuccess(IndustryListBean industryListBean);

    void onForeignTestTypSuccess(IndustryListBean industryListBean);

    void onLevelSuccess(IndustryListBean industryListBean);
}
