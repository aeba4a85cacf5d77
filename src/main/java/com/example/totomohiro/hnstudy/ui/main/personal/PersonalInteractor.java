/*
 * Sends the personal page's network requests as JSON posts through the OK client from HttpFactory
 * and delivers the outcomes. getData and getAddData post the same body to the same course-list
 * endpoint. They differ only in which listener method receives a successful page, which lets the
 * caller tell a fresh list from a load-more page. isBindClass does not report back at all; it
 * opens one of two activities depending on the reply.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.app.Activity;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInteractor {

    /**
     * pageNum and pageSize are sent as given, as JSON strings. A reply whose code is not the
     * success code shows a toast and calls no listener method, so the view sees neither success
     * nor error.
     */
    public void getData(String pageNum, String pageSize, OnPersonalrListener onPersonalrListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNum);
        jsonObject.put("pageSize",pageSize);
        // Results arrive asynchronously through the callback. onError and onFail both end up in
        // the listener's single onError, and the numeric error code is dropped.
        HttpFactory.createOK().postJson("https://service.study-platform.example/biz-server/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                    if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                        onPersonalrListener.onSuccess(homeListBean);
                    } else {
                        // The toast uses the app-wide App.mBaseActivity rather than any activity
                        // passed in.
                        ToastUtil.showMessage(App.mBaseActivity, homeListBean.getMessage());
                    }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                onPersonalrListener.onError(errorMsg);
            }

            @Override
            public void onFail(String failMsg) {
                onPersonalrListener.onError(failMsg);
            }
        });
    }

    //加载更多
    public void getAddData(String pageNum, String pageSize, PersonalInteractor.OnPersonalrListener onPersonalrListener) throws JSONException {
        // This builds the same request as getData; only the success path differs, going to
        // onAddSuccess so the view can append rather than replace.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNum);
        jsonObject.put("pageSize",pageSize);
        HttpFactory.createOK().postJson("https://service.study-platform.example/biz-server/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onAddSuccess(homeListBean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, homeListBean.getMessage());
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                onPersonalrListener.onError(errorMsg);
            }
            @Override
            public void onFail(String failMsg) {
                onPersonalrListener.onError(failMsg);
            }
        });
    }

    /**
     * Package-private, so only classes in this package, such as the presenter, can implement it.
     */
    interface OnPersonalrListener {
        void onSuccess(HomeListBean homeListBean);
        void onAddSuccess(HomeListBean homeListBean);
        void onError(String errMsg);
    }

    /**
     * Posts an empty JSON object. On a success code, a data value of "1" opens cls, and any other
     * value, for example "0", opens BinDingClassActivity first. A non-success code, an error or a
     * failure leads to no navigation and no message.
     */
    public void isBindClass(Activity activity,Class<?> cls){
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.study-platform.example/biz-server/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    String data = publicBean.getData();
                    // The bind flag is compared as a string, not parsed as a number.
                    if (data.equals("1")){
                        IntentUtil.showIntent(activity,cls,null,null);
                    }else {
                        IntentUtil.showIntent(activity,BinDingClassActivity.class,null,null);
                    }
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onFail(String failMsg) {

            }
        });

    }

}
