/*
 * Connects FindHomeFragment's view fields to the views of an inflated layout and detaches them
 * again. The constructor looks up each id under the given root view and assigns the result to the
 * fragment field of the same name; unbind sets those same fields back to null and works only once
 * per instance.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.youth.banner.Banner;

public class FindHomeFragment_ViewBinding implements Unbinder {
  private FindHomeFragment target;

  @UiThread
  public FindHomeFragment_ViewBinding(FindHomeFragment target, View source) {
    this.target = target;

    target.recyclerFind = Utils.findRequiredViewAsType(source, R.id.recyclerFind, "field 'recyclerFind'", RecyclerView.class);
    target.recyclerActiveVideo = Utils.findRequiredViewAsType(source, R.id.recyclerActiveVideo, "field 'recyclerActiveVideo'", RecyclerView.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.bannerHome, "field 'bannerHome'", Banner.class);
    target.swipeHome = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'swipeHome'", SwipeRefreshLayout.class);
    target.recyclerNews = Utils.findRequiredViewAsType(source, R.id.recyclerNews, "field 'recyclerNews'", ExpandRecyclerView.class);
    target.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recyclerActivity, "field 'recyclerActivity'", ExpandRecyclerView.class);
    target.recyclerShare = Utils.findRequiredViewAsType(source, R.id.recyclerShare, "field 'recyclerShare'", ExpandRecyclerView.class);
    target.newsBtn = Utils.findRequiredViewAsType(source, R.id.newsBtn, "field 'newsBtn'", TextView.class);
    target.videoBtn = Utils.findRequiredViewAsType(source, R.id.videoBtn, "field 'videoBtn'", TextView.class);
    target.activityBtn = Utils.findRequiredViewAsType(source, R.id.activityBtn, "field 'activityBtn'", ImageView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindHomeFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views after unbinding.
    target.recyclerFind = null;
    target.recyclerActiveVideo = null;
    target.bannerHome = null;
    target.swipeHome = null;
    target.recyclerNews = null;
    target.recyclerActivity = null;
    target.recyclerShare = null;
    target.newsBtn = null;
    target.videoBtn = null;
    target.activityBtn = null;
    target.shareBtn = null;
  }
}
