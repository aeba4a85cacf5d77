/*
 * Connects the four views of one live-session row to the fields of LiveHomeListAdapter.MyHolder.
 * The constructor looks up each view by id and casts it to the field's type. unbind clears the
 * fields and the target.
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
import com.zhy.autolayout.AutoLinearLayout;

public class LiveHomeListAdapter$MyHolder_ViewBinding implements Unbinder {
  private LiveHomeListAdapter.MyHolder target;

  @UiThread
  public LiveHomeListAdapter$MyHolder_ViewBinding(LiveHomeListAdapter.MyHolder target,
      View source) {
    // Holds the row's holder until unbind; null afterwards marks the bindings as cleared.
    this.target = target;

    // Each view is required: an absent id or a mismatched type throws an exception naming the
    // field.
    target.liveItemImage = Utils.findRequiredViewAsType(source, R.id.liveItemImage, "field 'liveItemImage'", ImageView.class);
    target.liveTitle = Utils.findRequiredViewAsType(source, R.id.liveTitle, "field 'liveTitle'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.liveTime, "field 'liveTime'", TextView.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.liveLayout, "field 'liveLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHomeListAdapter.MyHolder target = this.target;
    // A repeated unbind throws here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveItemImage = null;
    target.liveTitle = null;
    target.liveTime = null;
    target.liveLayout = null;
  }
}
