/*
 * Presenter linking MajorView and MajorInteractor: getMajorData starts the request with itself as
 * the listener, and both results are forwarded to the view unchanged.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import com.example.totomohiro.hnstudy.entity.MyMajorBean;

public class MajorPersenter implements MajorInteractor.OnMajorInteractorLisenter{

    private MajorView majorView;
    private MajorInteractor majorInteractor;

    public MajorPersenter(MajorView majorView, MajorInteractor majorInteractor){
        this.majorView=majorView;
        this.majorInteractor=majorInteractor;
    }

    public void getMajorData() {
        majorInteractor.getListData(this);
    }

    @Override
    public void success(MyMajorBean myMajorBean) {
        majorView.success(myMajorBean);
    }

    @Override
    public void error(int codt, String message) {
        majorView.error(codt,message);
    }
}
