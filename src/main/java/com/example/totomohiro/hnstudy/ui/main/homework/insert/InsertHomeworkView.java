/*
 * Callbacks a screen implements to show the outcome of inserting or updating an answer, uploading
 * images and loading a stored answer, with one success and one error method per operation.
 */
package com.example.totomohiro.hnstudy.ui.main.homework.insert;

import com.example.totomohiro.hnstudy.entity.homework.AnswerDetailBean;

import java.util.List;

public interface InsertHomeworkView {

    public void insertSuccess(String message);

    public void insertError(String message);

    public void updataSuccess(String message);

    public void updataError(String message);

    public void getAnswerSuccess(AnswerDetailBean bean);

    public void getAnswerError(String message);

    public void upImgSuccess(List<String> collectionBeans);

    public void upImgError(String message);
}
