/*
 * Binds the four SecurityActivity views. The back arrow and modifyLayout get debouncing click
 * listeners, and both call onViewClicked, which tells them apart by view id. unbind nulls the
 * activity's fields and detaches both listeners through views kept in this binding's own fields.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  private View returnPublicView;

  private View modifyLayoutView;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method. It appears in the exception if
    // the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing wrapper ignores rapid repeat taps, so a double tap on back does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // The local variable view is reused, which is safe only because the previous view was already
    // saved in returnPublicView.
    view = Utils.findRequiredView(source, R.id.modifyLayout, "field 'modifyLayout' and method 'onViewClicked'");
    target.modifyLayout = Utils.castView(view, R.id.modifyLayout, "field 'modifyLayout'", AutoRelativeLayout.class);
    modifyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityActivity target = this.target;
    // unbind cannot run twice: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.modifyLayout = null;

    // The listeners are cleared through the saved views, because the activity's fields were nulled
    // just above.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    modifyLayoutView.setOnClickListener(null);
    modifyLayoutView = null;
  }
}
