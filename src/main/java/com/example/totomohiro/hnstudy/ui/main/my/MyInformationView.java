/*
 * Receives the profile screen's request outcomes from MyInformationPersenter: a parsed bean for a
 * success and a message string for an error. The message is either the server's own text for a
 * non-success code or the network layer's text.
 */
package com.example.totomohiro.hnstudy.ui.main.my;

import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;

/**
 * MyInformationView:处理UI交互
 */
public interface MyInformationView {
    /**
     * Receives the bind check only when the server answered with the success code, and there is no
     * matching error method.
     */
    void isBind(PublicBean bean);

    void getInfoBindSuccess(BindUserInfoBean bean);

    void getInfoSuccess(GetUserInfrBean bean);

    void getInfoError(String msg);

    void getInfoBindError(String msg);

    void modifyUserInfoSuccess(PublicBean bean);

    void modifyUserInfoError(String msg);

    void getSchoolSuccess(MySchoolBean bean);

    void getSchoolError(String msg);

    void getMajorSuccess(MyMajorBean bean);

    void getMajorError(String msg);

    void getClassSuccess(MyClassBean bean);

    void getClassError(String msg);

    void getStudyLogSuccess(StudyLogBean bean);

    void getStudyLogError(String msg);
}
