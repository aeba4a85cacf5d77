/*
 * Callbacks for a first list page, an appended page or an error message.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import com.example.totomohiro.hnstudy.entity.HomeListBean;

public interface PersonalView {
    void onSuccess(HomeListBean homeListBean);
    void onAddSuccess(HomeListBean homeListBean);
    void onError(String errMsg);
}
