/*
 * Connects the views of one recommended-course row to the fields of FindRecyclerAdapter.Myholder.
 * The constructor finds each of the five views by id inside the row and casts it to the field's
 * type. unbind later clears the same fields and drops the target.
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

public class FindRecyclerAdapter$Myholder_ViewBinding implements Unbinder {
  private FindRecyclerAdapter.Myholder target;

  @UiThread
  public FindRecyclerAdapter$Myholder_ViewBinding(FindRecyclerAdapter.Myholder target,
      View source) {
    // Stays non-null until the first unbind, which uses it to reach the fields it must clear.
    this.target = target;

    // A missing id or a view of the wrong type throws an exception naming the field, so the row
    // layout must hold every one of these ids.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'courseTime'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecyclerAdapter.Myholder target = this.target;
    // Repeating unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findLayout = null;
    target.courseTitle = null;
    target.describe = null;
    target.courseTime = null;
    target.imageCurriculum = null;
  }
}
