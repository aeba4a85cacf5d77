/*
 * Fills the four view fields of an ActiveVideoAdapter.MyHolder from its row view and clears them
 * again on unbind. Each lookup checks both the resource id and the view class, so a row layout
 * that lacks one of these ids, or holds another view type under it, fails at construction with a
 * message naming the field.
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
import com.zhy.autolayout.AutoLinearLayout;

public class ActiveVideoAdapter$MyHolder_ViewBinding implements Unbinder {
  private ActiveVideoAdapter.MyHolder target;

  @UiThread
  public ActiveVideoAdapter$MyHolder_ViewBinding(ActiveVideoAdapter.MyHolder target, View source) {
    this.target = target;

    target.newsImage = Utils.findRequiredViewAsType(source, R.id.newsImage, "field 'newsImage'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.newsContent = Utils.findRequiredViewAsType(source, R.id.newsContent, "field 'newsContent'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveVideoAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are nulled, so the null check above makes
    // a second unbind throw.
    this.target = null;

    target.newsImage = null;
    target.newsTitle = null;
    target.newsContent = null;
    target.item = null;
  }
}
