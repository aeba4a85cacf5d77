/*
 * Binds HomeworkFragment's portrait, tab strip and pager from the fragment's root view with
 * ButterKnife, and clears them on unbind.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;

/**
 * Binds the fragment's three @BindView fields from its own view; pagerPersonalDetails is not bound.
 */
public class HomeworkFragment_ViewBinding implements Unbinder {
  private HomeworkFragment target;

  /**
   * Takes the source view explicitly, because a fragment's views come from its own inflated
   * layout. Each lookup throws if the id is missing or the view has another type.
   */
  @UiThread
  public HomeworkFragment_ViewBinding(HomeworkFragment target, View source) {
    this.target = target;

    target.myPortrait = Utils.findRequiredViewAsType(source, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
    target.tabLayoutHomework = Utils.findRequiredViewAsType(source, R.id.tabLayoutHomework, "field 'tabLayoutHomework'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkFragment target = this.target;
    // No listeners are attached, so unbind only nulls the fields; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPortrait = null;
    target.tabLayoutHomework = null;
    target.pager = null;
  }
}
