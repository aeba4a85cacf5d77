/*
 * Presenter that connects the education screen to InputEducationInfoInteractor. Each request
 * method forwards its arguments to the matching interactor call and passes the presenter itself as
 * the listener. Each listener method then hands its argument unchanged to the
 * InputEducationInfoView given at construction. Nothing is filtered, cached or transformed here,
 * so both collaborators are held for the presenter's whole lifetime.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputEducationInfoPersenter implements InputEducationInfoInteractor.OnInputEducationInfoListener {

     private InputEducationInfoInteractor inputEducationInfoInteractor;
     private InputEducationInfoView inputEducationInfoView;

     /**
      * Both references must be non-null before any request, since every request and callback
      * dereferences them without a check.
      */
     public InputEducationInfoPersenter(InputEducationInfoInteractor inputEducationInfoInteractor,InputEducationInfoView inputEducationInfoView){

         this.inputEducationInfoInteractor=inputEducationInfoInteractor;
         this.inputEducationInfoView=inputEducationInfoView;
     }

     public void getEducationInfo(Context mContext,String studentId)throws JSONException{

          // The reply comes back later through getEducationInfoSuccess or getEducationInfoError on
          // this object.
          inputEducationInfoInteractor.getEducationInfo(mContext,studentId,this);
     }
     public void saveEducation(Context mContext, JSONObject jsonObject){

          inputEducationInfoInteractor.saveStudentInfo(mContext,jsonObject,this);
    }
    public void upDataEducation(Context mContext, JSONObject jsonObject){

        inputEducationInfoInteractor.updataStudentInfo(mContext,jsonObject,this);

    }

    /**
     * Loads the education-type dictionary; its result reaches the view only through
     * getEducationSuccess, never through an error method.
     */
    public void getEducationList()throws JSONException{

         inputEducationInfoInteractor.getEducationData(this);
    }

    /**
     * The map goes to the interactor's delete request unchanged, and its outcome returns through
     * onDeleteSuccess or onDeleteError.
     */
    public void delEducation(Context mContext, Map<String ,String> map)throws JSONException{

         inputEducationInfoInteractor.deleteEducation(mContext,map,this);

    }

     @Override
     public void getEducationInfoSuccess(EducationInfoBean educationInfoBean) {
        inputEducationInfoView.getEducationInfoSuccess(educationInfoBean);

     }

     @Override
     public void getEducationInfoError(String message) {
        inputEducationInfoView.getEducationInfoError(message);
     }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {
         inputEducationInfoView.getEducationSuccess(bannerBean);
    }

    @Override
    public void onSaveSuccess(String message) {

        inputEducationInfoView.onSaveSuccess(message);

    }

    @Override
    public void onSaveError(String message) {
        inputEducationInfoView.onSaveError(message);

    }

    @Override
    public void onUpdataSuccess(String message) {
        inputEducationInfoView.onUpdataSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        inputEducationInfoView.onUpdataError(message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        inputEducationInfoView.onDeleteSuccess(message);
    }

    @Override
    public void onDeleteError(String message) {
        inputEducationInfoView.onDeleteError(message);
    }
}
