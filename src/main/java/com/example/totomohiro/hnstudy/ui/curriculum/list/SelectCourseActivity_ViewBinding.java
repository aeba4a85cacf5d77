/*
 * Connects SelectCourseActivity's close button, title text and recycler view to its fields by id
 * and sends close-button clicks to onViewClicked. unbind clears those fields and removes the
 * listener, and it may be called only once.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class SelectCourseActivity_ViewBinding implements Unbinder {
    private SelectCourseActivity target;

    /**
     * Kept only so unbind can detach the close listener.
     */
    private View closeBtnView;

    /**
     * Searches from the window's decor view, which holds the whole layout of the activity.
     */
    @UiThread
    public SelectCourseActivity_ViewBinding(SelectCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCourseActivity_ViewBinding(final SelectCourseActivity target, View source) {
        this.target = target;

        View view;
        // The close button is both a field and a click target, so it is looked up once and then
        // cast to ImageView.
        view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
        closeBtnView = view;
        // Debouncing drops taps that come before the first one has run, so finish is called only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.courseRecycler = Utils.findRequiredViewAsType(source, R.id.courseRecycler, "field 'courseRecycler'", RecyclerView.class);
    }

    /**
     * Nulls the target reference first, so a second call hits the IllegalStateException below.
     */
    @Override
    @CallSuper
    public void unbind() {
        SelectCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeBtn = null;
        target.titleText = null;
        target.courseRecycler = null;

        // Detaching the listener drops its reference to the activity.
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
