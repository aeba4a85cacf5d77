/*
 * Attaches the fragment's recycler field to the R.id.recycler view found under the given root
 * view, and clears it again on unbind. unbind drops its target reference before clearing the
 * field, so a second unbind throws IllegalStateException instead of touching the fragment.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NotCompletedFragment_ViewBinding implements Unbinder {
    private NotCompletedFragment target;

    @UiThread
    public NotCompletedFragment_ViewBinding(NotCompletedFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotCompletedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
