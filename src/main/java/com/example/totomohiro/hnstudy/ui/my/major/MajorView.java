/*
 * Callbacks through which the major screen receives the list, or an error code with its message.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import com.example.totomohiro.hnstudy.entity.MyMajorBean;

public interface MajorView {
    void success(MyMajorBean myMajorBean);
    void error(int code,String message);

}
