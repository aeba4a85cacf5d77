/*
 * Finds the activity's four annotated views by id and stores them in its fields, throwing if one
 * is missing or has the wrong type. The one-argument constructor looks inside the window's decor
 * view, so the content view must already be set. No click listener is attached here;
 * HomeWorkActivity registers its own in initData. unbind nulls every field and the binding's
 * target, and a second call throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class HomeWorkActivity_ViewBinding implements Unbinder {
    private HomeWorkActivity target;

    @UiThread
    public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeWorkActivity_ViewBinding(HomeWorkActivity target, View source) {
        this.target = target;

        target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.tabLayoutHomework = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomework, "field 'tabLayoutHomework'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWorkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.tabLayoutHomework = null;
        target.pager = null;
    }
}
