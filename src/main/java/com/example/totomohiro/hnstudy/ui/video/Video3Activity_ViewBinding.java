/*
 * ButterKnife binding for Video3Activity: the constructor finds R.id.videoplayer in the decor view
 * or in the given source view and assigns it to the activity's videoplayer field. It throws if
 * that view is missing or is not a MyJzvdStd. unbind clears the field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class Video3Activity_ViewBinding implements Unbinder {
  private Video3Activity target;

  @UiThread
  public Video3Activity_ViewBinding(Video3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Video3Activity_ViewBinding(Video3Activity target, View source) {
    this.target = target;

    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
  }
}
