/*
 * Binds the personal home fragment's layout views to the fragment's fields and routes clicks on
 * fifteen of them to one handler. The constructor looks up each id under the given root and casts
 * it to the field's type. For each clickable view it also keeps a private reference and attaches a
 * debouncing listener that calls target.onNoDoubleClick. unbind undoes all of this in reverse: it
 * clears the fragment's fields, detaches the listeners through the private references and drops
 * them. The binding must be built on the UI thread and unbound only once.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements Butterknife's Unbinder, so the holder keeps this object and calls unbind when the
 * fragment's views go away.
 */
public class PersonalHomeFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null is how unbind detects a second call.
   */
  private PersonalHomeFragment target;

  /**
   * This field and the fourteen like it below exist only so unbind can still reach each clicked
   * view after the fragment's own fields have been nulled.
   */
  private View myPortraitView;

  private View nameView;

  private View signOutView;

  private View signInLayoutMyView;

  private View shopLayoutMyView;

  private View bbsLayoutMyView;

  private View majorLayoutMyView;

  private View classLayoutMyView;

  private View applyStudentView;

  private View aboutLayoutMyView;

  private View modifyPwdLayoutMyView;

  private View IMMyView;

  private View shareMyView;

  private View onLineIMLayoutView;

  private View homeWorkLayoutView;

  @UiThread
  public PersonalHomeFragment_ViewBinding(final PersonalHomeFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup; its value is copied into the matching
    // private field before it is overwritten.
    View view;
    // The description string names both the field and the click method, so a failed lookup reports
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.myPortrait, "field 'myPortrait' and method 'onNoDoubleClick'");
    target.myPortrait = Utils.castView(view, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
    // Keeping this copy lets unbind clear the listener independently of target.myPortrait.
    myPortraitView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to this same method, so the fragment must tell them apart from
        // the view passed in.
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onNoDoubleClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // These three views get no listener, so a single lookup-and-cast call is enough and no private
    // copy is kept.
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
    target.stuNo = Utils.findRequiredViewAsType(source, R.id.stuNo, "field 'stuNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signOut, "field 'signOut' and method 'onNoDoubleClick'");
    // The layout view for this id must be a Button or a subclass, or castView throws.
    target.signOut = Utils.castView(view, R.id.signOut, "field 'signOut'", Button.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInLayoutMy, "field 'signInLayoutMy' and method 'onNoDoubleClick'");
    // This and the following clickable rows are cast to the auto-layout RelativeLayout class, so
    // changing their layout type means changing the fragment field type too.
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
    view = Utils.findRequiredView(source, R.id.IMMy, "field 'IMMy' and method 'onNoDoubleClick'");
    target.IMMy = Utils.castView(view, R.id.IMMy, "field 'IMMy'", AutoRelativeLayout.class);
    IMMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareMy, "field 'shareMy' and method 'onNoDoubleClick'");
    target.shareMy = Utils.castView(view, R.id.shareMy, "field 'shareMy'", AutoRelativeLayout.class);
    shareMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // This is the only LinearLayout-based binding, and it has no click handling.
    target.idCardLayout = Utils.findRequiredViewAsType(source, R.id.idCardLayout, "field 'idCardLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.onLineIMLayout, "field 'onLineIMLayout' and method 'onNoDoubleClick'");
    target.onLineIMLayout = Utils.castView(view, R.id.onLineIMLayout, "field 'onLineIMLayout'", AutoRelativeLayout.class);
    onLineIMLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeWorkLayout, "field 'homeWorkLayout' and method 'onNoDoubleClick'");
    target.homeWorkLayout = Utils.castView(view, R.id.homeWorkLayout, "field 'homeWorkLayout'", AutoRelativeLayout.class);
    homeWorkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
  }

  /**
   * Clears every binding and listener so the fragment and its detached views are no longer linked
   * through these listeners; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before any other cleanup means a repeated call fails at the check above rather
    // than part-way through.
    this.target = null;

    target.myPortrait = null;
    target.name = null;
    target.introduce = null;
    target.idCard = null;
    target.stuNo = null;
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
    target.shareMy = null;
    target.idCardLayout = null;
    target.onLineIMLayout = null;
    target.homeWorkLayout = null;

    // Listeners are removed through the private copies, because the fragment's fields were already
    // set to null above.
    myPortraitView.setOnClickListener(null);
    myPortraitView = null;
    nameView.setOnClickListener(null);
    nameView = null;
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
    aboutLayoutMyView.setOnClickListener(null);
    aboutLayoutMyView = null;
    modifyPwdLayoutMyView.setOnClickListener(null);
    modifyPwdLayoutMyView = null;
    IMMyView.setOnClickListener(null);
    IMMyView = null;
    shareMyView.setOnClickListener(null);
    shareMyView = null;
    onLineIMLayoutView.setOnClickListener(null);
    onLineIMLayoutView = null;
    homeWorkLayoutView.setOnClickListener(null);
    homeWorkLayoutView = null;
  }
}
