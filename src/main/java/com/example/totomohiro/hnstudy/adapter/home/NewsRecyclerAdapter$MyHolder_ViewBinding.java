/*
 * Fills the four view fields of a NewsRecyclerAdapter.MyHolder from its row view and nulls them on
 * unbind. Every lookup must find a view of the stated class under the id, or construction fails
 * with a message naming the field.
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

public class NewsRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private NewsRecyclerAdapter.MyHolder target;

  @UiThread
  public NewsRecyclerAdapter$MyHolder_ViewBinding(NewsRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    target.newsImage = Utils.findRequiredViewAsType(source, R.id.newsImage, "field 'newsImage'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.newsContent = Utils.findRequiredViewAsType(source, R.id.newsContent, "field 'newsContent'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the binding single-use: a later unbind hits the null check
    // and throws.
    this.target = null;

    target.newsImage = null;
    target.newsTitle = null;
    target.newsContent = null;
    target.item = null;
  }
}
