/*
 * Assigns CMSListActivity's annotated view fields from views found by id and routes clicks on the
 * back image to onViewClicked; unbind undoes both steps. The one-argument constructor searches the
 * window's decor view, so the content view must be set first. Every lookup throws if the view is
 * missing or has the wrong type, and the error message names the field.
 */
package com.example.totomohiro.hnstudy.ui.main.find.cms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CMSListActivity_ViewBinding implements Unbinder {
    private CMSListActivity target;

    /**
     * Kept separately so unbind can still remove the click listener after it has nulled the
     * target's returnPublic field.
     */
    private View returnPublicView;

    @UiThread
    public CMSListActivity_ViewBinding(CMSListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CMSListActivity_ViewBinding(final CMSListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        returnPublicView = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a quick double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.newsRecycler, "field 'newsRecycler'", XRecyclerView.class);
        target.activityRecycler = Utils.findRequiredViewAsType(source, R.id.activityRecycler, "field 'activityRecycler'", XRecyclerView.class);
        target.shareRecycler = Utils.findRequiredViewAsType(source, R.id.shareRecycler, "field 'shareRecycler'", XRecyclerView.class);
        target.activityVideoRecycler = Utils.findRequiredViewAsType(source, R.id.activityVideoRecycler, "field 'activityVideoRecycler'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CMSListActivity target = this.target;
        // unbind may run only once: the first call clears target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.newsRecycler = null;
        target.activityRecycler = null;
        target.shareRecycler = null;
        target.activityVideoRecycler = null;

        returnPublicView.setOnClickListener(null);
        returnPublicView = null;
    }
}
