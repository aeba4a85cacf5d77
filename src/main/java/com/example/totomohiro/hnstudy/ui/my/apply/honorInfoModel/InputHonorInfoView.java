/*
 * Callbacks a honor screen implements to receive list, save, update and delete results, either as
 * data or as a message string.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;

public interface InputHonorInfoView {

    void getHonorInfoSuccess(HonorInfoListBean honorInfoListBean);

    void getHonorInfoError(String message);

    void onSaveSuccess(String message);

    void onSaveError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);

    void onDeleteSuccess(String message);

    void onDeleteError(String message);


}
