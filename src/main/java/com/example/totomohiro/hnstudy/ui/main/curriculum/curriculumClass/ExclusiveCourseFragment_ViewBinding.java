/*
 * Connects ExclusiveCourseFragment's recyclerExclusive field to the XRecyclerView with that id in
 * the given layout, and clears it again on unbind.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ExclusiveCourseFragment_ViewBinding implements Unbinder {
  private ExclusiveCourseFragment target;

  @UiThread
  public ExclusiveCourseFragment_ViewBinding(ExclusiveCourseFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an XRecyclerView.
    target.recyclerExclusive = Utils.findRequiredViewAsType(source, R.id.recyclerExclusive, "field 'recyclerExclusive'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveCourseFragment target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerExclusive = null;
  }
}
