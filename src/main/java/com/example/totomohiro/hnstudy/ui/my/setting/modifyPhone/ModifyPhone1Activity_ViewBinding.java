/*
 * Connects ModifyPhone1Activity to its layout: it looks up each required view by id, casts it to
 * the field's type and assigns it. Clicks on the back icon and the modify button are routed to the
 * activity's onViewClicked. It keeps the two clickable views so unbind can detach their listeners
 * and null every bound field, after which the binding cannot be used again.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class ModifyPhone1Activity_ViewBinding implements Unbinder {
  private ModifyPhone1Activity target;

  private View returnPublicView;

  private View modifyBtnView;

  @UiThread
  public ModifyPhone1Activity_ViewBinding(ModifyPhone1Activity target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone1Activity_ViewBinding(final ModifyPhone1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Clicks go through a debouncing listener, which drops further clicks arriving in quick
    // succession, before reaching onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", TextView.class);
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
    ModifyPhone1Activity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileText = null;
    target.modifyBtn = null;

    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
  }
}
