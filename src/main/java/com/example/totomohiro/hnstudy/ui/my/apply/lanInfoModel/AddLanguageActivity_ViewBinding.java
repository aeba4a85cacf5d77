/*
 * Binds an AddLanguageActivity's views to its fields and sends clicks from six of them to the
 * activity's single onClick handler, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view. The two-argument one looks up each id and casts the view to
 * its field's widget type. For clickable views it also keeps the view in a field here, so unbind
 * can detach the listener later. unbind clears target first, so it can run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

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

public class AddLanguageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AddLanguageActivity target;

  /**
   * The six click-bound views are held here, apart from the activity's fields, so unbind can
   * remove their listeners after the activity's references are gone.
   */
  private View returnPublicView;

  private View languageTypeView;

  private View examinationSubjectsView;

  private View levelView;

  private View timeView;

  private View saveBtnView;

  @UiThread
  public AddLanguageActivity_ViewBinding(AddLanguageActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLanguageActivity_ViewBinding(final AddLanguageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // All six listeners forward to the same target.onClick, which must tell the clicked view apart
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titlePublic and schoolNameEn get no click listener, so no View field here keeps them.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.languageType, "field 'languageType' and method 'onClick'");
    target.languageType = Utils.castView(view, R.id.languageType, "field 'languageType'", TextView.class);
    languageTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.examinationSubjects, "field 'examinationSubjects' and method 'onClick'");
    target.examinationSubjects = Utils.castView(view, R.id.examinationSubjects, "field 'examinationSubjects'", TextView.class);
    examinationSubjectsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.schoolNameEn = Utils.findRequiredViewAsType(source, R.id.schoolNameEn, "field 'schoolNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.level, "field 'level' and method 'onClick'");
    target.level = Utils.castView(view, R.id.level, "field 'level'", TextView.class);
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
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
    AddLanguageActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so none of these views stays reachable from the
    // activity once unbinding is done.
    target.returnPublic = null;
    target.titlePublic = null;
    target.languageType = null;
    target.examinationSubjects = null;
    target.schoolNameEn = null;
    target.level = null;
    target.time = null;
    target.saveBtn = null;

    // Removing each listener also drops the anonymous class that captured the target, so the views
    // no longer hold the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    languageTypeView.setOnClickListener(null);
    languageTypeView = null;
    examinationSubjectsView.setOnClickListener(null);
    examinationSubjectsView = null;
    levelView.setOnClickListener(null);
    levelView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
