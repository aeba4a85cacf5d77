/*
 * Callbacks that receive the fetched school list, or an error code with its message.
 */
package com.example.totomohiro.hnstudy.ui.my.school;

import com.example.totomohiro.hnstudy.entity.MySchoolBean;

public interface MySchoolView {
    void onSuccess(MySchoolBean mySchoolBean);

    void onError(int code, String msg);
}
