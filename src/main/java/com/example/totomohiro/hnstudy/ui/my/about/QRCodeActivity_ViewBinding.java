/*
 * Looks up the four views QRCodeActivity declares under a root view and assigns each with a type
 * check. A missing or wrongly typed id fails with an IllegalStateException naming the field. No
 * listeners are attached because the activity sets its own, and unbind clears the fields and
 * throws if called twice.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;

    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        // The decor view is the search root, so the layout has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
        this.target = target;

        target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.vId = Utils.findRequiredViewAsType(source, R.id.vId, "field 'vId'", TextView.class);
        target.goWeChat = Utils.findRequiredViewAsType(source, R.id.goWeChat, "field 'goWeChat'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.vId = null;
        target.goWeChat = null;
    }
}
