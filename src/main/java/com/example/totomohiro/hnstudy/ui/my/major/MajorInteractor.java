/*
 * Fetches the major list by posting an empty JSON body and routes the parsed reply to a listener.
 * A success code goes to success; any other code goes to error together with its message. Network
 * errors and failures never reach the listener; they only show a toast on the app's current base
 * activity.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONObject;

public class MajorInteractor {

    public void getListData(final OnMajorInteractorLisenter onMajorInteractorLisenter) {
        JSONObject json = new JSONObject();
        HttpFactory.createOK().postJson2000("https://service.studyapp.example/biz-server/major/list", json, new NetWorkCallBack<MyMajorBean>() {
            @Override
            public void onSuccess(MyMajorBean myMajorBean) {
                if (myMajorBean.getCode() == Urls.SUCCESSOCDE) {
                    onMajorInteractorLisenter.success(myMajorBean);
                } else {
                    // Both code and message are passed on, so the screen can react to particular
                    // codes.
                    onMajorInteractorLisenter.error(myMajorBean.getCode(), myMajorBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // The listener is not called here, so the presenter and view receive no callback
                // for this case.
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    interface OnMajorInteractorLisenter{
        void success(MyMajorBean myMajorBean);
        void error(int codt,String message);
    }

}
