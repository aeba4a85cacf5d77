/*
 * Connects the six view fields of a HomeworkListAdapter.MyHolder to views found by id in a row,
 * and clears them again. Each lookup through Utils.findRequiredViewAsType throws, naming the
 * field, when the id is missing or the view's class differs. unbind nulls the stored target before
 * the fields, so a second call throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.adapter.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeworkListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null on unbind, and used as the guard against unbinding twice.
   */
  private HomeworkListAdapter.MyHolder target;

  @UiThread
  public HomeworkListAdapter$MyHolder_ViewBinding(HomeworkListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.homeworkName = Utils.findRequiredViewAsType(source, R.id.homeworkName, "field 'homeworkName'", TextView.class);
    target.homeworkDesc = Utils.findRequiredViewAsType(source, R.id.homeworkDesc, "field 'homeworkDesc'", TextView.class);
    target.homeworkTime = Utils.findRequiredViewAsType(source, R.id.homeworkTime, "field 'homeworkTime'", TextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.scoreText, "field 'scoreText'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the holder from keeping the row's views reachable after
    // unbinding.
    target.homeworkName = null;
    target.homeworkDesc = null;
    target.homeworkTime = null;
    target.stateText = null;
    target.scoreText = null;
    target.item = null;
  }
}
