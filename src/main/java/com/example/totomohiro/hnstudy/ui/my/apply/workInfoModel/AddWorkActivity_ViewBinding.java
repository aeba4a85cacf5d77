/*
 * Connects AddWorkActivity's annotated fields to views found in a source view and routes clicks on
 * five of them to its onClick. The one-argument constructor uses the activity window's decor view
 * as the source, and each required lookup fails with the given description if the id is missing or
 * has the wrong type. Views with click handlers are also kept here so unbind can detach their
 * listeners; unbind clears every bound field and may run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.workInfoModel;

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

public class AddWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddWorkActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other view fields
   * below.
   */
  private View returnPublicView;

  private View industryTypeView;

  private View startTimeView;

  private View endTimeView;

  private View saveBtnView;

  @UiThread
  public AddWorkActivity_ViewBinding(AddWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkActivity_ViewBinding(final AddWorkActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Clicks pass through a debouncing listener and then to the shared onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
    target.companyNameEn = Utils.findRequiredViewAsType(source, R.id.companyNameEn, "field 'companyNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.industryType, "field 'industryType' and method 'onClick'");
    target.industryType = Utils.castView(view, R.id.industryType, "field 'industryType'", TextView.class);
    industryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.departmentName = Utils.findRequiredViewAsType(source, R.id.departmentName, "field 'departmentName'", EditText.class);
    target.industryTypeEn = Utils.findRequiredViewAsType(source, R.id.industryTypeEn, "field 'industryTypeEn'", EditText.class);
    target.positionName = Utils.findRequiredViewAsType(source, R.id.positionName, "field 'positionName'", EditText.class);
    target.positionNameEn = Utils.findRequiredViewAsType(source, R.id.positionNameEn, "field 'positionNameEn'", EditText.class);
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
    target.workDescribe = Utils.findRequiredViewAsType(source, R.id.workDescribe, "field 'workDescribe'", EditText.class);
    target.workDescribeEn = Utils.findRequiredViewAsType(source, R.id.workDescribeEn, "field 'workDescribeEn'", EditText.class);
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
    AddWorkActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.companyName = null;
    target.companyNameEn = null;
    target.industryType = null;
    target.departmentName = null;
    target.industryTypeEn = null;
    target.positionName = null;
    target.positionNameEn = null;
    target.startTime = null;
    target.endTime = null;
    target.workDescribe = null;
    target.workDescribeEn = null;
    target.saveBtn = null;

    // Listeners are removed so these views stop holding the activity through the anonymous
    // listener classes.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    industryTypeView.setOnClickListener(null);
    industryTypeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
