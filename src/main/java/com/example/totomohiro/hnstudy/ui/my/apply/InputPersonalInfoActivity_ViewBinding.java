/*
 * Binds the first personal-info screen's views to fields of its activity and routes taps on twelve
 * of them to the activity's single onClick. For each view, the constructor finds the required id
 * under a root view, checks its widget type and stores it in the matching target field. For the
 * clickable ones it also installs a debouncing listener and keeps the raw View here. unbind
 * reverses this once: it nulls the 24 target fields, clears the twelve listeners, and fails if
 * called a second time.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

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

public class InputPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a repeated unbind throw.
   */
  private InputPersonalInfoActivity target;

  /**
   * Saved only for unbind, like every *View field below, because a listener can be removed only
   * through the view it was set on.
   */
  private View returnPublicView;

  private View spinnerCountryView;

  private View spinnerEducationView;

  private View savePersonal1View;

  private View nextPersonal1View;

  private View spinnerSexView;

  private View channelCodeTextView;

  private View highSchoolGraduationYearTextView;

  private View birthTextView;

  private View statementDateTextView;

  private View selectLiveCityView;

  private View selectBornCityView;

  @UiThread
  public InputPersonalInfoActivity_ViewBinding(InputPersonalInfoActivity target) {
    // Uses the decor view as the search root, so every id bound below must be in the window's
    // inflated layout or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPersonalInfoActivity_ViewBinding(final InputPersonalInfoActivity target, View source) {
    // Stored so unbind can clear the target's fields; the click listeners use the final target
    // parameter directly.
    this.target = target;

    View view;
    // Two-step lookup for a clickable view. findRequiredView throws with the quoted description if
    // the id is missing, castView checks the type, and the View is remembered before the listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener drops clicks on any view until a re-enable it posts to the main
    // thread has run. It then forwards the tapped view to target.onClick, which must dispatch on
    // that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and type check in one call; with no listener to remove
    // later, no View field is kept.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.studentNoText = Utils.findRequiredViewAsType(source, R.id.studentNoText, "field 'studentNoText'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.studentXin = Utils.findRequiredViewAsType(source, R.id.studentXin, "field 'studentXin'", EditText.class);
    target.studentMin = Utils.findRequiredViewAsType(source, R.id.studentMin, "field 'studentMin'", EditText.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", EditText.class);
    // spinnerCountry is bound as a TextView with a click listener, so choosing a value starts from
    // target.onClick rather than from a selection callback.
    view = Utils.findRequiredView(source, R.id.spinnerCountry, "field 'spinnerCountry' and method 'onClick'");
    target.spinnerCountry = Utils.castView(view, R.id.spinnerCountry, "field 'spinnerCountry'", TextView.class);
    spinnerCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain EditText fields; this binding only assigns them, and whatever the user types is left
    // to the activity.
    target.studentIdCard = Utils.findRequiredViewAsType(source, R.id.studentIdCard, "field 'studentIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinnerEducation, "field 'spinnerEducation' and method 'onClick'");
    target.spinnerEducation = Utils.castView(view, R.id.spinnerEducation, "field 'spinnerEducation'", TextView.class);
    spinnerEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // savePersonal1 and nextPersonal1 share target.onClick with every other clickable view here,
    // so the handler alone separates save from next.
    view = Utils.findRequiredView(source, R.id.savePersonal1, "field 'savePersonal1' and method 'onClick'");
    target.savePersonal1 = Utils.castView(view, R.id.savePersonal1, "field 'savePersonal1'", Button.class);
    savePersonal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextPersonal1, "field 'nextPersonal1' and method 'onClick'");
    target.nextPersonal1 = Utils.castView(view, R.id.nextPersonal1, "field 'nextPersonal1'", Button.class);
    nextPersonal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // menuBtn is assigned but gets no listener in this binding.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.spinnerSex, "field 'spinnerSex' and method 'onClick'");
    target.spinnerSex = Utils.castView(view, R.id.spinnerSex, "field 'spinnerSex'", TextView.class);
    spinnerSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These TextViews take taps through target.onClick instead of keyboard input, so their text is
    // set by whatever that handler does.
    view = Utils.findRequiredView(source, R.id.channelCodeText, "field 'channelCodeText' and method 'onClick'");
    target.channelCodeText = Utils.castView(view, R.id.channelCodeText, "field 'channelCodeText'", TextView.class);
    channelCodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.highSchoolGraduationYearText, "field 'highSchoolGraduationYearText' and method 'onClick'");
    target.highSchoolGraduationYearText = Utils.castView(view, R.id.highSchoolGraduationYearText, "field 'highSchoolGraduationYearText'", TextView.class);
    highSchoolGraduationYearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthText, "field 'birthText' and method 'onClick'");
    target.birthText = Utils.castView(view, R.id.birthText, "field 'birthText'", TextView.class);
    birthTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both address fields and both declarant fields are EditText; a layout that used another
    // widget for any of them would make this call throw.
    target.contactAddressText = Utils.findRequiredViewAsType(source, R.id.contactAddressText, "field 'contactAddressText'", EditText.class);
    target.contactAddressEnText = Utils.findRequiredViewAsType(source, R.id.contactAddressEnText, "field 'contactAddressEnText'", EditText.class);
    target.declarantText = Utils.findRequiredViewAsType(source, R.id.declarantText, "field 'declarantText'", EditText.class);
    target.declarantEnText = Utils.findRequiredViewAsType(source, R.id.declarantEnText, "field 'declarantEnText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.statementDateText, "field 'statementDateText' and method 'onClick'");
    target.statementDateText = Utils.castView(view, R.id.statementDateText, "field 'statementDateText'", TextView.class);
    statementDateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // selectBornCity and selectLiveCity are bound the same way as the other clickable TextViews,
    // each with its own saved View.
    view = Utils.findRequiredView(source, R.id.selectBornCity, "field 'selectBornCity' and method 'onClick'");
    target.selectBornCity = Utils.castView(view, R.id.selectBornCity, "field 'selectBornCity'", TextView.class);
    selectBornCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLiveCity, "field 'selectLiveCity' and method 'onClick'");
    target.selectLiveCity = Utils.castView(view, R.id.selectLiveCity, "field 'selectLiveCity'", TextView.class);
    selectLiveCityView = view;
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
    InputPersonalInfoActivity target = this.target;
    // Reached on a second call, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a call that throws partway still counts as unbound.
    this.target = null;

    // After this the activity sees null in each of the 24 fields, and reading one of them fails.
    target.returnPublic = null;
    target.titlePublic = null;
    target.studentNoText = null;
    target.studentName = null;
    target.studentXin = null;
    target.studentMin = null;
    target.mobileText = null;
    target.spinnerCountry = null;
    target.studentIdCard = null;
    target.spinnerEducation = null;
    target.savePersonal1 = null;
    target.nextPersonal1 = null;
    target.menuBtn = null;
    target.spinnerSex = null;
    target.channelCodeText = null;
    target.highSchoolGraduationYearText = null;
    target.birthText = null;
    target.contactAddressText = null;
    target.contactAddressEnText = null;
    target.declarantText = null;
    target.declarantEnText = null;
    target.statementDateText = null;
    target.selectBornCity = null;
    target.selectLiveCity = null;

    // Each listener holds the activity, so it is removed before the reference is dropped.
    // Otherwise a view that outlived the screen would keep the activity reachable.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    spinnerCountryView.setOnClickListener(null);
    spinnerCountryView = null;
    spinnerEducationView.setOnClickListener(null);
    spinnerEducationView = null;
    savePersonal1View.setOnClickListener(null);
    savePersonal1View = null;
    nextPersonal1View.setOnClickListener(null);
    nextPersonal1View = null;
    spinnerSexView.setOnClickListener(null);
    spinnerSexView = null;
    channelCodeTextView.setOnClickListener(null);
    channelCodeTextView = null;
    highSchoolGraduationYearTextView.setOnClickListener(null);
    highSchoolGraduationYearTextView = null;
    birthTextView.setOnClickListener(null);
    birthTextView = null;
    statementDateTextView.setOnClickListener(null);
    statementDateTextView = null;
    selectBornCityView.setOnClickListener(null);
    selectBornCityView = null;
    selectLiveCityView.setOnClickListener(null);
    selectLiveCityView = null;
  }
}
