/*
 * Fetches a paged homework list over HTTP and reports the outcome through HomeWorkListener.
 * getHomeWorkList first posts an empty JSON body to a check endpoint. Only when that reply has
 * code Urls.SUCCESSOCDE and data equal to "1" does it post the caller's JSON to the list endpoint.
 * getAddHomeWorkList posts straight to the list endpoint. Results of the first method go to
 * onGetHomeWorkSuccess and those of the second to onGetAddHomeWorkSuccess, while failures of
 * either go to the shared onGetHomeWorkError.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.content.Context;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeworkInteractor {

    /**
     * Callbacks fired from inside the network callbacks; the two success methods let the listener
     * tell a first-page load from an appended page, while errors from both paths share one method.
     */
    interface HomeWorkListener {
        void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> content);

        void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> content);

        void onGetHomeWorkError(String message);
    }

    /**
     * The caller's jsonObject is sent only in the second, nested request, so when the check
     * request fails the list request is never made.
     */
    public void getHomeWorkList(final Context context, final JSONObject jsonObject, final HomeWorkListener homeWorkListener) throws JSONException {
        final JSONObject bindObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/user-student/is-bind", bindObject, new NetWorkCallBack<PublicBean>() {


            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // Any data value other than "1" stops here with the noBind string instead of
                    // requesting the list.
                    if (bean.getData().equals("1")) {
                        HttpFactory.createOK().postJson("https://service.study.example/biz-server/homework/mylist", jsonObject, new NetWorkCallBack<HomeWorkListBean>() {

                            @Override
                            public void onSuccess(HomeWorkListBean bean) {
                                if (bean.getCode() == Urls.SUCCESSOCDE) {
                                    // The content list is passed on as the bean returns it, with
                                    // no copy or null check here.
                                    homeWorkListener.onGetHomeWorkSuccess(bean.getData().getContent());
                                } else {
                                    homeWorkListener.onGetHomeWorkError(bean.getMessage());
                                }
                            }

                            @Override
                            public void onError(int iCode, String errMsg) {
                                homeWorkListener.onGetHomeWorkError(errMsg);
                            }

                            @Override
                            public void onFail(String result) {
                                homeWorkListener.onGetHomeWorkError(result);
                            }

                        });
                    } else {
                        homeWorkListener.onGetHomeWorkError(context.getString(R.string.noBind));
                    }
                } else {
                    homeWorkListener.onGetHomeWorkError(bean.getMessage());
                }
            }

            // Transport errors and failures on the check request are both reported as the noBind
            // string, so errMsg and result are not shown to the listener.
            @Override
            public void onError(int iCode, String errMsg) {
                homeWorkListener.onGetHomeWorkError(context.getString(R.string.noBind));
            }

            @Override
            public void onFail(String result) {
                homeWorkListener.onGetHomeWorkError(context.getString(R.string.noBind));
            }

        });
    }

    /**
     * Unlike getHomeWorkList this skips the check request and posts the list request at once; the
     * fragment calls it for load-more pages.
     */
    public void getAddHomeWorkList(Context context, JSONObject jsonObject, final HomeWorkListener homeWorkListener) throws JSONException {
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/homework/mylist", jsonObject, new NetWorkCallBack<HomeWorkListBean>() {

            @Override
            public void onSuccess(HomeWorkListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    homeWorkListener.onGetAddHomeWorkSuccess(bean.getData().getContent());
                } else {
                    homeWorkListener.onGetHomeWorkError(bean.getMessage());
                }
            }

            // Here the network layer's own message is passed on, unlike the check request's error
            // paths above.
            @Override
            public void onError(int iCode, String errMsg) {
                homeWorkListener.onGetHomeWorkError(errMsg);
            }

            @Override
            public void onFail(String result) {
                homeWorkListener.onGetHomeWorkError(result);
            }

        });
    }


}
