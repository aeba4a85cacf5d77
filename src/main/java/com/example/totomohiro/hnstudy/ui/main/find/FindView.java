/*
 * Receives the find screen's results from FindPersenter, with one success method per list and, for
 * most lists, a matching error method. Failures of the banner and of both course lists arrive on
 * onError.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;

public interface FindView {
    void onSuccess(HomeListBean bean);

    void onError(String error);

    void onNewsSuccess(CmsListBean bean);

    void onNewsError(String error);

    void onActiveVideoSuccess(LiveDataBean bean);

    void onActiveVideoError(String error);

    void onActivitySuccess(CmsListBean bean);

    void onActivityError(String error);

    void onShareSuccess(ShareListBean bean);

    void onShareError(String error);

    void onBannerSuccess(BannerBean bean);

    /**
     * Carries the course list whose type follows the bind check, kept separate from onSuccess.
     */
    void onAddSuccess(HomeListBean bean);
    
    void onRecommendNewSuccess(CmsListBean bean);

    void onRecommendNewError(String error);
}
