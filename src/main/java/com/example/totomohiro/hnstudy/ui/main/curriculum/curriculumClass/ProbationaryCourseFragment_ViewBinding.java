/*
 * Binds recyclerProbation for ButterKnife. The constructor finds the view by id in the inflated
 * layout and casts it to XRecyclerView, and fails with an exception naming the field if it is
 * absent. unbind drops the target and sets the field to null.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ProbationaryCourseFragment_ViewBinding implements Unbinder {
  private ProbationaryCourseFragment target;

  @UiThread
  public ProbationaryCourseFragment_ViewBinding(ProbationaryCourseFragment target, View source) {
    this.target = target;

    target.recyclerProbation = Utils.findRequiredViewAsType(source, R.id.recyclerProbation, "field 'recyclerProbation'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProbationaryCourseFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerProbation = null;
  }
}
