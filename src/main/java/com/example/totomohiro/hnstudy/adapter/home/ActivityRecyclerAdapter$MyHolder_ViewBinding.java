/*
 * Fills the eleven view fields of an ActivityRecyclerAdapter.MyHolder from its row view and clears
 * them on unbind. Each lookup checks the id and the view class. The row layout must therefore hold
 * portrait, item and iconLayout as AutoLinearLayout, activityIcon as RoundImageView, icon1 to
 * icon3 as ImageView and the remaining four as TextView; otherwise construction fails with a
 * message naming the field. Unbinding drops the holder reference first and then nulls every field,
 * so a second unbind throws.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private ActivityRecyclerAdapter.MyHolder target;

  @UiThread
  public ActivityRecyclerAdapter$MyHolder_ViewBinding(ActivityRecyclerAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Here portrait is bound as a layout container rather than an image, unlike the field of the
    // same name in ProjectRecyclerAdapter's holder.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", AutoLinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.activityNum = Utils.findRequiredViewAsType(source, R.id.activityNum, "field 'activityNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.activityIcon = Utils.findRequiredViewAsType(source, R.id.activityIcon, "field 'activityIcon'", RoundImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.title = null;
    target.activityNum = null;
    target.address = null;
    target.time = null;
    target.icon1 = null;
    target.activityIcon = null;
    target.icon2 = null;
    target.icon3 = null;
    target.item = null;
    target.iconLayout = null;
  }
}
