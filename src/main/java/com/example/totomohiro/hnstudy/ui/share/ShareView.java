/*
 * Callbacks the presenter uses to hand share and upload results to the screen: successes carry a
 * parsed bean and errors carry a message.
 */
package com.example.totomohiro.hnstudy.ui.share;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.UpImageBean;

public interface ShareView {
    void shareSuccess(PublicBean  bean);
    void shareError(String error);

    void upImageSuccess(PublicBean  bean);
    void upImageError(String error);

    void upImageManySuccess(UpImageBean  bean);

}
