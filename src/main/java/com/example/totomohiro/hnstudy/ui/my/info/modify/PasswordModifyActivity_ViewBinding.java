/*
 * Binds PasswordModifyActivity's six view fields to views found by id, searching the window's
 * decor view when only the activity is given. Of these, only modifyBtn gets a click listener,
 * which forwards to target.onClick. unbind may run only once; it nulls all six fields and removes
 * the button's listener.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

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

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  /**
   * The button view is kept so that unbind can remove its click listener after the activity fields
   * are cleared.
   */
  private View modifyBtnView;

  @UiThread
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has the wrong type, and puts
    // the quoted field name in the message.
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    target.mobileEditto = Utils.findRequiredViewAsType(source, R.id.mobileEditto, "field 'mobileEditto'", EditText.class);
    target.mobileEditOld = Utils.findRequiredViewAsType(source, R.id.mobileEditOld, "field 'mobileEditOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onClick'");
    target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", Button.class);
    modifyBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one fast double tap
    // does not call upPwd twice.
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
    PasswordModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes a second unbind throw instead of repeating the
    // cleanup.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileEdit = null;
    target.mobileEditto = null;
    target.mobileEditOld = null;
    target.modifyBtn = null;

    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
  }
}
