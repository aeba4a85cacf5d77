/*
 * Callbacks a screen implements to receive the class list or a coded error.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import com.example.totomohiro.hnstudy.entity.MyClassBean;

public interface ClassesView {
    void success(MyClassBean myClassBean);
    void error(int code, String message);
}
