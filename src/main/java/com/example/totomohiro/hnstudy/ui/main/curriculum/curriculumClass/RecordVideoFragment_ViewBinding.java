/*
 * Binds recyclerRecord for ButterKnife. The constructor finds the view by id in the inflated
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

public class RecordVideoFragment_ViewBinding implements Unbinder {
  private RecordVideoFragment target;

  @UiThread
  public RecordVideoFragment_ViewBinding(RecordVideoFragment target, View source) {
    this.target = target;

    target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recyclerRecord, "field 'recyclerRecord'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVideoFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRecord = null;
  }
}
