/*
 * Connects RegisterActivity's fields to the views of its layout. It also routes clicks on the
 * show-password icon, the send-code link and the agreement link to RegisterActivity.onClick. The
 * constructor looks up each view by id under a root view, failing if one is missing or of the
 * wrong type. It keeps the three clickable views so that unbind can detach their listeners later.
 * unbind works only once: it nulls the target fields and removes the listeners, and a second call
 * throws.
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

/**
 * RegisterActivity的视图注解
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same view is also stored in
   * target.showPassword.
   */
  private View showPasswordView;

  private View sendCodeView;

  private View agreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // When only the activity is given, its window's decor view is the root that every id is
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    /**
     * 用户名
     */
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
    /**
     * 密码
     */
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    /**
     * 登录按钮
     */
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    /**
     * 手机号码
     */
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    /**
     * 返回
     */
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    /**
     * 标题
     */
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    /**
     * 是否显示密码
     */
    view = Utils.findRequiredView(source, R.id.showPassword, "field 'showPassword' and method 'onClick'");
    // findRequiredView fails when the id is absent, and castView then checks that the view is an
    // ImageView. The text argument names the field and the method in that failure message.
    target.showPassword = Utils.castView(view, R.id.showPassword, "field 'showPassword'", ImageView.class);
    showPasswordView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once. All three listeners forward to the same onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    /**
     * 发送验证码
     */
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onClick'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    /**
     * 协议
     */
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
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
    RegisterActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    /**
     * 用户名
     */
    target.userNameEdit = null;
    /**
     * 密码
     */
    target.passwordEdit = null;
    /**
     * 登录按钮
     */
    target.loginBtn = null;
    /**
     * 手机号码
     */
    target.mobileEdit = null;
    /**
     * 返回
     */
    target.returnPublic = null;
    /**
     * 标题
     */
    target.titlePublic = null;
    /**
     * 是否显示密码
     */
    target.showPassword = null;
    /**
     * 发送验证码
     */
    target.sendCode = null;
    /**
     * 协议
     */
    target.agreement = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding. These three fields are non-null whenever target was, because the constructor sets
    // all of them.
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
