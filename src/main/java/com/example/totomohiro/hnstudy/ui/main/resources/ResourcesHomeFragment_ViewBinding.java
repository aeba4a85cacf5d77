/*
 * Looks up each view that ResourcesHomeFragment marks with @BindView in the inflated layout and
 * assigns it to the matching field, then clears those fields again on unbind. The constructor must
 * run before the fragment touches any of its bound views.
 */
package com.example.totomohiro.hnstudy.ui.main.resources;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public class ResourcesHomeFragment_ViewBinding implements Unbinder {
  private ResourcesHomeFragment target;

  @UiThread
  public ResourcesHomeFragment_ViewBinding(ResourcesHomeFragment target, View source) {
    this.target = target;

    target.myPortrait = Utils.findRequiredViewAsType(source, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
    target.recyclerProject = Utils.findRequiredViewAsType(source, R.id.recyclerProject, "field 'recyclerProject'", XRecyclerView.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.bannerHome, "field 'bannerHome'", Banner.class);
    target.gridTable = Utils.findRequiredViewAsType(source, R.id.gridTable, "field 'gridTable'", GridView.class);
    target.nullBtn = Utils.findRequiredViewAsType(source, R.id.nullBtn, "field 'nullBtn'", Button.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
    target.nullText = Utils.findRequiredViewAsType(source, R.id.nullText, "field 'nullText'", TextView.class);
    target.recyclerPublic = Utils.findRequiredViewAsType(source, R.id.recyclerPublic, "field 'recyclerPublic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourcesHomeFragment target = this.target;
    // Unbinding a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPortrait = null;
    target.recyclerProject = null;
    target.bannerHome = null;
    target.gridTable = null;
    target.nullBtn = null;
    target.nullLayout = null;
    target.nullText = null;
    target.recyclerPublic = null;
  }
}
