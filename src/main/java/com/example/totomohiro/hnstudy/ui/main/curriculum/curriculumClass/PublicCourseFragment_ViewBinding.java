/*
 * Binds recyclerPublic for ButterKnife. The constructor finds the view by id in the inflated
 * layout and casts it to XRecyclerView, and fails with an exception naming the field if it is
 * absent. unbind drops the target and clears the field.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PublicCourseFragment_ViewBinding implements Unbinder {
  private PublicCourseFragment target;

  @UiThread
  public PublicCourseFragment_ViewBinding(PublicCourseFragment target, View source) {
    this.target = target;

    target.recyclerPublic = Utils.findRequiredViewAsType(source, R.id.recyclerPublic, "field 'recyclerPublic'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCourseFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPublic = null;
  }
}
