/*
 * Connects HomeWorkFragment's recycler view and empty-state layout to the fields of the same name
 * found under the fragment's root view, and sets both back to null on unbind.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeWorkFragment_ViewBinding implements Unbinder {
    private HomeWorkFragment target;

    /**
     * source is the fragment's inflated view; a missing id or a view of the wrong class throws
     * right away.
     */
    @UiThread
    public HomeWorkFragment_ViewBinding(HomeWorkFragment target, View source) {
        this.target = target;

        target.recyclerHomework = Utils.findRequiredViewAsType(source, R.id.recyclerHomework, "field 'recyclerHomework'", ExpandRecyclerView.class);
        target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWorkFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerHomework = null;
        target.nullLayout = null;
    }
}
