/*
 * Connects AboutActivity's annotated fields to views found under a root view and routes their
 * clicks back to AboutActivity.onClick. Each lookup is required, so a missing id fails at
 * construction with an IllegalStateException naming the field. Six views, including version, get a
 * DebouncingOnClickListener; titlePublic and versionTitle are only assigned. unbind reverses both
 * steps and may be called once.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * The clickable views are kept here, separate from the activity's fields, so unbind can detach
     * their listeners after the target's fields are cleared.
     */
    private View returnPublicView;
    private View versionView;
    private View weiboAboutView;
    private View privacyAboutView;
    private View weixingAboutView;
    private View versionAboutView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error message if the id is not found.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
        // castView checks the found view against ImageView and fails with the field name in the
        // message instead of a bare ClassCastException.
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        returnPublicView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled
        // it, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The final target parameter lets the anonymous listener capture it; the clicked
                // view is passed through so onClick can switch on its id.
                target.onClick(p0);
            }
        });
        // No click method is attached to these two, so they are looked up and typed in one step
        // without keeping the view.
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.versionTitle = Utils.findRequiredViewAsType(source, R.id.versionTitle, "field 'versionTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.version, "field 'version' and method 'onClick'");
        target.version = Utils.castView(view, R.id.version, "field 'version'", TextView.class);
        versionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weiboAbout, "field 'weiboAbout' and method 'onClick'");
        target.weiboAbout = Utils.castView(view, R.id.weiboAbout, "field 'weiboAbout'", AutoLinearLayout.class);
        weiboAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyAbout, "field 'privacyAbout' and method 'onClick'");
        target.privacyAbout = Utils.castView(view, R.id.privacyAbout, "field 'privacyAbout'", AutoLinearLayout.class);
        privacyAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weixingAbout, "field 'weixingAbout' and method 'onClick'");
        target.weixingAbout = Utils.castView(view, R.id.weixingAbout, "field 'weixingAbout'", AutoLinearLayout.class);
        weixingAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.versionAbout, "field 'versionAbout' and method 'onClick'");
        target.versionAbout = Utils.castView(view, R.id.versionAbout, "field 'versionAbout'", AutoLinearLayout.class);
        versionAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the method clear the field first and still null the
        // activity's views; a second call finds null and throws.
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding its views after unbind.
        target.returnPublic = null;
        target.titlePublic = null;
        target.versionTitle = null;
        target.version = null;
        target.weiboAbout = null;
        target.privacyAbout = null;
        target.weixingAbout = null;
        target.versionAbout = null;

        // Removing each listener drops the anonymous listener's reference to the activity before
        // the view reference itself is cleared.
        returnPublicView.setOnClickListener(null);
        returnPublicView = null;
        versionView.setOnClickListener(null);
        versionView = null;
        weiboAboutView.setOnClickListener(null);
        weiboAboutView = null;
        privacyAboutView.setOnClickListener(null);
        privacyAboutView = null;
        weixingAboutView.setOnClickListener(null);
        weixingAboutView = null;
        versionAboutView.setOnClickListener(null);
        versionAboutView = null;
    }
}
