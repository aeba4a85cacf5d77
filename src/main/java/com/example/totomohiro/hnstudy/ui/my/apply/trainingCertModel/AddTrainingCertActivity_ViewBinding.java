/*
 * Connects AddTrainingCertActivity's annotated fields to the views of its layout and routes clicks
 * on the back icon, the date text and the save button to onViewClicked. The constructor looks up
 * each view by ID under a root view, checks that it exists and has the expected type, and keeps
 * the three clickable views so unbind can detach their listeners. unbind may run only once; it
 * clears the activity's view fields and the listeners so the views no longer reference the
 * activity.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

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

public class AddTrainingCertActivity_ViewBinding implements Unbinder {
  private AddTrainingCertActivity target;

  private View returnPublicView;

  private View getTimeTextView;

  private View saveBtnView;

  @UiThread
  public AddTrainingCertActivity_ViewBinding(AddTrainingCertActivity target) {
    // With no explicit root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTrainingCertActivity_ViewBinding(final AddTrainingCertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a double tap on save from sending the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.certificationNameText = Utils.findRequiredViewAsType(source, R.id.certificationNameText, "field 'certificationNameText'", EditText.class);
    target.certificationNameEnText = Utils.findRequiredViewAsType(source, R.id.certificationNameEnText, "field 'certificationNameEnText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getTimeText, "field 'getTimeText' and method 'onViewClicked'");
    target.getTimeText = Utils.castView(view, R.id.getTimeText, "field 'getTimeText'", TextView.class);
    getTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issuingAgencyText = Utils.findRequiredViewAsType(source, R.id.issuingAgencyText, "field 'issuingAgencyText'", EditText.class);
    target.issuingAgencyEnText = Utils.findRequiredViewAsType(source, R.id.issuingAgencyEnText, "field 'issuingAgencyEnText'", EditText.class);
    target.introductionText = Utils.findRequiredViewAsType(source, R.id.introductionText, "field 'introductionText'", EditText.class);
    target.introductionEnText = Utils.findRequiredViewAsType(source, R.id.introductionEnText, "field 'introductionEnText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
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
    AddTrainingCertActivity target = this.target;
    // A second unbind call fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.certificationNameText = null;
    target.certificationNameEnText = null;
    target.getTimeText = null;
    target.issuingAgencyText = null;
    target.issuingAgencyEnText = null;
    target.introductionText = null;
    target.introductionEnText = null;
    target.saveBtn = null;

    // Listener removal uses the saved view references because the activity's fields were just set
    // to null.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    getTimeTextView.setOnClickListener(null);
    getTimeTextView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
