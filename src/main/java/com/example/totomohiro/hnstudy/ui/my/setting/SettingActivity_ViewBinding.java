/*
 * Binds the six SettingActivity views and gives the back arrow, clearBtn and securityLayout
 * debouncing click listeners. All three call onViewClicked, which tells them apart by id. unbind
 * nulls every field on the activity and then detaches the three listeners through views kept in
 * this binding's own fields.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These three fields keep the clickable views so unbind can still reach them after the
   * activity's fields are nulled.
   */
  private View returnPublicView;

  private View clearBtnView;

  private View securityLayoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and the handler method, and it is used in the exception if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing wrapper ignores rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.clearText = Utils.findRequiredViewAsType(source, R.id.clearText, "field 'clearText'", TextView.class);
    // The local variable view is reused for each clickable view, so each one must be saved to its
    // own field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", AutoRelativeLayout.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The securityLayout view is bound and clickable even while it is hidden. Its visibility is
    // set later by the activity.
    view = Utils.findRequiredView(source, R.id.securityLayout, "field 'securityLayout' and method 'onViewClicked'");
    target.securityLayout = Utils.castView(view, R.id.securityLayout, "field 'securityLayout'", AutoRelativeLayout.class);
    securityLayoutView = view;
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
    SettingActivity target = this.target;
    // unbind may be called only once: target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.clearText = null;
    target.clearBtn = null;
    target.securityLayout = null;

    // The listeners are detached from the saved views because target's fields are already null,
    // and then the saved views are dropped.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    securityLayoutView.setOnClickListener(null);
    securityLayoutView = null;
  }
}
