/*
 * Connects ModifyPhone3Activity to its layout: each required view is found by id and cast to its
 * field type, including the new-number field as NumberFormatEditText. Clicks on the back icon, the
 * send-code label and the modify button are routed to onViewClicked. Those three views are kept so
 * unbind can detach their listeners, and unbind then nulls every bound field and marks the binding
 * as used.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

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

public class ModifyPhone3Activity_ViewBinding implements Unbinder {
  private ModifyPhone3Activity target;

  private View returnPublicView;

  private View sendCodeView;

  private View modifyBtnView;

  @UiThread
  public ModifyPhone3Activity_ViewBinding(ModifyPhone3Activity target) {
    // Views are searched from the window's decor view, so the content layout must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone3Activity_ViewBinding(final ModifyPhone3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // The cast checks the view really is a NumberFormatEditText and throws naming the field if it
    // is not, since the activity relies on its getRealNumber.
    target.newMobileEdit = Utils.findRequiredViewAsType(source, R.id.newMobileEdit, "field 'newMobileEdit'", NumberFormatEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so one tap
    // on send code yields one countdown and one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onViewClicked'");
    target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", Button.class);
    modifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhone3Activity target = this.target;
    // Target is cleared before anything else so a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.newMobileEdit = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.modifyBtn = null;

    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
  }
}
