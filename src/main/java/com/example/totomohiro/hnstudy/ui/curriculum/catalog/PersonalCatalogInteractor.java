/*
 * Builds paged JSON requests for a course and posts them through HttpFactory, passing the parsed
 * CatlogBean to a listener. getData serves the catalog list and ends in onSuccess; getAddData
 * posts to the course list endpoint and ends in onAddSuccess. Both treat only a code equal to
 * Urls.SUCCESSOCDE as success; any other code shows the server message in a toast and does not
 * call the listener. Errors and failures both reach onError with the info text, dropping the
 * numeric code.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.catalog;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.CatlogBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCatalogInteractor {

    /**
     * 请求网络获取课程目录列表
     */
    public void getData(String pageNum, String pageSize, String courseId, final OnPersonalCatalogListener onPersonalCatalogListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // All three fields are put in as the strings the caller passed, e.g. pageNum "1" and
        // pageSize "1000".
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseId", courseId);
        HttpFactory.createOK().postJson("https://service.example/biz-server/course-catalog/list", jsonObject, new NetWorkCallBack<CatlogBean>() {
            @Override
            public void onSuccess(CatlogBean catlogBean) {
                if (catlogBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalCatalogListener.onSuccess(catlogBean);
                } else {
                    // The listener hears nothing on this path, so a screen waiting on it keeps its
                    // old data.
                    ToastUtil.showMessage(App.mBaseActivity, catlogBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String info) {
                onPersonalCatalogListener.onError(info);
            }

            @Override
            public void onFail(String info) {
                onPersonalCatalogListener.onError(info);
            }
        });
    }

    /**
     * Same request body as getData, but posted to the course list endpoint and answered through
     * onAddSuccess.
     */
    public void getAddData(String pageNum, String pageSize, String courseId, final OnPersonalCatalogListener onPersonalCatalogListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseId", courseId);
        HttpFactory.createOK().postJson("https://service.example/biz-server/course/list", jsonObject, new NetWorkCallBack<CatlogBean>() {
            @Override
            public void onSuccess(CatlogBean catlogBean) {
                if (catlogBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalCatalogListener.onAddSuccess(catlogBean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, catlogBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String info) {
                onPersonalCatalogListener.onError(info);
            }

            @Override
            public void onFail(String info) {
                onPersonalCatalogListener.onError(info);
            }
        });
    }

    /**
     * Package-private callback contract, implemented by PersonalCatalogPerserter.
     */
    interface OnPersonalCatalogListener {
        void onSuccess(CatlogBean catlogBean);

        void onAddSuccess(CatlogBean catlogBean);

        void onError(String info);
    }
}
