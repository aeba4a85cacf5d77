/*
 * Callbacks a screen implements to receive a replacing first page, an appended page, or an error
 * message from either request.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;

import java.util.List;

public interface HomeworkView {
    void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> content);

    void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> content);

    void onGetHomeWorkError(String error);
}
