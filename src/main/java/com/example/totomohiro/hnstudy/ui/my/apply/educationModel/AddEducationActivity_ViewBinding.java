/*
 * Connects AddEducationActivity to its layout. The constructor finds each view by id, casts it
 * into the matching activity field, and gives the eight clickable views a listener that forwards
 * to the activity's single onClick. It keeps references to those eight views so that unbind can
 * detach their listeners and null every field, after which the binding cannot be used again.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.educationModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class AddEducationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private AddEducationActivity target;

  /**
   * This and the following view fields exist only so that unbind can remove listeners after the
   * activity fields have been nulled.
   */
  private View spinnerRecruitView;

  private View certificateImg2View;

  private View certificateImg1View;

  private View saveBtnView;

  private View educationView;

  private View returnPublicView;

  private View startTimeView;

  private View endTimeView;

  @UiThread
  public AddEducationActivity_ViewBinding(AddEducationActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEducationActivity_ViewBinding(final AddEducationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive together, so a fast double tap
    // reaches onClick once. All eight listeners call the same onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and get no listener.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", EditText.class);
    target.schoolNameEn = Utils.findRequiredViewAsType(source, R.id.schoolNameEn, "field 'schoolNameEn'", EditText.class);
    // The id education is bound to the field educationText; the field name and the id differ.
    view = Utils.findRequiredView(source, R.id.education, "field 'educationText' and method 'onClick'");
    target.educationText = Utils.castView(view, R.id.education, "field 'educationText'", TextView.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificateImg1, "field 'certificateImg1' and method 'onClick'");
    target.certificateImg1 = Utils.castView(view, R.id.certificateImg1, "field 'certificateImg1'", ImageButton.class);
    certificateImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificateImg2, "field 'certificateImg2' and method 'onClick'");
    target.certificateImg2 = Utils.castView(view, R.id.certificateImg2, "field 'certificateImg2'", ImageButton.class);
    certificateImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", EditText.class);
    target.majorEn = Utils.findRequiredViewAsType(source, R.id.majorEn, "field 'majorEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    endTimeView = view;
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
    view = Utils.findRequiredView(source, R.id.spinnerRecruit, "field 'spinnerRecruit' and method 'onClick'");
    target.spinnerRecruit = Utils.castView(view, R.id.spinnerRecruit, "field 'spinnerRecruit'", TextView.class);
    spinnerRecruitView = view;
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
    AddEducationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.returnPublic = null;
    target.titlePublic = null;
    target.schoolName = null;
    target.schoolNameEn = null;
    target.educationText = null;
    target.certificateImg1 = null;
    target.certificateImg2 = null;
    target.major = null;
    target.majorEn = null;
    target.startTime = null;
    target.endTime = null;
    target.saveBtn = null;
    target.spinnerRecruit = null;

    // Listeners are removed through the kept view references, because the activity fields are
    // already null at this point.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    certificateImg1View.setOnClickListener(null);
    certificateImg1View = null;
    certificateImg2View.setOnClickListener(null);
    certificateImg2View = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    spinnerRecruitView.setOnClickListener(null);
    spinnerRecruitView = null;
  }
}
