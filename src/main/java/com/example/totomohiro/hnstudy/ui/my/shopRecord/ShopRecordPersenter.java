/*
 * Links ShopRecordActivity and ShopRecordInteraction. Each request method forwards its arguments
 * to the interaction with this presenter as the listener, and each listener callback passes its
 * result unchanged to the ShopRecordView given at construction. It holds no state beyond those two
 * references, so both must be set before any request.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;

import org.json.JSONException;

public class ShopRecordPersenter implements ShopRecordInteraction.OnShopRecordInteractionListener {
    private ShopRecordView shopRecordView;
    private ShopRecordInteraction shopRecordInteraction;

    public ShopRecordPersenter(ShopRecordView shopRecordView, ShopRecordInteraction shopRecordInteraction) {
        this.shopRecordView = shopRecordView;
        this.shopRecordInteraction = shopRecordInteraction;
    }

    public void getData(String pageNumber, String pageSize, String courseSource) throws JSONException {
        shopRecordInteraction.getData(pageNumber, pageSize, courseSource, this);
    }

    public void getAddData(String pageNumber, String pageSize, String courseSource) throws JSONException {
        shopRecordInteraction.getAddData(pageNumber, pageSize, courseSource, this);
    }
    /**
     * The row index i is passed through untouched and comes back in onVideoLogSuccess.
     */
    public void getVideoLog(int i,String pageNumber,String pageSize,int courseId,int courseType,String userId) throws JSONException{
        shopRecordInteraction.getVideoLog(i,pageNumber,pageSize,courseId,courseType,userId,this);

    }
    @Override
    public void onSuccess(HomeListBean homeListBean) {
 
        shopRecordView.onSuccess(homeListBean);
    }

    @Override
    public void onError(int code, String msg) {
 
        shopRecordView.onError(code, msg);
    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {
 
        shopRecordView.onAddSuccess(homeListBean);
    }

    @Override
    public void onVideoLogSuccess(int i,VideoLogBean videoLogBean) {

        shopRecordView.onVideoLogSuccess(i,videoLogBean);
    }

    @Override
    public void onVideoLogError(String msg) {

        shopRecordView.onVideoLogError(msg);

    }


}
