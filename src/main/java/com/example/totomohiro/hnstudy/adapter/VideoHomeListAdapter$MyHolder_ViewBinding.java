/*
 * Looks up the five views of a video row inside a source view and stores them in the holder's
 * fields, then nulls those fields again on unbind. The constructor stores the holder and unbind
 * clears it. Because of that, calling unbind a second time throws instead of silently doing
 * nothing.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class VideoHomeListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. This is the state the repeated-unbind check reads.
   */
  private VideoHomeListAdapter.MyHolder target;

  @UiThread
  public VideoHomeListAdapter$MyHolder_ViewBinding(VideoHomeListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an error naming the field.
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.videoImage, "field 'videoImage'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.videoAddress = Utils.findRequiredViewAsType(source, R.id.videoAddress, "field 'videoAddress'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is taken into a local and the stored reference is cleared first, so any later
    // unbind call sees null.
    VideoHomeListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoTitle = null;
    target.videoAddress = null;
    target.videoTime = null;
    target.videoLayout = null;
  }
}
