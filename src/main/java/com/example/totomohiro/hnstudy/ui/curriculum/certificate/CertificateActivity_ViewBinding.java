/*
 * Connects CertificateActivity to its layout by finding each annotated view by id, assigning it to
 * the matching field, and routing clicks on the back arrow to onViewClicked. The binding keeps the
 * activity and the clickable view so that unbind can clear every field and detach the listener.
 * unbind may run only once; a second call throws because the target has already been cleared.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class CertificateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeat unbind is detected.
     */
    private CertificateActivity target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View returnPublicView;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's content can
     * be found.
     */
    @UiThread
    public CertificateActivity_ViewBinding(CertificateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong type throws at once, and the
     * description string names the field in that error.
     */
    @UiThread
    public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
        this.target = target;

        View view;
        // One view serves as both the returnPublic field and the click target, so it is found once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        returnPublicView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the first one is
        // handled, so a fast double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The other views only fill fields and get no listeners.
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.courseNameText = Utils.findRequiredViewAsType(source, R.id.courseNameText, "field 'courseNameText'", TextView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
        target.birthTimeText = Utils.findRequiredViewAsType(source, R.id.birthTimeText, "field 'birthTimeText'", TextView.class);
        target.lastTimeText = Utils.findRequiredViewAsType(source, R.id.lastTimeText, "field 'lastTimeText'", TextView.class);
        target.nameText2 = Utils.findRequiredViewAsType(source, R.id.nameText2, "field 'nameText2'", TextView.class);
    }

    /**
     * Clears the target first, then nulls each field so the activity no longer holds the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        CertificateActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields that may already be
        // rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.courseNameText = null;
        target.nameText = null;
        target.birthTimeText = null;
        target.lastTimeText = null;
        target.nameText2 = null;

        // Removing the listener drops the inner class's reference to the activity.
        returnPublicView.setOnClickListener(null);
        returnPublicView = null;
    }
}
