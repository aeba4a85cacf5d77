/*
 * Connects BinDingClassActivity's annotated fields to views found under a root view and routes
 * taps on the back icon, the major text and the bind and cancel buttons to the activity's onClick.
 * The one-argument constructor uses the window's decor view as the root. unbind undoes all of it
 * and may run only once, because a second call throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.my.bindingclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class BinDingClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared for any later call.
   */
  private BinDingClassActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View returnPublicView;

  private View majorTextView;

  private View bindBtnView;

  private View cancelBtnView;

  @UiThread
  public BinDingClassActivity_ViewBinding(BinDingClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinDingClassActivity_ViewBinding(final BinDingClassActivity target, View source) {
    this.target = target;

    View view;
    // Looks up a view that must exist; the description names the field and method that need it,
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener filters repeated clicks that arrive together, then forwards the view
    // to the activity's single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept for unbind.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.bindingText = Utils.findRequiredViewAsType(source, R.id.bindingText, "field 'bindingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.majorText, "field 'majorText' and method 'onClick'");
    target.majorText = Utils.castView(view, R.id.majorText, "field 'majorText'", TextView.class);
    majorTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerBindType = Utils.findRequiredViewAsType(source, R.id.spinnerBindType, "field 'spinnerBindType'", Spinner.class);
    target.bindCode = Utils.findRequiredViewAsType(source, R.id.bindCode, "field 'bindCode'", EditText.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindBtn, "field 'bindBtn' and method 'onClick'");
    target.bindBtn = Utils.castView(view, R.id.bindBtn, "field 'bindBtn'", Button.class);
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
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
    BinDingClassActivity target = this.target;
    // The null target doubles as the already-unbound marker checked here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity holding no references to its views.
    target.returnPublic = null;
    target.titlePublic = null;
    target.bindingText = null;
    target.majorText = null;
    target.spinnerBindType = null;
    target.bindCode = null;
    target.nameText = null;
    target.bindBtn = null;
    target.cancelBtn = null;

    // Listeners are removed so the views no longer call back into the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    majorTextView.setOnClickListener(null);
    majorTextView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
