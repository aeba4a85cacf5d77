/*
 * Presenter for the password screen: upPwd passes the user's input to the interactor with itself
 * as the listener. The interactor's success or error is then relayed unchanged to the view, and
 * success is also logged.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import android.app.Activity;
import android.util.Log;

import com.example.totomohiro.hnstudy.entity.PublicBean;

import org.json.JSONException;

/**
 * <p>
 * 功能：用于处理数据
 * </p>
 */
public class PasswoedModifyPersenter implements PasswoedModifyInteractor.OnPasswoedModifyListener {

    private PasswoedModifyInteractor passwoedModifyInteractor;
    private PasswoedModifyView passwoedModifyView;
    public PasswoedModifyPersenter(PasswoedModifyInteractor passwoedModifyInteractor,PasswoedModifyView passwoedModifyView) {
        this.passwoedModifyInteractor=passwoedModifyInteractor;
        this.passwoedModifyView=passwoedModifyView;
    }

    /**
     * A JSONException raised while the interactor builds the request propagates to the caller of
     * upPwd.
     */
    public void upPwd(Activity activity, String oldPassword, String password, String password1) throws JSONException {
        passwoedModifyInteractor.modifyPwd(activity, oldPassword, password, password1,this);
    }

    @Override
    public void onSuccess(PublicBean publicBean) {
        // The view is told first, then the success is logged under the "modifyPwd" tag.
        passwoedModifyView.onSuccess(publicBean);
        Log.e("modifyPwd","修改成功");
    }

    @Override
    public void onError(String message) {
        passwoedModifyView.onError(message);
    }
}
