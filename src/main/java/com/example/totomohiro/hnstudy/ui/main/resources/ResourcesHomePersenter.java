/*
 * Connects the resources fragment to the network layer. Each request method calls the matching
 * interactor method with the presenter itself as listener, and each listener callback passes its
 * result unchanged to the ResourcesHomeView given at construction. JSONException from building a
 * request is passed on to the caller, and no state is kept besides the two references.
 */
package com.example.totomohiro.hnstudy.ui.main.resources;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;

import org.json.JSONException;

/**
 * 资源页面逻辑实现类
 */

public class ResourcesHomePersenter implements ResourcesHomeInteractor.ResourcesHomeListener {

    private ResourcesHomeInteractor resourcesHomeInteractor;
    private ResourcesHomeView resourcesHomeView;

    /**
     * Both references are used without null checks, so the caller must supply a non-null
     * interactor and view.
     */
    public ResourcesHomePersenter(ResourcesHomeInteractor resourcesHomeInteractor, ResourcesHomeView resourcesHomeView) {
        this.resourcesHomeInteractor = resourcesHomeInteractor;
        this.resourcesHomeView = resourcesHomeView;
    }

    //轮播图
    public void getBannerList() throws JSONException {
        resourcesHomeInteractor.getBannerData(this);
    }

    //项目课程
    public void getProjectList(String pageNum, String pageSize) throws JSONException {
        resourcesHomeInteractor.getProjectList(pageNum,pageSize,this);
    }
    //加载更多项目课程
    public void getAddProjectList(String pageNum, String pageSize) throws JSONException {
        // Load-more results come back through onAddProjectSuccess, but its failures come back
        // through onProjectError.
        resourcesHomeInteractor.getAddProjectList(pageNum,pageSize,this);
    }
    //标签
    public void getTagList() throws JSONException {
        resourcesHomeInteractor.getTag(this);
    }
    //公开课
    public void getPublicData(String pageNum, String pageSize) throws JSONException {
        resourcesHomeInteractor.getPublicData(pageNum,pageSize,this);
    }

    @Override
    public void onBannerSuccess(BannerBean bean) {
        resourcesHomeView.onBannerSuccess(bean);
    }

    @Override
    public void onProjectSuccess(HomeListBean bean) {
        resourcesHomeView.onProjectSuccess(bean);
    }

    @Override
    public void onTagSuccess(BannerBean bean) {
        resourcesHomeView.onTagSuccess(bean);
    }

    @Override
    public void onPublicSuccess(HomeListBean bean) {
        resourcesHomeView.onPublicSuccess(bean);
    }

    @Override
    public void onAddProjectSuccess(HomeListBean bean) {
        resourcesHomeView.onAddProjectSuccess(bean);
    }

    @Override
    public void onBannerError(String msg) {
        resourcesHomeView.onBannerError(msg);
    }

    @Override
    public void onProjectError(String msg) {
        // The fragment uses this one path for both first-page and load-more failures.
        resourcesHomeView.onProjectError(msg);
    }

    @Override
    public void onTagError(String msg) {
        resourcesHomeView.onTagError(msg);
    }

    @Override
    public void onPublictError(String msg) {
        resourcesHomeView.onPublictError(msg);
    }
}
