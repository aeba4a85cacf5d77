/*
 * Binds CourseAudioFragment's list and empty-state layout from the inflated view into the
 * fragment's fields, and unbind sets them back to null.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.audio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseAudioFragment_ViewBinding implements Unbinder {
  private CourseAudioFragment target;

  @UiThread
  public CourseAudioFragment_ViewBinding(CourseAudioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the layout lacks the id or the view
    // has another type.
    target.recyclerPersonalVideo = Utils.findRequiredViewAsType(source, R.id.recyclerPersonalVideo, "field 'recyclerPersonalVideo'", ExpandRecyclerView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  /**
   * The first call nulls target, so a second call throws IllegalStateException; the fragment calls
   * this once per bind, from onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPersonalVideo = null;
    target.nullLayout = null;
  }
}
