package com.netease.nimlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Not a NetEase class: base of this stand-in's list views (contacts, recent chats), a vertical list
 * rebuilt whenever the in-memory IM changes while the view is attached.
 */
public abstract class ImCloudListView extends LinearLayout {
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public ImCloudListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImCloud.addListener(refresh);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        ImCloud.removeListener(refresh);
        super.onDetachedFromWindow();
    }

    /** Rebuilds the rows from the IM's present state. */
    protected abstract void refresh();
}
