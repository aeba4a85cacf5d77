/*
 * Decides for each touch event whether the enclosing parent may intercept it, so the field's own
 * content takes vertical drags while it can scroll and control goes back to the parent when the
 * gesture ends.
 */
package com.example.totomohiro.hnstudy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A multi-line EditText placed inside a scroll view: while its own text can scroll, a drag on it
 * scrolls the text instead of the outer view.
 */
public class EditTextWithScrollView extends EditText {

    public EditTextWithScrollView(Context context) {
        super(context);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            // Direction 1 asks whether there is room below and -1 whether there is room above;
            // when the text fits, both are false and the parent keeps intercepting, so the outer
            // view still scrolls.
            boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Sent again on each move, so the flag follows the current scroll state during
                    // the drag.
                    getParent().requestDisallowInterceptTouchEvent(canScroll);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Releasing the lock at the end of the gesture lets the parent intercept the
                    // next gesture normally.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // The superclass still handles every event, so cursor placement and text scrolling work as
        // usual.
        return super.onTouchEvent(event);
    }
}
