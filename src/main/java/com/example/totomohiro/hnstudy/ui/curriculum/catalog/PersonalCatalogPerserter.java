/*
 * Sits between a catalog screen and PersonalCatalogInteractor: getList and getAddList pass their
 * paging arguments through with the presenter itself as listener, and each callback is forwarded
 * unchanged to the PersonalCatlogView given at construction. It keeps no state beyond those two
 * references.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.catalog;

import com.example.totomohiro.hnstudy.entity.CatlogBean;

import org.json.JSONException;

public class PersonalCatalogPerserter implements PersonalCatalogInteractor.OnPersonalCatalogListener {
    private PersonalCatalogInteractor personalCatalogInteractor;
    private PersonalCatlogView personalCatlogView;

    public PersonalCatalogPerserter(PersonalCatalogInteractor personalCatalogInteractor, PersonalCatlogView personalCatlogView) {
        this.personalCatalogInteractor = personalCatalogInteractor;
        this.personalCatlogView = personalCatlogView;
    }

    /**
     * pageInfo is sent as the request's pageNum field.
     */
    public void getList(String pageInfo, String pageSize, String courseId) throws JSONException {
        personalCatalogInteractor.getData(pageInfo, pageSize, courseId, this);
    }

    public void getAddList(String pageInfo, String pageSize, String courseId) throws JSONException {
        personalCatalogInteractor.getAddData(pageInfo, pageSize, courseId, this);
    }

    @Override
    public void onSuccess(CatlogBean catlogBean) {
        personalCatlogView.onSuccess(catlogBean);
    }

    @Override
    public void onAddSuccess(CatlogBean catlogBean) {
        personalCatlogView.onAddSuccess(catlogBean);
    }

    @Override
    public void onError(String info) {
        personalCatlogView.onError(info);
    }
}
