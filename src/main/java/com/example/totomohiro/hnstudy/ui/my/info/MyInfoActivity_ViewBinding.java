/*
 * Wires MyInfoActivity to its layout. It finds the five views by id, stores them in the activity's
 * fields, and gives the four clickable ones a debouncing listener that forwards to target.onClick.
 * The one-argument constructor searches the window's decor view. unbind may run only once; it
 * nulls the activity fields and detaches each listener through the four saved view references.
 */
package com.example.totomohiro.hnstudy.ui.my.info;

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

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other three view fields
   * below serve the same purpose.
   */
  private View returnPublicView;
  private View modifyPhoneView;
  private View modifyPwdView;
  private View modifyInfoView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view untyped so that it can both be cast into the field and
    // receive the listener; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titlePublic takes no click, so it is looked up already typed and no view reference is kept
    // for it.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modifyPhone, "field 'modifyPhone' and method 'onClick'");
    target.modifyPhone = Utils.castView(view, R.id.modifyPhone, "field 'modifyPhone'", AutoLinearLayout.class);
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwd, "field 'modifyPwd' and method 'onClick'");
    target.modifyPwd = Utils.castView(view, R.id.modifyPwd, "field 'modifyPwd'", AutoLinearLayout.class);
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyInfo, "field 'modifyInfo' and method 'onClick'");
    target.modifyInfo = Utils.castView(view, R.id.modifyInfo, "field 'modifyInfo'", AutoLinearLayout.class);
    modifyInfoView = view;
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
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind throws at the check
    // above instead of clearing twice.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.modifyPhone = null;
    target.modifyPwd = null;
    target.modifyInfo = null;

    // Setting each listener to null drops the anonymous listeners, and each of them holds the
    // final target reference.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    modifyInfoView.setOnClickListener(null);
    modifyInfoView = null;
  }
}
