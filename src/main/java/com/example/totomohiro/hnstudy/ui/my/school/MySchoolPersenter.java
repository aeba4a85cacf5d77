/*
 * Relays calls between the interactor and the view. getData registers this presenter as the
 * interactor's listener, and both callbacks are forwarded to the view unchanged. It holds no state
 * beyond the two references given in the constructor.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

import com.example.totomohiro.hnstudy.entity.MySchoolBean;

public class MySchoolPersenter implements MySchoolInteractor.OnMySchoolListener {
    private MySchoolInteractor mySchoolInteractor;
    private MySchoolView mySchoolView;

    public MySchoolPersenter(MySchoolInteractor mySchoolInteractor, MySchoolView mySchoolView) {
        this.mySchoolInteractor = mySchoolInteractor;
        this.mySchoolView = mySchoolView;
    }

    public void getData(){
        mySchoolInteractor.getData(this);
    }
    @Override
    public void onSuccess(MySchoolBean mySchoolBean) {
        mySchoolView.onSuccess(mySchoolBean);
    }

    @Override
    public void onError(int code, String msg) {
        mySchoolView.onError(code,msg);
    }
}
