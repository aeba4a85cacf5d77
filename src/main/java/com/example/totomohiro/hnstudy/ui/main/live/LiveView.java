/*
 * Callbacks through which LivePersenter hands request results to the screen, with one member per
 * outcome of each request; LiveFragment implements it. The members match
 * LiveInteractor.OnLiverListener one for one. A new result type therefore needs a member in both
 * interfaces and a relay in LivePersenter.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;

public interface LiveView {
    void onLiveSuccess(LiveDataBean liveDataBean);

    void onLiveError(String error);

    void onLiveListAddSuccess();

    void onCourseSuccess(HomeListBean homeListBean);

    void onCourseAddSuccess();

    void onCourseError(String message);

    void onGetCourseTypeSuccess(IndustryListBean industryListBean);

    void onGetLineTypeSuccess(IndustryListBean industryListBean);

    void onVideoLogSuccess(int index, VideoLogBean videoLogBean);

    void onVideoLogError(String message);

    void onOnlineVideoSuccess(HomeListBean homeListBean);

    void onOnlineVideoError(String message);

    void onOnlineVideoLogSuccess(int index, VideoLogBean videoLogBean);

    void onOnlineVideoLogError(String message);

}
