/*
 * Fills the twelve view fields of a ProjectRecyclerAdapter.MyHolder from its row view and clears
 * them on unbind. The row layout must hold portrait as RoundImageView, icon1 to icon3 as
 * ImageView, iconLayout and item as AutoLinearLayout, and the other six as TextView. Any missing
 * id or wrong type fails construction with a message naming the field. Unbind nulls the holder
 * reference before the fields, so calling it twice throws.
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

public class ProjectRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProjectRecyclerAdapter.MyHolder target;

  @UiThread
  public ProjectRecyclerAdapter$MyHolder_ViewBinding(ProjectRecyclerAdapter.MyHolder target,
      View source) {
    this.target = target;

    // In this holder portrait is an image view, while ActivityRecyclerAdapter binds the same id as
    // a layout container.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", AutoLinearLayout.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.name = null;
    target.introduce = null;
    target.title = null;
    target.content = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.iconLayout = null;
    target.commentNum = null;
    target.likeNum = null;
    target.item = null;
  }
}
