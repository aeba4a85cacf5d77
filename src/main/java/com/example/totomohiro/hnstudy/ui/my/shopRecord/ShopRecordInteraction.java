/*
 * Builds JSON request bodies, posts them through HttpFactory and turns each reply into a call on
 * an OnShopRecordInteractionListener. getData and getAddData post to the course-list endpoint, and
 * getVideoLog posts to the video-log endpoint for one course, tagging its reply with the caller's
 * row index. A reply whose code differs from Urls.SUCCESSOCDE is reported as an error with the
 * server's code and message. On the list paths a transport failure is reported with code 500.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopRecordInteraction {
    /**
     * The page number and size are sent as strings, exactly as passed in.
     */
    public void getData(String pageNumber, String pageSize, String courseSource, final OnShopRecordInteractionListener onPersonalrListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNumber);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseSource", courseSource);
        HttpFactory.createOK()
                .postJson2000("https://service.example/biz-server/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
                    @Override
                    public void onSuccess(HomeListBean homeListBean) {
                        if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                            homeListBean.getData().getContent();
                            onPersonalrListener.onSuccess(homeListBean);
                        } else {
                            onPersonalrListener.onError(homeListBean.getCode(), homeListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onPersonalrListener.onError(code, msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        // onFail carries no code, so 500 is used in its place, and the activity
                        // handles it like any other code except 2001.
                        onPersonalrListener.onError(500, msg);
                    }
                });
    }

    public void getVideoLog(final int i, String pageNumber, String pageSize, int courseId, int courseType, String userId, final OnShopRecordInteractionListener onPersonalListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", courseId);
        jsonObject.put("userId", userId);
        // Course types 1 and 2 send a rate of 0.9 and type 3 sends 0.8. Any other type sends no
        // rate key at all.
        if (courseType == 1) {
            jsonObject.put("rate", 0.9);
        } else if (courseType == 2) {
            jsonObject.put("rate", 0.9);
        } else if (courseType == 3) {
            jsonObject.put("rate", 0.8);
        }
        HttpFactory.createOK()
                .postJson2000("https://service.example/biz-server/videolog/list", jsonObject, new NetWorkCallBack<VideoLogBean>() {
                    @Override
                    public void onSuccess(VideoLogBean videoLogBean) {
                        if (videoLogBean.getCode() == Urls.SUCCESSOCDE) {
                            // i is captured from the caller and returned unchanged, so the reply
                            // can be matched to its row.
                            onPersonalListener.onVideoLogSuccess(i, videoLogBean);
                        } else {
                            onPersonalListener.onVideoLogError(videoLogBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both error paths drop the numeric code and pass only the message on.
                        onPersonalListener.onVideoLogError(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onPersonalListener.onVideoLogError(msg);
                    }
                });
    }

    /**
     * Unlike getData this uses postJson instead of postJson2000.
     */
    public void getAddData(String pageNumber, String pageSize, String courseSource, final OnShopRecordInteractionListener onPersonalrListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNumber);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseSource", courseSource);
        HttpFactory.createOK()
                .postJson("https://service.example/biz-server/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
                    @Override
                    public void onSuccess(HomeListBean homeListBean) {
                        if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                            onPersonalrListener.onAddSuccess(homeListBean);
                        } else {
                            onPersonalrListener.onError(homeListBean.getCode(), homeListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onPersonalrListener.onError(code, msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onPersonalrListener.onError(500, msg);
                    }
                });
    }

    /**
     * Implemented by ShopRecordPersenter. Each method stands for one outcome of the three
     * requests.
     */
    interface OnShopRecordInteractionListener {
        void onSuccess(HomeListBean bean);

        void onError(int code, String msg);

        void onAddSuccess(HomeListBean bean);

        void onVideoLogSuccess(int i, VideoLogBean bean);

        void onVideoLogError(String msg);
    }
}
