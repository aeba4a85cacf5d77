/*
 * Connects the thirteen views of one course-progress row to the fields of
 * MyCurriculumAdapter.MyHolder. The constructor finds each view by id inside the row and casts it
 * to the field's type: three layouts, eight text views, one image and one progress bar. unbind
 * clears the same fields and drops the target, and calling it a second time throws.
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

public class MyCurriculumAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyCurriculumAdapter.MyHolder target;

  @UiThread
  public MyCurriculumAdapter$MyHolder_ViewBinding(MyCurriculumAdapter.MyHolder target,
      View source) {
    // Kept for unbind, and stays non-null until the first unbind call.
    this.target = target;

    // Every lookup is required: a missing id or a view of another type stops binding with an
    // exception that names the field, so the row layout must contain all thirteen ids.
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
    // Cast to ProgressBar because the adapter sets its maximum and its progress directly.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCurriculumAdapter.MyHolder target = this.target;
    // The check runs before anything is cleared, so a repeated unbind fails with an exception
    // instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder release its references to the row's views once it is
    // unbound.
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
  }
}
