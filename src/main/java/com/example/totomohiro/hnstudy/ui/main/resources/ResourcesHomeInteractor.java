/*
 * Builds the JSON request bodies for the resources screen, posts them through
 * HttpFactory.createOK(), and turns every outcome into exactly one ResourcesHomeListener call. A
 * response whose code equals Urls.SUCCESSOCDE goes to the matching success method. Any other code
 * sends the server message to the matching error method, and onError and onFail send their text
 * there as well. Banner and tag data share one dictionary endpoint, and the two project methods
 * share one course endpoint but use different post calls and success callbacks.
 */
package com.example.totomohiro.hnstudy.ui.main.resources;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源页面接口实现
 */

public class ResourcesHomeInteractor {

    /**
     * Asks the dictionary list for the home_banner_type entries as page 1 with size 1000, so all
     * banner entries arrive in a single response.
     */
    public void getBannerData(final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        JSONObject map = new JSONObject();
        map.put("dictType","home_banner_type");
        map.put("pageNum","1");
        map.put("pageSize","1000");
        String url = "https://service.example/biz-server/dict/list";
        HttpFactory.createOK().postNotHeaderJson(url, map, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                int code = bean.getCode();
                if (code == Urls.SUCCESSOCDE){
                    resourcesHomeListener.onBannerSuccess(bean);
                }else {
                    resourcesHomeListener.onBannerError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                resourcesHomeListener.onBannerError(error);
            }

            @Override
            public void onFail(String msg) {
                resourcesHomeListener.onBannerError(msg);
            }
        });
    }

    /*---------------项目课程-----------------*/
    public void getProjectList(String pageNum, String pageSize, final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        // Used for the first page and for refresh. Its success goes to onProjectSuccess, where the
        // fragment replaces its list.
        JSONObject map = new JSONObject();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        String url = "https://service.example/biz-server/mycourse/list";
        HttpFactory.createOK().postJson2000(url, map, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean bean) {
                int code = bean.getCode();
                if (code == Urls.SUCCESSOCDE){
                    resourcesHomeListener.onProjectSuccess(bean);
                }else {
                    resourcesHomeListener.onProjectError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                resourcesHomeListener.onProjectError(error);
            }

            @Override
            public void onFail(String msg) {
                resourcesHomeListener.onProjectError(msg);
            }
        });
    }

    /**
     * Same endpoint and body as getProjectList, but posted with postJson, and its success goes to
     * onAddProjectSuccess so the page is appended. Failures still go to onProjectError.
     */
    public void getAddProjectList(String pageNum, String pageSize, final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        JSONObject map = new JSONObject();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        String url = "https://service.example/biz-server/mycourse/list";
        HttpFactory.createOK().postJson(url, map, new NetWorkCallBack<HomeListBean>() {

            @Override
            public void onSuccess(HomeListBean bean) {
                int code = bean.getCode();
                if (code == Urls.SUCCESSOCDE){
                    resourcesHomeListener.onAddProjectSuccess(bean);
                }else {
                    resourcesHomeListener.onProjectError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                resourcesHomeListener.onProjectError(error);
            }

            @Override
            public void onFail(String msg) {
                resourcesHomeListener.onProjectError(msg);
            }
        });
    }

    /**
     * Same dictionary request as the banner, but for project_category, and it reports through the
     * tag callbacks.
     */
    public void getTag(final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        JSONObject map = new JSONObject();
        map.put("dictType","project_category");
        map.put("pageNum","1");
        map.put("pageSize","1000");
        String url = "https://service.example/biz-server/dict/list";
        HttpFactory.createOK().postNotHeaderJson(url, map, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                int code = bean.getCode();
                if (code == Urls.SUCCESSOCDE){
                    resourcesHomeListener.onTagSuccess(bean);
                }else {
                    resourcesHomeListener.onTagError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                resourcesHomeListener.onTagError(error);
            }

            @Override
            public void onFail(String msg) {
                resourcesHomeListener.onTagError(msg);
            }
        });
    }

    /*---------------公开课-----------------*/
    public void getPublicData(String pageNum, String pageSize, final ResourcesHomeListener resourcesHomeListener) throws JSONException {
        // Adds a fixed courseType value to the body and leaves paging to the caller; the fragment
        // asks for page "1" with size "5".
        JSONObject map = new JSONObject();
        map.put("courseType","2");
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        String url = "https://service.example/biz-server/course/list";
        HttpFactory.createOK().postNotHeaderJson(url, map, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean bean) {
                int code = bean.getCode();
                if (code == Urls.SUCCESSOCDE){
                    resourcesHomeListener.onPublicSuccess(bean);
                }else {
                    resourcesHomeListener.onPublictError(bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                resourcesHomeListener.onPublictError(error);
            }

            @Override
            public void onFail(String msg) {
                resourcesHomeListener.onPublictError(msg);
            }
        });
    }

    /**
     * There is one success and one error method per request, except that load-more has no error
     * method of its own and shares onProjectError.
     */
    interface ResourcesHomeListener {

        void onBannerSuccess(BannerBean bean);

        void onProjectSuccess(HomeListBean bean);

        void onTagSuccess(BannerBean bean);

        void onPublicSuccess(HomeListBean bean);

        void onAddProjectSuccess(HomeListBean bean);

        void onBannerError(String msg);

        void onProjectError(String msg);

        void onTagError(String msg);

        void onPublictError(String msg);

    }
}
