/*
 * Wires LoginActivity's views with ButterKnife. The constructor looks up each view by id and
 * stores it in the activity's field. For the seven clickable views it also attaches a debouncing
 * listener that forwards the click to the activity's single onClick. unbind later clears every
 * field and detaches each listener, so the order is construct once, then unbind once. The binding
 * keeps its own reference to each clickable view because unbind still has to reach those views
 * after the activity's fields are nulled.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * LoginActivity的视图注解
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private LoginActivity target;
  /**
   * Kept apart from target.returnPublic so unbind can still remove this view's click listener; the
   * other six View fields below do the same for their views.
   */
  private View returnPublicView;
  private View showPasswordView;
  private View sendCodeView;
  private View loginBtnView;
  private View loginTypeView;
  private View registerTextView;
  private View forgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so it can only find views after the activity has set
    // its content view; before that, findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string goes into
    // that error, naming both the field and the onClick method that need the view.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a changed view type in the layout
    // fails here at bind time instead of later in the activity.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind detaches it. DebouncingOnClickListener ignores a click that comes before the main
    // thread runs its reset, and that flag is shared by all debouncing listeners, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same onClick, which has to tell them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no View field here.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", LinearLayout.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showPassword, "field 'showPassword' and method 'onClick'");
    target.showPassword = Utils.castView(view, R.id.showPassword, "field 'showPassword'", ImageView.class);
    showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onClick'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginType, "field 'loginType' and method 'onClick'");
    target.loginType = Utils.castView(view, R.id.loginType, "field 'loginType'", TextView.class);
    loginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerText, "field 'registerText' and method 'onClick'");
    target.registerText = Utils.castView(view, R.id.registerText, "field 'registerText'", TextView.class);
    registerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPwd, "field 'forgetPwd' and method 'onClick'");
    target.forgetPwd = Utils.castView(view, R.id.forgetPwd, "field 'forgetPwd'", TextView.class);
    forgetPwdView = view;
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
    LoginActivity target = this.target;
    // A second unbind on the same instance throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the binding no longer holds the activity.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileEdit = null;
    target.passwordLayout = null;
    target.passwordEdit = null;
    target.showPassword = null;
    target.codeLayout = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.loginBtn = null;
    target.loginType = null;
    target.registerText = null;
    target.forgetPwd = null;

    // Removing each listener drops the view's reference to the captured activity; nulling the
    // field then drops the binding's reference to the view.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginTypeView.setOnClickListener(null);
    loginTypeView = null;
    registerTextView.setOnClickListener(null);
    registerTextView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
