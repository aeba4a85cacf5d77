/*
 * Sits between the video fragments and VideoInteraction. Requests go down through getList,
 * getAddList and getVideoTiem, each passing this object as the listener. Each listener callback is
 * forwarded unchanged to the VideoView given in the constructor. isBindClass posts an empty body
 * to an is-bind endpoint and sets the bind field from the response data.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.app.Activity;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频的presenter
 */

public class VideoPersenter implements VideoInteraction.OnVideoInteractionListener {
    private VideoInteraction videoInteraction;
    private VideoView videoView;
    /**
     * Written only from an isBindClass response: true when the data equals "1", false for any
     * other successful value; a non-success code or an error leaves it unchanged.
     */
    boolean bind;//是否绑定班级

    public VideoPersenter(VideoInteraction videoInteraction, VideoView videoView) {
        this.videoInteraction = videoInteraction;
        this.videoView = videoView;
    }

    public void getList(String pageNum, String pageSize, String courseId,String videoType) throws JSONException {
        // Pass-through; a JSONException from building the body reaches the caller.
        videoInteraction.getData(pageNum,pageSize,courseId,videoType,this);

    }

    public void getAddList(String pageNum, String pageSize, String courseId,String videoType) throws JSONException {
        videoInteraction.getAddData(pageNum,pageSize,courseId,videoType,this);

    }

    /**
     * 是否加入班级
     * @param context
     */
    public boolean isBindClass(Activity context){
        JSONObject jsonObject=new JSONObject();
        HttpFactory.createOK().postJson("https://api.example/biz-server/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean o) {
                if (o.getCode()==Urls.SUCCESSOCDE){
                    if (o.getData().equals("1")){
                        bind=true;
                    }else {
                        bind=false;
                    }
                }else {
                    // A non-success code shows the server message on the given activity and leaves
                    // bind as it was.
                    ToastUtil.showMessage(context, o.getMessage());
                }

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String error) {

            }
        });
        return  bind;
    }

    /**
     * 得到视频进度信息
     * @param contentBeanList
     * @throws JSONException
     */
    public void getVideoTiem(List<VideoBean.DataBean.ContentBean> contentBeanList) throws JSONException {
        // The result arrives later through onVideoPosition, not as a return value.
        videoInteraction.getVideoPosition(contentBeanList,this);

    }
    @Override
    public void onSuccess(VideoBean bean) {
        // Each callback is forwarded to the view unchanged, with no filtering or transformation.
        videoView.onSuccess(bean);
    }

    @Override
    public void onAddSuccess(VideoBean videoBean) {
        videoView.onAddSuccess(videoBean);
    }

    @Override
    public void onError(String errorMessage) {
        videoView.onError(errorMessage);
    }

    @Override
    public void onVideoPosition(VideoPositionBean videoPositionBean) {
        videoView.onVideoPosition(videoPositionBean);
    }
}
