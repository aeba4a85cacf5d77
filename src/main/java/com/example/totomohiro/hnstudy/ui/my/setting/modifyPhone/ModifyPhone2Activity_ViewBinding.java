/*
 * Connects ModifyPhone2Activity to its layout: each required view is found by id, cast to its
 * field type and assigned. Clicks on the back icon, the send-code label and the next button are
 * routed to the activity's onViewClicked. The three clickable views are kept in fields so unbind
 * can remove their listeners, and unbind nulls every bound field before the binding becomes
 * unusable.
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

public class ModifyPhone2Activity_ViewBinding implements Unbinder {
  private ModifyPhone2Activity target;

  private View returnPublicView;

  private View sendCodeView;

  private View nextBtnView;

  @UiThread
  public ModifyPhone2Activity_ViewBinding(ModifyPhone2Activity target) {
    // Searching from the window's decor view means the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone2Activity_ViewBinding(final ModifyPhone2Activity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with the given description naming the field and method
    // that needed the view.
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
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    // Debouncing drops quick repeat taps, which on the send-code label would otherwise start
    // several countdowns and requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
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
    ModifyPhone2Activity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileText = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.nextBtn = null;

    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
