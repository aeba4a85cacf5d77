/*
 * Connects the fragment's two ExpandRecyclerView fields to their views by id, and clears them
 * again in unbind.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * findRequiredViewAsType fails if either id is missing from source or the view isn't an
   * ExpandRecyclerView, and its message names the field.
   */
  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.recyclerLive = Utils.findRequiredViewAsType(source, R.id.recyclerLive, "field 'recyclerLive'", ExpandRecyclerView.class);
    target.recyclerVideo = Utils.findRequiredViewAsType(source, R.id.recyclerVideo, "field 'recyclerVideo'", ExpandRecyclerView.class);
  }

  /**
   * Nulls target before clearing the fields, so a second unbind hits the IllegalStateException
   * instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLive = null;
    target.recyclerVideo = null;
  }
}
