/*
 * Looks up the retrieve-password screen's views by id under a root view, stores them in the
 * activity's fields, and sends clicks on four of them (two ImageViews, a Button and a TextView) to
 * the activity's single onClick. Every lookup is required, so the layout must already be in place
 * when the constructor runs. unbind undoes this once: it clears the activity fields and detaches
 * the four listeners, and a second call throws.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

public class RetrievePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so the check there turns a second unbind into an IllegalStateException.
   */
  private RetrievePwdActivity target;

  /**
   * The clickable views are held apart from the activity fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View returnPublicView;

  private View loginBtnView;

  private View showPasswordView;

  private View sendCodeView;

  @UiThread
  public RetrievePwdActivity_ViewBinding(RetrievePwdActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePwdActivity_ViewBinding(final RetrievePwdActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message when the id is absent from source or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // ButterKnife's shared debounce drops a click on any bound view until the main thread runs the
    // reset posted by the first click. Each listener passes the clicked view, so onClick must tell
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", NumberFormatEditText.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showPassword, "field 'showPassword' and method 'onClick'");
    target.showPassword = Utils.castView(view, R.id.showPassword, "field 'showPassword'", ImageView.class);
    showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onClick'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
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
    RetrievePwdActivity target = this.target;
    // this.target is cleared before the fields, so a repeated call stops here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileEdit = null;
    target.userNameEdit = null;
    target.passwordEdit = null;
    target.loginBtn = null;
    target.showPassword = null;
    target.sendCode = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
