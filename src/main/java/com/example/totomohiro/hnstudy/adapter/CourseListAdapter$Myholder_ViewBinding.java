/*
 * Connects the views of one course-list row to the fields of CourseListAdapter.Myholder. The
 * constructor finds each view by id inside the row and casts it to the field's type. unbind clears
 * the same fields, so the holder no longer keeps the row's views.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseListAdapter$Myholder_ViewBinding implements Unbinder {
  private CourseListAdapter.Myholder target;

  @UiThread
  public CourseListAdapter$Myholder_ViewBinding(CourseListAdapter.Myholder target, View source) {
    // Kept so unbind can clear the fields later; null here means the bindings were already
    // cleared.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws an exception that
    // names the field, so the row layout must contain all five ids.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.Myholder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findLayout = null;
    target.courseTitle = null;
    target.describe = null;
    target.videoTime = null;
    target.imageCurriculum = null;
  }
}
