/*
 * Posts an empty JSON body to the school-list endpoint and turns the three network outcomes into
 * the two OnMySchoolListener callbacks. A parsed response counts as success only when its business
 * code matches Urls.SUCCESSOCDE.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class MySchoolInteractor {
    interface OnMySchoolListener{
        void onSuccess(MySchoolBean mySchoolBean);

        void onError(int code, String msg);

    }
    public void getData(final OnMySchoolListener onMySchoolListener) {
        JSONObject object = new JSONObject();

        HttpFactory.createOK()
                .postJson2000("https://service.example/biz-server/school/list", object, new NetWorkCallBack<MySchoolBean>() {
                    @Override
                    public void onSuccess(MySchoolBean mySchoolBean) {
                       // A response that parses can still carry a failure code. Any code other
                       // than SUCCESSOCDE is passed on with the server's own code and message, and
                       // that is how 2001 reaches the activity's dialog.
                       if (mySchoolBean.getCode()== Urls.SUCCESSOCDE){
                           onMySchoolListener.onSuccess(mySchoolBean);
                       }else {
                           onMySchoolListener.onError(mySchoolBean.getCode(),mySchoolBean.getMessage());
                       }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onMySchoolListener.onError(code,msg);
                    }

                    @Override
                    public void onFail(String error) {
                        // A transport failure has no server code, so 500 is substituted; it then
                        // reaches the activity's toast branch.
                        onMySchoolListener.onError(500,error);
                    }
                });

    }
}
