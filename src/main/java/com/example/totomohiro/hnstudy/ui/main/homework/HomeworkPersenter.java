/*
 * Hands the fragment's requests to a HomeworkInteractor and relays each interactor callback
 * unchanged to a HomeworkView. It registers itself as the interactor's listener on every call, so
 * all results come back through its three overrides. Each override forwards to the view method of
 * the same name with the same argument.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeworkPersenter implements HomeworkInteractor.HomeWorkListener {
    private HomeworkView homeWorkView;
    private HomeworkInteractor homeWorkInteractor;
    public HomeworkPersenter(HomeworkInteractor homeWorkInteractor, HomeworkView homeWorkView) {
        this.homeWorkInteractor = homeWorkInteractor;
        this.homeWorkView = homeWorkView;
    }
    /**
     * The context is only passed through, for the interactor's string lookups in its error
     * messages.
     */
    public void getHomeWorkList(Context context, JSONObject jsonObject) throws JSONException {
        homeWorkInteractor.getHomeWorkList(context, jsonObject, this);
    }
    public void getAddHomeWorkList(Context context, JSONObject jsonObject) throws JSONException {
        homeWorkInteractor.getAddHomeWorkList(context, jsonObject, this);
    }


    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> content) {
        homeWorkView.onGetHomeWorkSuccess(content);
    }

    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> content) {
        homeWorkView.onGetAddHomeWorkSuccess(content);
    }

    @Override
    public void onGetHomeWorkError(String message) {
        homeWorkView.onGetHomeWorkError(message);
    }

}
