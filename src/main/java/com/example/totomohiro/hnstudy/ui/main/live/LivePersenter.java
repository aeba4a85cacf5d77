/*
 * Sits between the LiveView and the LiveInteractor. Each public request method hands its arguments
 * to the interactor with this object as the listener. Each listener callback is then passed to the
 * view with the same arguments. The presenter keeps no state beyond the two references given to
 * the constructor. Only onCourseSuccess checks the view for null before calling it, and
 * onLiveListAddSuccess and onCourseAddSuccess pass nothing on.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;

import org.json.JSONException;

public class LivePersenter implements LiveInteractor.OnLiverListener {
    private LiveInteractor liveInteractor;
    private LiveView liveView;

    /**
     * Both references are kept for the presenter's lifetime; the view given here receives every
     * relayed callback.
     */
    public LivePersenter(LiveInteractor liveInteractor, LiveView liveView) {
        this.liveInteractor = liveInteractor;
        this.liveView = liveView;
    }

    /**
     * requestType is sent as the request's lineType; LiveFragment passes "1".
     */
    public void getLiveData(String pageNum, String pageSize, String requestType) throws JSONException {
        liveInteractor.getLiveData(pageNum, pageSize, requestType, this);
    }

    public void getCourseTyep() throws JSONException {
        liveInteractor.getCourseType(this);
    }

    public void getLineTyep() throws JSONException {
        liveInteractor.getLineType(this);
    }

    public void getCourseData(String pageNum, String pageSize) throws JSONException {
        liveInteractor.getCourseData(pageNum, pageSize, this);
    }

    /**
     * indexes passes through untouched, so the same value comes back in onVideoLogSuccess.
     */
    public void getVideoLog(int indexes, String pageNum, String pageSize, int courseId, int type, String userId) throws JSONException {
        liveInteractor.getVideoLog(indexes, pageNum, pageSize, courseId, type, userId, this);
    }


    /**
     * Maps to the interactor's getOnlineVideo, which is the course list request with courseSource
     * "1".
     */
    public void getOnlineCourse(String pageNum, String pageSize) throws JSONException {
        liveInteractor.getOnlineVideo(pageNum, pageSize, this);
    }

    /**
     * Like getVideoLog, but the reply arrives through the onOnlineVideoLog callbacks.
     */
    public void getOnlineLog(int indexes, String pageNum, String pageSize, int courseId, int type, String userId) throws JSONException {
        liveInteractor.getOnlineVideoLog(indexes, pageNum, pageSize, courseId, type, userId, this);
    }


    @Override
    public void onLiveSuccess(LiveDataBean liveDataBean) {
        liveView.onLiveSuccess(liveDataBean);
    }

    @Override
    public void onLiveError(String error) {
        liveView.onLiveError(error);
    }

    @Override
    public void onLiveListAddSuccess() {

    }

    @Override
    public void onCourseSuccess(HomeListBean homeListBean) {
        if (liveView != null) {
            liveView.onCourseSuccess(homeListBean);
        }
    }

    @Override
    public void onCourseAddSuccess() {

    }

    @Override
    public void onCourseError(String message) {
        liveView.onCourseError(message);
    }

    @Override
    public void onGetCourseTypeSuccess(IndustryListBean industryListBean) {
        liveView.onGetCourseTypeSuccess(industryListBean);
    }

    @Override
    public void onGetLineTypeSuccess(IndustryListBean industryListBean) {
        liveView.onGetLineTypeSuccess(industryListBean);
    }

    @Override
    public void onVideoLogSuccess(int index, VideoLogBean videoLogBean) {
        liveView.onVideoLogSuccess(index, videoLogBean);
    }

    @Override
    public void onVideoLogError(String message) {
        liveView.onVideoLogError(message);
    }

    @Override
    public void onOnlineVideoSuccess(HomeListBean homeListBean) {
        liveView.onOnlineVideoSuccess(homeListBean);
    }

    @Override
    public void onOnlineVideoError(String message) {
        liveView.onOnlineVideoError(message);
    }

    @Override
    public void onOnlineVideoLogSuccess(int index, VideoLogBean videoLogBean) {
        liveView.onOnlineVideoLogSuccess(index, videoLogBean);

    }

    @Override
    public void onOnlineVideoLogError(String message) {
        liveView.onOnlineVideoLogError(message);
    }
}
