/*
 * Callbacks a catalog screen implements to receive list results, added results or an error
 * message.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.catalog;

import com.example.totomohiro.hnstudy.entity.CatlogBean;

public interface PersonalCatlogView {
    void onSuccess(CatlogBean catlogBean);
    void onAddSuccess(CatlogBean catlogBean);
    void onError(String info);
}
