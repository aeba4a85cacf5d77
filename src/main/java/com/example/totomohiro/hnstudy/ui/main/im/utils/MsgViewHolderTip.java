package com.example.totomohiro.hnstudy.ui.main.im.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;

/**
 * Shows a tip message (a notice such as a team being created) as one centred line of grey text.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {
    private TextView notificationTextView;

    @Override
    protected View inflateContentView(Context context) {
        notificationTextView = new TextView(context);
        notificationTextView.setGravity(Gravity.CENTER);
        // 0xff is the alpha byte, so the grey is fully opaque.
        notificationTextView.setTextColor(0xff999999);
        return notificationTextView;
    }

    @Override
    protected void bindContentView() {
        // The text view is created once in inflateContentView and reused. Each bind only replaces
        // its text with the message content as is.
        notificationTextView.setText(message.getContent());
    }
}
