/*
 * Sends share data to the server through three requests: a JSON post for the share itself, a
 * single-file upload, and a multi-file upload. Each reports through an OnShareListener. A response
 * whose code equals Urls.SUCCESSOCDE goes to the success callback; any other code, an HTTP error
 * or a failure goes to an error callback with a message. Upload problems arrive through
 * upImageError and share problems through shareError, so a caller can tell which stage failed.
 */
package com.example.totomohiro.hnstudy.ui.share;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.UpImageBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInteractor {

    /**
     * Builds a flat JSON body and passes sharePic through as given, for example "u1|u2|" after a
     * batch upload or an empty string without images.
     */
    public void submitShare(String shareTitle, String shareContent, String sharePic, String videoId, final OnShareListener onShareListener) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("shareTitle", shareTitle);
        object.put("shareContent", shareContent);
        object.put("sharePic", sharePic);
        object.put("videoId", videoId);
        HttpFactory.createOK().postJson("https://service.study.example/biz-server/share/insert", object, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // A parsed reply with a non-success code is reported with the server's message
                // instead of being treated as success.
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onShareListener.shareSuccess(bean);
                } else {
                    onShareListener.shareError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onShareListener.shareError(msg);

            }

            @Override
            public void onFail(String msg) {
                onShareListener.shareError(msg);

            }
        });
    }

    public void upImage(String url, final OnShareListener onShareListener) throws JSONException {
        // The path is wrapped as a File as given, and the response is read as a PublicBean.
        File file = new File(url);

        HttpFactory.createOK().upload("https://file.study.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onShareListener.upImageSuccess(bean);
                } else {
                    onShareListener.upImageError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onShareListener.upImageError(msg);
            }

            @Override
            public void onFail(String msg) {
                onShareListener.upImageError(msg);
            }
        });

    }

    /**
     * Every path becomes a File in the same order, and all of them go in one request. The reply's
     * UpImageBean is handed on whole, and its data list is what the caller joins.
     */
    public void upImageMany(List<String> listImg,final OnShareListener onShareListener) throws JSONException {
        List<File> listFile = new ArrayList<>();

        for (int i = 0; i < listImg.size(); i++) {
            File file = new File(listImg.get(i));
            listFile.add(file);
        }

        HttpFactory.createOK().uploadMany("https://file.study.example/file-server/upload-many", null, listFile, new NetWorkCallBack<UpImageBean>() {
            @Override
            public void onSuccess(UpImageBean picStr) {
                if (picStr.getCode() == Urls.SUCCESSOCDE) {
                    onShareListener.upImageManySuccess(picStr);
                } else {
                    // A rejected batch is reported through upImageError, the same callback used by
                    // the single upload.
                    onShareListener.upImageError(picStr.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onShareListener.upImageError(msg);
            }

            @Override
            public void onFail(String msg) {
                onShareListener.upImageError(msg);
            }
        });

    }


    /**
     * Success callbacks carry the parsed bean; error callbacks carry only a message string.
     */
    interface OnShareListener {
        void shareSuccess(PublicBean bean);

        void shareError(String error);

        void upImageSuccess(PublicBean bean);

        void upImageError(String error);

        void upImageManySuccess(UpImageBean picStr);
    }


}
