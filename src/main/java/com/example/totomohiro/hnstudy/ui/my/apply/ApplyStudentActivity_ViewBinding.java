/*
 * Binds ten views of ApplyStudentActivity's layout to fields of that activity and sends clicks on
 * nine of them to its onViewClicked method. The constructor finds each view under the given root
 * and stores it on the target. It also keeps its own reference to every clickable view. unbind
 * then reverses both steps. Binding and unbinding run on the UI thread, and each binding can be
 * unbound only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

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

public class ApplyStudentActivity_ViewBinding implements Unbinder {
  private ApplyStudentActivity target;

  /**
   * The binding holds the clickable views itself, apart from the target's fields, so unbind can
   * still detach their listeners after it has cleared the target; trainingCertView has no matching
   * field on the activity at all.
   */
  private View returnPublicView;

  private View infoEssentialView;

  private View infoOtherView;

  private View infoImageView;

  private View infoEducationView;

  private View infoWorkView;

  private View infoLanguageView;

  private View infoHonorView;

  private View trainingCertView;

  @UiThread
  public ApplyStudentActivity_ViewBinding(ApplyStudentActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStudentActivity_ViewBinding(final ApplyStudentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception built from this description when the id is not in the
    // tree, so a layout that drops a view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so changing the widget type in the layout
    // without changing the field also fails here.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Every listener passes the clicked view to the same onViewClicked, which has to tell the
    // entries apart by id; the debouncing base class ignores a click that arrives while an earlier
    // one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.InfoEssential, "field 'InfoEssential' and method 'onViewClicked'");
    target.InfoEssential = Utils.castView(view, R.id.InfoEssential, "field 'InfoEssential'", AutoRelativeLayout.class);
    infoEssentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoOther, "field 'infoOther' and method 'onViewClicked'");
    target.infoOther = Utils.castView(view, R.id.infoOther, "field 'infoOther'", AutoRelativeLayout.class);
    infoOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoImage, "field 'infoImage' and method 'onViewClicked'");
    target.infoImage = Utils.castView(view, R.id.infoImage, "field 'infoImage'", AutoRelativeLayout.class);
    infoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoEducation, "field 'infoEducation' and method 'onViewClicked'");
    target.infoEducation = Utils.castView(view, R.id.infoEducation, "field 'infoEducation'", AutoRelativeLayout.class);
    infoEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoWork, "field 'infoWork' and method 'onViewClicked'");
    target.infoWork = Utils.castView(view, R.id.infoWork, "field 'infoWork'", AutoRelativeLayout.class);
    infoWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoLanguage, "field 'infoLanguage' and method 'onViewClicked'");
    target.infoLanguage = Utils.castView(view, R.id.infoLanguage, "field 'infoLanguage'", AutoRelativeLayout.class);
    infoLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoHonor, "field 'infoHonor' and method 'onViewClicked'");
    target.infoHonor = Utils.castView(view, R.id.infoHonor, "field 'infoHonor'", AutoRelativeLayout.class);
    infoHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // menuBtn is only stored; it gets no listener, so its clicks never reach onViewClicked.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // trainingCert is looked up only for its click handler, and nothing is written to the activity
    // for it.
    view = Utils.findRequiredView(source, R.id.trainingCert, "method 'onViewClicked'");
    trainingCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyStudentActivity target = this.target;
    // Because target is cleared first, a second unbind fails with this exception instead of
    // dereferencing the view fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they can no longer be reached through
    // it after unbinding.
    target.returnPublic = null;
    target.titlePublic = null;
    target.InfoEssential = null;
    target.infoOther = null;
    target.infoImage = null;
    target.infoEducation = null;
    target.infoWork = null;
    target.infoLanguage = null;
    target.infoHonor = null;
    target.menuBtn = null;

    // Removing each listener stops a late click from calling onViewClicked on an activity whose
    // view fields are now null.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    infoEssentialView.setOnClickListener(null);
    infoEssentialView = null;
    infoOtherView.setOnClickListener(null);
    infoOtherView = null;
    infoImageView.setOnClickListener(null);
    infoImageView = null;
    infoEducationView.setOnClickListener(null);
    infoEducationView = null;
    infoWorkView.setOnClickListener(null);
    infoWorkView = null;
    infoLanguageView.setOnClickListener(null);
    infoLanguageView = null;
    infoHonorView.setOnClickListener(null);
    infoHonorView = null;
    trainingCertView.setOnClickListener(null);
    trainingCertView = null;
  }
}
