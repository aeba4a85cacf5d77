/*
 * Results the share list screen receives; further-page loads have only a success method and reuse
 * onShareListError when they fail.
 */
package com.example.totomohiro.hnstudy.ui.my.share;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;

public interface MyShareView {
    void onShareListSuccess(ShareListBean shareListBean);
    void onShareListError(String message);

    void onShareListAddSuccess(ShareListBean shareListBean);

    void onDeleteSuccess(PublicBean publicBean);
    void onDeleteError(String message);
}
