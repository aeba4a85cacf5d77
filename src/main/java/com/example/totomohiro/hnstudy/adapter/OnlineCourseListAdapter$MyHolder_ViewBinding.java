/*
 * Looks up the fourteen views of an online course row inside a source view and stores each one in
 * the matching holder field, then clears every one of those fields on unbind. The constructor has
 * to run first. Unbind reads the holder the constructor stored and then drops it, so a second
 * unbind finds nothing and throws.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OnlineCourseListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private OnlineCourseListAdapter.MyHolder target;

  @UiThread
  public OnlineCourseListAdapter$MyHolder_ViewBinding(OnlineCourseListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from source or the view
    // is not of the given class, so a bad layout shows up when the row is created.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.logLayout = Utils.findRequiredViewAsType(source, R.id.logLayout, "field 'logLayout'", AutoLinearLayout.class);
    target.percentageLayout = Utils.findRequiredViewAsType(source, R.id.percentageLayout, "field 'percentageLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
    target.sumTimeText = Utils.findRequiredViewAsType(source, R.id.sumTimeText, "field 'sumTimeText'", TextView.class);
    target.lastTimeText = Utils.findRequiredViewAsType(source, R.id.lastTimeText, "field 'lastTimeText'", TextView.class);
    target.totalCountText = Utils.findRequiredViewAsType(source, R.id.totalCountText, "field 'totalCountText'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.numImg = Utils.findRequiredViewAsType(source, R.id.numImg, "field 'numImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the stored reference is cleared before the fields are
    // nulled, so the binding is spent even if clearing is interrupted.
    OnlineCourseListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findLayout = null;
    target.logLayout = null;
    target.percentageLayout = null;
    target.courseTitle = null;
    target.describe = null;
    target.totalCount = null;
    target.imageCurriculum = null;
    target.sumTimeText = null;
    target.lastTimeText = null;
    target.totalCountText = null;
    target.percentage = null;
    target.progress = null;
    target.teacherName = null;
    target.numImg = null;
  }
}
