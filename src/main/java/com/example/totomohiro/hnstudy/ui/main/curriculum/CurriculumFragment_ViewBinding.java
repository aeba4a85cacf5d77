/*
 * CurriculumFragment_ViewBinding fills CurriculumFragment's three view fields from the fragment's
 * inflated root and nulls them on unbind. Each lookup is required, so a missing id or a view of
 * the wrong type fails at bind time.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;

public class CurriculumFragment_ViewBinding implements Unbinder {
  private CurriculumFragment target;

  @UiThread
  public CurriculumFragment_ViewBinding(CurriculumFragment target, View source) {
    // The target is kept only so unbind can clear the same fields later.
    this.target = target;

    target.tabLayoutCurriculum = Utils.findRequiredViewAsType(source, R.id.tabLayoutCurriculum, "field 'tabLayoutCurriculum'", TabLayout.class);
    target.pagerCurriculum = Utils.findRequiredViewAsType(source, R.id.pagerCurriculum, "field 'pagerCurriculum'", ViewPager.class);
    target.myPortrait = Utils.findRequiredViewAsType(source, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumFragment target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutCurriculum = null;
    target.pagerCurriculum = null;
    target.myPortrait = null;
  }
}
