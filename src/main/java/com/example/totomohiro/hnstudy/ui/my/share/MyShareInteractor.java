/*
 * Issues the network requests behind the share list: loading a first page, loading a further page,
 * and deleting one share. Each request is posted through the OK HTTP factory. Each callback branch
 * makes one listener call. A success call happens only when the response code equals
 * Urls.SUCCESSOCDE; otherwise the error call carries the server message. Transport errors and
 * failures pass on their own message. Both list loads send the same body to the same endpoint and
 * differ only in which success callback they fire, so the caller decides whether rows replace or
 * extend its list.
 */
package com.example.totomohiro.hnstudy.ui.my.share;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyShareInteractor {
    /**
     * The presenter implements this listener. There is no separate error method for further-page
     * loads, so their failures arrive at onShareListError as well.
     */
    interface OnMyShareInteractor{
        void onShareListSuccess(ShareListBean shareListBean);
        void onShareListError(String message);

        void onShareListAddSuccess(ShareListBean shareListBean);

        void onDeleteSuccess(PublicBean publicBean);
        void onDeleteError(String message);
    }

    //分享list
    public void getShareList(String pageNum,String pageSize,OnMyShareInteractor onMyShareInteractor) throws JSONException {
        // pageNum and pageSize go into the body as the strings given, for example "1" and "15".
        // JSONObject.put can throw JSONException, which the method declares instead of handling.
        JSONObject json = new JSONObject();
        json.put("pageNum",pageNum);
        json.put("pageSize",pageSize);
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/share/my-list", json, new NetWorkCallBack<ShareListBean>() {
            @Override
            public void onSuccess(ShareListBean bean) {
                // A parsed response still counts as a failure unless its code matches the success
                // constant, so server-side rejections reach the error path with the server's
                // message.
                if (bean.getCode() == Urls.SUCCESSOCDE){
                    onMyShareInteractor.onShareListSuccess(bean);
                }else {
                    onMyShareInteractor.onShareListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int response, String message) {
                onMyShareInteractor.onShareListError(message);
            }

            @Override
            public void onFail(String message) {
                onMyShareInteractor.onShareListError(message);
            }
        });
    }

    //分享list
    public void getAddShareList(String pageNum,String pageSize,OnMyShareInteractor onMyShareInteractor) throws JSONException {
        // This has the same body and endpoint as getShareList; only the success callback differs,
        // and the list screen uses it to append rows rather than replace them.
        JSONObject json = new JSONObject();
        json.put("pageNum",pageNum);
        json.put("pageSize",pageSize);
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/share/my-list", json, new NetWorkCallBack<ShareListBean>() {
            @Override
            public void onSuccess(ShareListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE){
                    onMyShareInteractor.onShareListAddSuccess(bean);
                }else {
                    onMyShareInteractor.onShareListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int response, String message) {
                onMyShareInteractor.onShareListError(message);
            }

            @Override
            public void onFail(String message) {
                onMyShareInteractor.onShareListError(message);
            }
        });
    }

    //删除分享
    public void deleteShare(Map<String,String> map,OnMyShareInteractor onMyShareInteractor){
        // The map is handed to postHeader rather than sent as a JSON body; the list screen fills
        // it with a single shareId entry.
        HttpFactory.createOK().postHeader("https://service.study.example/biz-server/share/del", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE){
                    onMyShareInteractor.onDeleteSuccess(bean);
                }else {
                    onMyShareInteractor.onDeleteError(bean.getMessage());
                }
            }

            @Override
            public void onError(int response, String message) {
                onMyShareInteractor.onDeleteError(message);
            }

            @Override
            public void onFail(String message) {
                onMyShareInteractor.onDeleteError(message);
            }
        });
    }
}
