/*
 * Connects the find screen's view to FindInteractor. Each request method passes its arguments
 * through, with this presenter as the listener. Each listener callback hands the bean or message,
 * unchanged, to the FindView method of the same name. Only the two references given to the
 * constructor are held.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPersenter implements FindInteractor.OnPersonalrListener {
    /**
     * Performs the requests; set once in the constructor.
     */
    private FindInteractor findInteractor;
    /**
     * Receives every result and error relayed by the callbacks below.
     */
    private FindView findView;

    public FindPersenter(FindInteractor findInteractor, FindView findView) {
        this.findInteractor = findInteractor;
        this.findView = findView;
    }

    public void getList(String pageNum, String pageSize) throws JSONException {
        findInteractor.getData(pageNum, pageSize, this);
    }

    public void getActiveVideo(String pageNum, String pageSize) throws JSONException {
        findInteractor.getActiveVideo(pageNum, pageSize, this);
    }

    /**
     * Unlike getList, the course type sent depends on the bind check, and results come back
     * through onAddSuccess.
     */
    public void getAddList(String pageNum, String pageSize) throws JSONException {
        findInteractor.getAddData(pageNum, pageSize, this);
    }

    public void getBanner() throws JSONException {
        findInteractor.getBannerData(this);
    }

    public void getNewsList(String pageNum, String pageSize, String cmsCategory) throws JSONException {
        findInteractor.getNewsData(pageNum, pageSize, cmsCategory, this);
    }

    public void getActivityList(String pageNum, String pageSize, String cmsCategory) throws JSONException {
        findInteractor.getActivityData(pageNum, pageSize, cmsCategory, this);
    }

    public void getShareList(String pageNum, String pageSize) throws JSONException {
        findInteractor.getShareData(pageNum, pageSize, this);
    }
    
    /**
     * object is posted as given, so the caller supplies paging and category.
     */
    public void getRecommendNew(JSONObject object) throws JSONException {
        findInteractor.getRecommendNew(object, this);
    }

    @Override
    public void onSuccess(HomeListBean bean) {
        findView.onSuccess(bean);
    }

    @Override
    public void onActivitySuccess(CmsListBean bean) {
        findView.onActivitySuccess(bean);
    }

    @Override
    public void onShareSuccess(ShareListBean bean) {
        findView.onShareSuccess(bean);
    }

    @Override
    public void onActiveVideoSuccess(LiveDataBean bean) {
        findView.onActiveVideoSuccess(bean);
    }

    @Override
    public void onRecommendNewSuccess(CmsListBean bean) {
        findView.onRecommendNewSuccess(bean);
    }

    @Override
    public void onActiveVideoError(String error) {
        findView.onActiveVideoError(error);
    }

    @Override
    public void onAddSuccess(HomeListBean bean) {
        findView.onAddSuccess(bean);
    }

    @Override
    public void onRecommendNewError(String error) {
        findView.onRecommendNewError(error);
    }

    /**
     * Shared by failures of both course-list requests and of the banner request.
     */
    @Override
    public void onError(String s) {
        findView.onError(s);
    }

    @Override
    public void onNewsError(String error) {
        findView.onNewsError(error);
    }

    @Override
    public void onActivityError(String error) {
        findView.onActivityError(error);
    }

    @Override
    public void onShareError(String error) {
        findView.onShareError(error);
    }

    @Override
    public void onBannerSuccess(BannerBean bean) {
        findView.onBannerSuccess(bean);
    }

    @Override
    public void onNewsSuccess(CmsListBean bean) {
        findView.onNewsSuccess(bean);
    }
}
