/*
 * Callbacks a screen implements to receive VideoPersenter's results: a loaded list, an added list,
 * per-video progress, or an error message.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;

/**
 * 视频的view
 */

public interface VideoView {
    void onSuccess(VideoBean bean);
    void  onAddSuccess(VideoBean videoBean);
    void onVideoPosition(VideoPositionBean videoPositionBean);
    void onError(String errorMessage);
}
