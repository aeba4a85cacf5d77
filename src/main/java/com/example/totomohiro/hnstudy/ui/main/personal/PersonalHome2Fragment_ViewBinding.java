/*
 * Binds the personal-home fragment's layout to its fields and routes clicks on twelve of those
 * views into one handler on the fragment. The constructor looks up each view by resource id in the
 * given root, checks its type, and writes it into a field on the fragment. For clickable views it
 * also installs a debouncing listener and keeps its own reference to the view. A later unbind()
 * nulls the fragment's fields and detaches every listener; it must be called exactly once after
 * construction.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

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
import com.zhy.autolayout.AutoLinearLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class PersonalHome2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set by the constructor and nulled by unbind(), so a null here means
   * the bindings were already released.
   */
  private PersonalHome2Fragment target;

  /**
   * Kept separately from the fragment's fields so unbind() can still reach each clickable view to
   * remove its listener after those fields are nulled.
   */
  private View myPortraitView;

  private View goStudyView;

  private View nameView;

  private View schoolLayoutView;

  private View majorLayoutView;

  private View classLayoutView;

  private View applyLayoutView;

  private View passwordLayoutView;

  private View aboutLayoutView;

  private View signOutBtnView;

  private View settingBtnView;

  private View saoyisaoBtnView;

  /**
   * Runs on the UI thread with source as the inflated root that contains every id below; any
   * missing id or wrong view type aborts binding part-way through, with the fields assigned before
   * the failure left set.
   */
  @UiThread
  public PersonalHome2Fragment_ViewBinding(final PersonalHome2Fragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method so a missing R.id.myPortrait produces an
    // exception that says which binding failed; castView then checks the view against the declared
    // class.
    view = Utils.findRequiredView(source, R.id.myPortrait, "field 'myPortrait' and method 'onNoDoubleClick'");
    target.myPortrait = Utils.castView(view, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
    myPortraitView = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has been released, and it passes the clicked view through, which is the only way the shared
    // handler can tell the twelve sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // Display-only views get no listener, so no separate reference is kept and unbind() only has
    // to null the fragment's field.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    view = Utils.findRequiredView(source, R.id.goStudy, "field 'goStudy' and method 'onNoDoubleClick'");
    target.goStudy = Utils.castView(view, R.id.goStudy, "field 'goStudy'", Button.class);
    goStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // The lookup order follows the fragment's fields and not the layout; each lookup is
    // independent, so reordering them changes nothing except which failure is reported first.
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
    target.studentNo = Utils.findRequiredViewAsType(source, R.id.studentNo, "field 'studentNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onNoDoubleClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schoolLayout, "field 'schoolLayout' and method 'onNoDoubleClick'");
    target.schoolLayout = Utils.castView(view, R.id.schoolLayout, "field 'schoolLayout'", AutoLinearLayout.class);
    schoolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    target.majorName = Utils.findRequiredViewAsType(source, R.id.majorName, "field 'majorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.majorLayout, "field 'majorLayout' and method 'onNoDoubleClick'");
    target.majorLayout = Utils.castView(view, R.id.majorLayout, "field 'majorLayout'", AutoLinearLayout.class);
    majorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.minuteText = Utils.findRequiredViewAsType(source, R.id.minuteText, "field 'minuteText'", TextView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classLayout, "field 'classLayout' and method 'onNoDoubleClick'");
    target.classLayout = Utils.castView(view, R.id.classLayout, "field 'classLayout'", AutoLinearLayout.class);
    classLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyLayout, "field 'applyLayout' and method 'onNoDoubleClick'");
    target.applyLayout = Utils.castView(view, R.id.applyLayout, "field 'applyLayout'", AutoLinearLayout.class);
    applyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordLayout, "field 'passwordLayout' and method 'onNoDoubleClick'");
    target.passwordLayout = Utils.castView(view, R.id.passwordLayout, "field 'passwordLayout'", AutoLinearLayout.class);
    passwordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout' and method 'onNoDoubleClick'");
    target.aboutLayout = Utils.castView(view, R.id.aboutLayout, "field 'aboutLayout'", AutoLinearLayout.class);
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signOutBtn, "field 'signOutBtn' and method 'onNoDoubleClick'");
    // castView checks the view against AutoLinearLayout here, so the layout element with this id
    // must be that type or a subclass, or binding fails at this point.
    target.signOutBtn = Utils.castView(view, R.id.signOutBtn, "field 'signOutBtn'", AutoLinearLayout.class);
    signOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingBtn, "field 'settingBtn' and method 'onNoDoubleClick'");
    target.settingBtn = Utils.castView(view, R.id.settingBtn, "field 'settingBtn'", ImageView.class);
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saoyisaoBtn, "field 'saoyisaoBtn' and method 'onNoDoubleClick'");
    target.saoyisaoBtn = Utils.castView(view, R.id.saoyisaoBtn, "field 'saoyisaoBtn'", ImageView.class);
    saoyisaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
  }

  /**
   * CallSuper obliges any subclass override to call this method so the release steps below still
   * run.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalHome2Fragment target = this.target;
    // A second unbind() fails fast here instead of dereferencing the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes the instance count as unbound even if a later step throws.
    this.target = null;

    // Nulling all nineteen fields lets the fragment outlive its view hierarchy without holding the
    // old views.
    target.myPortrait = null;
    target.lineChart = null;
    target.goStudy = null;
    target.schoolName = null;
    target.studentNo = null;
    target.name = null;
    target.schoolLayout = null;
    target.majorName = null;
    target.majorLayout = null;
    target.className = null;
    target.minuteText = null;
    target.dayText = null;
    target.classLayout = null;
    target.applyLayout = null;
    target.passwordLayout = null;
    target.aboutLayout = null;
    target.signOutBtn = null;
    target.settingBtn = null;
    target.saoyisaoBtn = null;

    // Each listener's anonymous class captures the fragment, so removing it breaks the link from
    // the view tree back to the fragment; the reference is then dropped as well.
    myPortraitView.setOnClickListener(null);
    myPortraitView = null;
    goStudyView.setOnClickListener(null);
    goStudyView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    schoolLayoutView.setOnClickListener(null);
    schoolLayoutView = null;
    majorLayoutView.setOnClickListener(null);
    majorLayoutView = null;
    classLayoutView.setOnClickListener(null);
    classLayoutView = null;
    applyLayoutView.setOnClickListener(null);
    applyLayoutView = null;
    passwordLayoutView.setOnClickListener(null);
    passwordLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    signOutBtnView.setOnClickListener(null);
    signOutBtnView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    saoyisaoBtnView.setOnClickListener(null);
    saoyisaoBtnView = null;
  }
}
