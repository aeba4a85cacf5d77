/*
 * Connects MyInformationActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's matching field, and gives eleven of them a click listener that forwards to
 * onNoDoubleClick. Each clickable view is also kept in a field of this object, so unbind can
 * remove its listener after the activity's fields have been cleared. Binding and unbinding are
 * marked for the UI thread, and unbind succeeds once per instance.
 */
package com.example.totomohiro.hnstudy.ui.main.my;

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
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second call is detected.
   */
  private MyInformationActivity target;

  /**
   * One field per clickable view keeps its reference so unbind can detach the listener.
   */
  private View returnBtnView;

  private View modifyPwdLayoutMyView;

  private View signOutView;

  private View signInLayoutMyView;

  private View shopLayoutMyView;

  private View bbsLayoutMyView;

  private View majorLayoutMyView;

  private View classLayoutMyView;

  private View applyStudentView;

  private View IMMyView;

  private View aboutLayoutMyView;

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Searches from the window's decor view, so every id must be reachable in the activity's view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredView or findRequiredViewAsType; the description string names the
   * field, and the method where one applies, for the error raised when an id is missing or has the
   * wrong type.
   */
  @UiThread
  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: found, cast into the activity field, kept in its own
    // field here, then given a listener.
    View view;
    // Views without clicks go straight into the activity fields, and no reference to them is kept
    // here because unbind has no listener to remove.
    target.myPortrait = Utils.findRequiredViewAsType(source, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
    target.stuNo = Utils.findRequiredViewAsType(source, R.id.stuNo, "field 'stuNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onNoDoubleClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener calls doClick only for clicks it accepts and passes on the clicked
    // View, so onNoDoubleClick can switch on its id; the activity also applies its own AntiShake
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // signOut must be a Button; castView checks the found view against that type before it is
    // stored.
    view = Utils.findRequiredView(source, R.id.signOut, "field 'signOut' and method 'onNoDoubleClick'");
    target.signOut = Utils.castView(view, R.id.signOut, "field 'signOut'", Button.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInLayoutMy, "field 'signInLayoutMy' and method 'onNoDoubleClick'");
    target.signInLayoutMy = Utils.castView(view, R.id.signInLayoutMy, "field 'signInLayoutMy'", AutoRelativeLayout.class);
    signInLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopLayoutMy, "field 'shopLayoutMy' and method 'onNoDoubleClick'");
    target.shopLayoutMy = Utils.castView(view, R.id.shopLayoutMy, "field 'shopLayoutMy'", AutoRelativeLayout.class);
    shopLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbsLayoutMy, "field 'bbsLayoutMy' and method 'onNoDoubleClick'");
    target.bbsLayoutMy = Utils.castView(view, R.id.bbsLayoutMy, "field 'bbsLayoutMy'", AutoRelativeLayout.class);
    bbsLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.majorLayoutMy, "field 'majorLayoutMy' and method 'onNoDoubleClick'");
    target.majorLayoutMy = Utils.castView(view, R.id.majorLayoutMy, "field 'majorLayoutMy'", AutoRelativeLayout.class);
    majorLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classLayoutMy, "field 'classLayoutMy' and method 'onNoDoubleClick'");
    target.classLayoutMy = Utils.castView(view, R.id.classLayoutMy, "field 'classLayoutMy'", AutoRelativeLayout.class);
    classLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyStudent, "field 'applyStudent' and method 'onNoDoubleClick'");
    target.applyStudent = Utils.castView(view, R.id.applyStudent, "field 'applyStudent'", AutoRelativeLayout.class);
    applyStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLayoutMy, "field 'aboutLayoutMy' and method 'onNoDoubleClick'");
    target.aboutLayoutMy = Utils.castView(view, R.id.aboutLayoutMy, "field 'aboutLayoutMy'", AutoRelativeLayout.class);
    aboutLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwdLayoutMy, "field 'modifyPwdLayoutMy' and method 'onNoDoubleClick'");
    target.modifyPwdLayoutMy = Utils.castView(view, R.id.modifyPwdLayoutMy, "field 'modifyPwdLayoutMy'", AutoRelativeLayout.class);
    modifyPwdLayoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // Last binding; IMMy forwards to the same handler as the other ten clickable views.
    view = Utils.findRequiredView(source, R.id.IMMy, "field 'IMMy' and method 'onNoDoubleClick'");
    target.IMMy = Utils.castView(view, R.id.IMMy, "field 'IMMy'", AutoRelativeLayout.class);
    IMMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException before it touches
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen view fields of the activity, so it no longer holds its views, and code
    // that reads them afterwards gets null.
    target.myPortrait = null;
    target.name = null;
    target.introduce = null;
    target.idCard = null;
    target.stuNo = null;
    target.returnBtn = null;
    target.signOut = null;
    target.signInLayoutMy = null;
    target.shopLayoutMy = null;
    target.bbsLayoutMy = null;
    target.majorLayoutMy = null;
    target.classLayoutMy = null;
    target.applyStudent = null;
    target.aboutLayoutMy = null;
    target.modifyPwdLayoutMy = null;
    target.IMMy = null;

    // Listeners are removed through the references kept here, since the activity fields were
    // nulled just above; each reference is then nulled.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    modifyPwdLayoutMyView.setOnClickListener(null);
    modifyPwdLayoutMyView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    signInLayoutMyView.setOnClickListener(null);
    signInLayoutMyView = null;
    shopLayoutMyView.setOnClickListener(null);
    shopLayoutMyView = null;
    bbsLayoutMyView.setOnClickListener(null);
    bbsLayoutMyView = null;
    majorLayoutMyView.setOnClickListener(null);
    majorLayoutMyView = null;
    classLayoutMyView.setOnClickListener(null);
    classLayoutMyView = null;
    applyStudentView.setOnClickListener(null);
    applyStudentView = null;
    IMMyView.setOnClickListener(null);
    IMMyView = null;
    aboutLayoutMyView.setOnClickListener(null);
    aboutLayoutMyView = null;
  }
}
