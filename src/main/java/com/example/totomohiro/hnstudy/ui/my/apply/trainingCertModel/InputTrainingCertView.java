/*
 * Callbacks a screen implements to receive the results of listing, saving, updating and deleting
 * training and certificate records, with one success and one error method per operation.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;

public interface InputTrainingCertView {
    void onGetTrainingCertListSuccess(TrainingCertListBean data);
    void onGetTrainingCertListError(String msg);

    void onSaveSuccess(String str);
    void onSaveError(String str);

    void onUpdataSuccess(String str);
    void onUpdataError(String str);

    void onDeleteSuccess(String str);
    void onDeleteError(String str);
}
