/*
 * Builds JSON request bodies and posts them through HttpFactory, turning each response into a call
 * on OnVideoInteractionListener. getData and getAddData send the same four fields to two different
 * list endpoints. Both report to onSuccess when the response code equals Urls.SUCCESSOCDE;
 * otherwise they show the server message as a toast on App.mBaseActivity and do not notify the
 * listener. getVideoPosition sends the video ids as one string, forwards any parsed response to
 * onVideoPosition and ignores network errors.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频接口类
 */

public class VideoInteraction {


    /**
     * 获取数据
     *
     * @param pageNUm
     * @param pageSize
     * @param courseId
     * @param videoType
     * @param onVideoInteractionListener
     * @throws JSONException
     */
    public void getData(String pageNUm, String pageSize, String courseId, String videoType,final OnVideoInteractionListener onVideoInteractionListener) throws JSONException {
        // All values go in as strings, e.g. pageNum "1" and pageSize "1000"; put may throw
        // JSONException, which reaches the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNUm);
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("courseId",courseId);
        jsonObject.put("videoType",videoType);

        HttpFactory.createOK().postJson("https://api.example/biz-server/course-video/list", jsonObject, new NetWorkCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean o) {
                // A non-success code ends at the toast, so the listener gets neither onSuccess nor
                // onError in that case.
                if(o.getCode()==Urls.SUCCESSOCDE) {
                    onVideoInteractionListener.onSuccess(o);
                }else {
                    ToastUtil.showMessage(App.mBaseActivity, o.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // HTTP-level errors drop the numeric code and pass only the message; onFail sends
                // its text through the same onError.
                onVideoInteractionListener.onError(message);
            }

            @Override
            public void onFail(String error) {
                onVideoInteractionListener.onError(error);
            }
        });

    }

    /**
     * 获取数据
     *
     * @param pageNUm
     * @param pageSize
     * @param courseId
     * @param videoType
     * @param onVideoInteractionListener
     * @throws JSONException
     */
    public void getAddData(String pageNUm, String pageSize, String courseId, String videoType,final OnVideoInteractionListener onVideoInteractionListener) throws JSONException {
        // Builds the same body as getData.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNUm);
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("courseId",courseId);
        jsonObject.put("videoType",videoType);

        // Sent to a different endpoint from getData, yet its results also go to onSuccess, not
        // onAddSuccess, with the same code check and toast.
        HttpFactory.createOK().postJson("https://api.example/biz-server/course-catalog/list", jsonObject, new NetWorkCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean o) {
                if (o.getCode()==Urls.SUCCESSOCDE){
                    onVideoInteractionListener.onSuccess(o);
                }else {
                    ToastUtil.showMessage(App.mBaseActivity, o.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onVideoInteractionListener.onError(message);
            }

            @Override
            public void onFail(String error) {
                onVideoInteractionListener.onError(error);
            }
        });

    }

    /**
     * 得到视频进度
     *
     * @param dataBeen
     */
    public void getVideoPosition(List<VideoBean.DataBean.ContentBean> dataBeen,final OnVideoInteractionListener onVideoInteractionListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        StringBuffer stringBuffer=new StringBuffer();
        // Each id is followed by a comma, so ids 7, 8 and 9 give "7,8,9," with a trailing comma;
        // an empty list gives "".
        for (int i=0;i<dataBeen.size();i++){
            stringBuffer.append(dataBeen.get(i).getCourseVideoId()+",");
        }
        jsonObject.put("courseVideoIds",stringBuffer.toString());
        HttpFactory.createOK().postJson("https://api.example/biz-server/course-video-log/list", jsonObject, new NetWorkCallBack<VideoPositionBean>() {
            @Override
            public void onSuccess(VideoPositionBean o) {
                // Unlike the list calls, no response code is checked; whatever parses is passed
                // on.
                onVideoInteractionListener.onVideoPosition(o);
            }

            // Errors and failures are dropped, so the listener hears nothing and progress stays as
            // last loaded.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }


    /**
     * Package-private callback contract, implemented by VideoPersenter, through which
     * VideoInteraction reports results.
     */
    interface OnVideoInteractionListener{
        void onSuccess(VideoBean bean);
        void onAddSuccess(VideoBean bean);
        void onVideoPosition(VideoPositionBean videoPositionBean);
        void onError(String errorMessage);
    }
}
