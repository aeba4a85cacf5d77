/*
 * Presenter joining PersonalView to PersonalInteractor. It passes list requests to the interactor
 * with itself as the listener, then relays each result unchanged to the view. isBind skips the
 * view entirely, because the interactor opens the next screen itself.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.app.Activity;

import com.example.totomohiro.hnstudy.entity.HomeListBean;

import org.json.JSONException;

/**
 * The interactor sees this presenter only through OnPersonalrListener.
 */
public class PersonalPersenter implements PersonalInteractor.OnPersonalrListener {

    private PersonalInteractor personalInteractor;
    private PersonalView personalView;

    public PersonalPersenter(PersonalInteractor personalInteractor, PersonalView personalView) {
        this.personalInteractor = personalInteractor;
        this.personalView = personalView;
    }

    public void getList(String pageNum, String pageSize) throws JSONException {
        personalInteractor.getData(pageNum, pageSize,this);
    }

    public void getAddList(String pageNum, String pageSize) throws JSONException {
        personalInteractor.getAddData(pageNum, pageSize,this);
    }
    public void isBind(Activity activity,Class<?> cls){
        personalInteractor.isBindClass(activity,cls);
    }

    @Override
    public void onSuccess(HomeListBean homeListBean) {
        // This is a plain pass-through; any filtering or state handling must be added here or in
        // the view.
        personalView.onSuccess(homeListBean);
    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {
        personalView.onAddSuccess(homeListBean);
    }
    @Override
    public void onError(String errMsg) {
        personalView.onError(errMsg);
    }


}
