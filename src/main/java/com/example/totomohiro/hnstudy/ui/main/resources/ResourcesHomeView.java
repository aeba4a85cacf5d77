/*
 * Callbacks through which the presenter hands each request's result or error message to the
 * resources screen, one pair per request, with load-more sharing the project error method.
 */
package com.example.totomohiro.hnstudy.ui.main.resources;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;

public interface ResourcesHomeView {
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
