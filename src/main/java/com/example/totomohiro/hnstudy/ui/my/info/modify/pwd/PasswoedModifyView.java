/*
 * Callbacks the password screen implements to show the outcome of a change.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import com.example.totomohiro.hnstudy.entity.PublicBean;

public interface PasswoedModifyView {
    void onSuccess(PublicBean publicBean);
    void onError(String message);
}
