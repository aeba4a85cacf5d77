/*
 * Callbacks through which the presenter delivers course-list pages, errors and per-row video logs
 * to the screen.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;

public interface ShopRecordView {
    public void onSuccess(HomeListBean homeListBean);
    public void onError(int code,String msg);
    public void onAddSuccess(HomeListBean homeListBean);
    public void onVideoLogSuccess(int i,VideoLogBean videoLogBean);
    public void onVideoLogError(String msg);
}
