/*
 * Sits between the share screen and ShareInteractor. Each request method forwards its arguments
 * with this presenter as the listener, and each callback relays its result unchanged to the
 * ShareView given at construction. It keeps no state beyond those two references.
 */
package com.example.totomohiro.hnstudy.ui.share;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.UpImageBean;

import java.util.List;

import org.json.JSONException;

public class SharePresenter implements ShareInteractor.OnShareListener {
    private ShareInteractor shareInteractor;
    private ShareView shareView;

    public SharePresenter(ShareInteractor shareInteractor, ShareView shareView) {
        this.shareInteractor = shareInteractor;
        this.shareView = shareView;
    }

   /**
    * A JSONException from building the request body propagates to the caller.
    */
   public void submitShare(String shareTitle, String shareContent, String sharePic, String videoId) throws JSONException {
        shareInteractor.submitShare(shareTitle, shareContent,sharePic, videoId,this);
   }
   public void upImage(String url) throws JSONException {
        shareInteractor.upImage(url,this);

   }

    public void upImageMany(List<String> listImg) throws JSONException {
        shareInteractor.upImageMany(listImg,this);
    }

    /**
     * Results from the interactor's network callbacks go straight to the view, with nothing added
     * or filtered.
     */
    @Override
    public void shareSuccess(PublicBean publicBean) {
        shareView.shareSuccess(publicBean);
    }

    @Override
    public void shareError(String error) {
        shareView.shareError(error);
    }

    @Override
    public void upImageSuccess(PublicBean bean) {
        shareView.upImageSuccess(bean);
    }

    @Override
    public void upImageError(String error) {
        shareView.upImageError(error);

    }

    @Override
    public void upImageManySuccess(UpImageBean bean) {
        shareView.upImageManySuccess(bean);

    }
}
