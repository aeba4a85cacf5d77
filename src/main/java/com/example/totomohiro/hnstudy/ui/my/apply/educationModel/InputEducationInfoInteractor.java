/*
 * Sends the student-education requests to the backend through HttpFactory's OK client: it lists a
 * student's education entries, loads the education-type dictionary, and inserts, updates or
 * deletes an entry. Each outcome is reported to the OnInputEducationInfoListener passed into the
 * call. Each result comes back in a NetWorkCallBack, whose onSuccess compares the reply code with
 * Urls.SUCCESSOCDE to choose the listener's success or error method. The class keeps no fields, so
 * the listener argument is the only state a call uses. In the shown code the presenter passes
 * itself as that listener.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import android.content.Context;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputEducationInfoInteractor {

     /**
      * Builds the list query for one student and posts it with postJson. pageNum "1" with pageSize
      * "10000" asks for up to ten thousand entries in a single first page instead of paging. The
      * paging values are sent as strings, and any JSONException from the puts passes to the
      * caller.
      */
     public void getEducationInfo(Context mContext,String studentId,OnInputEducationInfoListener onInputEducationInfoListener)throws JSONException{

         JSONObject jsonObject=new JSONObject();
         jsonObject.put("studentId",studentId);
         jsonObject.put("pageSize","10000");
         jsonObject.put("pageNum","1");
         HttpFactory.createOK().postJson("https://service.example/biz-server/student-education/list", jsonObject, new NetWorkCallBack<EducationInfoBean>() {
             @Override
             public void onSuccess(EducationInfoBean educationInfoBean) {
                 // A reply whose code differs from Urls.SUCCESSOCDE goes to getEducationInfoError
                 // with the server's message, so the screen gets server rejections and network
                 // failures through the same method.
                 if(educationInfoBean.getCode() ==Urls.SUCCESSOCDE){
                   onInputEducationInfoListener.getEducationInfoSuccess(educationInfoBean);
                 }else{
                     onInputEducationInfoListener.getEducationInfoError(educationInfoBean.getMessage());
                 }
             }

             @Override
             public void onError(int i, String s) {
                 // Both transport errors and failures replace the library's text with the
                 // localized netWorkError string, so mContext must still resolve resources when
                 // the reply arrives.
                 onInputEducationInfoListener.getEducationInfoError(mContext.getString(R.string.netWorkError));
             }

             @Override
             public void onFail(String s) {
                 onInputEducationInfoListener.getEducationInfoError(mContext.getString(R.string.netWorkError));
             }
         });

     }

    /**
     * Loads the dictionary entries of type education_type (up to 1000, first page) with
     * postNotHeaderJson and decodes them into BannerBean. It takes no Context because it never
     * reports a failure to the listener.
     */
    public void getEducationData(OnInputEducationInfoListener onInputEducationInfoListener)throws JSONException{
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("dictType","education_type");
        jsonObject.put("pageNum","1");
        jsonObject.put("pageSize","1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                if(bannerBean.getCode() ==Urls.SUCCESSOCDE){
                    onInputEducationInfoListener.getEducationSuccess(bannerBean);
                }else{
                    // A non-success code is shown as a toast on App.mBaseActivity instead of going
                    // to the listener, so getEducationSuccess is called only for a success code.
                    ToastUtil.showMessage(App.mBaseActivity,bannerBean.getMessage());
                }
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFail(String s) {

            }
        });

    }

    /**
     * Posts the entry body built by the screen to the insert endpoint with postJson2000, logging
     * the JSON at error level before sending. The final parameters are captured by the anonymous
     * callback.
     */
    public void saveStudentInfo(final Context mContext, JSONObject jsonObject, final OnInputEducationInfoListener onInputEducationInfoListener){
        Log.e("jsonObject",jsonObject.toString());
        HttpFactory.createOK().postJson2000("https://service.example/biz-server/student-education/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if(publicBean.getCode() == Urls.SUCCESSOCDE){
                 // On success the listener gets a fixed literal message, not the server's message.
                 onInputEducationInfoListener.onSaveSuccess("保存成功");
                }else{
                    onInputEducationInfoListener.onSaveError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int i, String s) {
                onInputEducationInfoListener.onSaveError(mContext.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String s) {
                onInputEducationInfoListener.onSaveError(mContext.getString(R.string.netWorkError));
            }
        });

    }

    /**
     * Follows the same flow as saveStudentInfo against the update endpoint. It reports through
     * onUpdataSuccess and onUpdataError, again with the fixed literal on success.
     */
    public void updataStudentInfo(final Context mContext, JSONObject jsonObject, final OnInputEducationInfoListener onInputEducationInfoListener){
        Log.e("jsonObject",jsonObject.toString());
        HttpFactory.createOK().postJson2000("https://service.example/biz-server/student-education/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if(publicBean.getCode() == Urls.SUCCESSOCDE){
                    onInputEducationInfoListener.onUpdataSuccess("保存成功");
                }else{
                    onInputEducationInfoListener.onUpdataError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int i, String s) {
                onInputEducationInfoListener.onUpdataError(mContext.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String s) {
                onInputEducationInfoListener.onUpdataError(mContext.getString(R.string.netWorkError));
            }
        });

    }

    /**
     * Sends the key-value map with postHeader to the delete endpoint. Unlike the other requests,
     * on success it forwards the server's own message, and from onFail it forwards the library's
     * failure text unchanged.
     */
    public void deleteEducation(final Context mContext,Map<String ,String> map,final OnInputEducationInfoListener onInputEducationInfoListener){
        HttpFactory.createOK().postHeader("https://service.example/biz-server/student-education/del", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if(publicBean.getCode() == Urls.SUCCESSOCDE){
                    onInputEducationInfoListener.onDeleteSuccess(publicBean.getMessage());
                }else{
                    onInputEducationInfoListener.onDeleteError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFail(String s) {
                onInputEducationInfoListener.onDeleteError(s);
            }
        });

    }

     /**
      * Package-private contract between the interactor and its caller. Each request reports to its
      * own success and error pair, except the dictionary load, which has only getEducationSuccess.
      */
     interface  OnInputEducationInfoListener{
         void getEducationInfoSuccess(EducationInfoBean educationInfoBean);
         void getEducationSuccess(BannerBean bannerBean);
         void getEducationInfoError(String message);
         void onSaveSuccess(String message);
         void onSaveError(String message);
         void onUpdataSuccess(String message);
         void onUpdataError(String message);
         void onDeleteSuccess(String message);
         void onDeleteError(String message);
    }
}
