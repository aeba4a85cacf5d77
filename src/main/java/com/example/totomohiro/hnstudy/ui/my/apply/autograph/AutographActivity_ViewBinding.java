/*
 * Connects the signature activity's fields to the views in its layout and forwards clicks on the
 * reset, save and return buttons to onViewClicked. The constructor looks up each view by id under
 * the given root and fails if a required view is missing or has another type. Each click listener
 * is a debouncing one, so repeated taps are ignored until the previous click has been processed on
 * the main thread. unbind reverses all of this: it clears the fields, detaches the three listeners
 * and can run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.autograph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class AutographActivity_ViewBinding implements Unbinder {
  private AutographActivity target;

  /**
   * Kept so that unbind can remove the listeners from the same views.
   */
  private View btnResumeView;
  private View btnSaveView;
  private View returnBtnView;

  @UiThread
  public AutographActivity_ViewBinding(AutographActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutographActivity_ViewBinding(final AutographActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_resume, "field 'btnResume' and method 'onViewClicked'");
    target.btnResume = Utils.castView(view, R.id.btn_resume, "field 'btnResume'", ImageView.class);
    btnResumeView = view;
    // All three buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", ImageView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bigText = Utils.findRequiredViewAsType(source, R.id.bigText, "field 'bigText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutographActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second call fail at the check above.
    this.target = null;

    target.iv = null;
    target.linearLayout4 = null;
    target.btnResume = null;
    target.btnSave = null;
    target.returnBtn = null;
    target.title = null;
    target.bigText = null;

    btnResumeView.setOnClickListener(null);
    btnResumeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
