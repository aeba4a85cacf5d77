/*
 * Wires the thirteen view fields of a ShareRecyclerAdapter.MyHolder to views found by id under a
 * row's root view, and later releases them. The constructor looks up each id with
 * Utils.findRequiredViewAsType. That call throws, naming the field, when the id is absent or the
 * view has another type, so a layout lacking any of these ids cannot be bound. The held target is
 * the only state. unbind clears it first, so a second call throws, and then drops every view
 * reference on the holder.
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

public class ShareRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ShareRecyclerAdapter.MyHolder target;

  @UiThread
  public ShareRecyclerAdapter$MyHolder_ViewBinding(ShareRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the view is missing or of the
    // wrong class; portrait must be a RoundImageView or a subclass.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteBtn'", ImageView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", AutoLinearLayout.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecyclerAdapter.MyHolder target = this.target;
    // Throwing here instead of returning quietly makes a double unbind visible to the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps these views reachable after unbinding.
    target.portrait = null;
    target.name = null;
    target.introduce = null;
    target.title = null;
    target.content = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.deleteBtn = null;
    target.iconLayout = null;
    target.commentNum = null;
    target.likeNum = null;
    target.item = null;
  }
}
