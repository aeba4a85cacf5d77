/*
 * Sits between the share list screen and the interactor. The three request methods forward their
 * arguments along with the presenter itself as the listener, and each listener callback passes its
 * bean or message unchanged to the view. Both fields are public and set once in the constructor.
 * The presenter holds no paging or list state; that stays in the activity.
 */
package com.example.totomohiro.hnstudy.ui.my.share;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;

import java.util.Map;

import org.json.JSONException;

public class MySharePersenter implements MyShareInteractor.OnMyShareInteractor {
    public MyShareInteractor myShareInteractor;
    public MyShareView myShareView;

    public MySharePersenter(MyShareInteractor myShareInteractor, MyShareView myShareView){
        this.myShareInteractor = myShareInteractor;
        this.myShareView = myShareView;
    }

    public void getShareList(String pageNum, String pageSize) throws JSONException {
        myShareInteractor.getShareList(pageNum,pageSize,this);
    }

    /**
     * Declares JSONException because the interactor builds the JSON body here and may throw while
     * adding fields.
     */
    public void getAddShareList(String pageNum, String pageSize) throws JSONException {
        myShareInteractor.getAddShareList(pageNum,pageSize,this);
    }

    public void deleteShare(Map<String,String> map){
        myShareInteractor.deleteShare(map,this);
    }
    @Override
    public void onShareListSuccess(ShareListBean shareListBean) {
        myShareView.onShareListSuccess(shareListBean);
    }

    @Override
    public void onShareListError(String message) {
        myShareView.onShareListError(message);
    }

    @Override
    public void onShareListAddSuccess(ShareListBean shareListBean) {
        myShareView.onShareListAddSuccess(shareListBean);
    }


    @Override
    public void onDeleteSuccess(PublicBean publicBean) {
        myShareView.onDeleteSuccess(publicBean);
    }

    @Override
    public void onDeleteError(String message) {
        myShareView.onDeleteError(message);
    }
}
