package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the NetEase UI kit's message view-holder base
 * (com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase): a holder builds the
 * view of one message kind and shows a message in it.
 */
public abstract class MsgViewHolderBase {
    protected Context context;
    protected IMMessage message;
    protected View view;

    /** Makes the holder's view for the given context. */
    protected abstract View inflateContentView(Context context);

    /** Shows {@link #message} in the view. */
    protected abstract void bindContentView();

    public View getView(Context context, IMMessage message) {
        if (view == null) {
            this.context = context;
            view = inflateContentView(context);
        }
        this.message = message;
        bindContentView();
        return view;
    }
}
