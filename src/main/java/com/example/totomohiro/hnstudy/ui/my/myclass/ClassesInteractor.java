/*
 * Requests the current user's class list from the server and routes the parsed MyClassBean to a
 * listener according to its result code. getListData posts an empty JSON object through
 * HttpFactory's OK client. A success code goes to success, and any other code goes to error with
 * the bean's message. Transport errors and failures only show a toast on App.mBaseActivity; the
 * listener is not called on those paths.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONObject;

public class ClassesInteractor {
    public void getListData(OnClassesInteractorLisenter onClassesInteractorLisenter){
        JSONObject jsonObject=new JSONObject();
        HttpFactory.createOK().postJson2000("https://service.campus.example/biz-server/classes/list", jsonObject, new NetWorkCallBack<MyClassBean>() {
            @Override
            public void onSuccess(MyClassBean myClassBean) {
                // Urls.SUCCESSOCDE must be a compile-time constant to serve as a case label. Every
                // other code, known or not, falls through to default.
                switch (myClassBean.getCode()){
                    case Urls.SUCCESSOCDE:
                        onClassesInteractorLisenter.success(myClassBean);
                        break;
                        default:
                            onClassesInteractorLisenter.error(myClassBean.getCode(),myClassBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }
    interface OnClassesInteractorLisenter{
        void success(MyClassBean myClassBean);
        void error(int code, String message);
    }
}
