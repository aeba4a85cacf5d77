/*
 * Connects the eight annotated view fields of LiveCourseFragment to the views with the matching
 * ids in the inflated layout, and sets them back to null on unbind. The constructor does every
 * lookup at once, so the layout must contain each id with the expected view type, and unbind may
 * run only once per binding.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class LiveCourseFragment_ViewBinding implements Unbinder {
  private LiveCourseFragment target;

  @UiThread
  public LiveCourseFragment_ViewBinding(LiveCourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.recyclerLive = Utils.findRequiredViewAsType(source, R.id.recyclerLive, "field 'recyclerLive'", ExpandRecyclerView.class);
    target.recyclerMyCourse = Utils.findRequiredViewAsType(source, R.id.recyclerMyCourse, "field 'recyclerMyCourse'", ExpandRecyclerView.class);
    target.recyclerOnLine = Utils.findRequiredViewAsType(source, R.id.recyclerOnLine, "field 'recyclerOnLine'", ExpandRecyclerView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", TextView.class);
    target.moreBtn2 = Utils.findRequiredViewAsType(source, R.id.moreBtn2, "field 'moreBtn2'", TextView.class);
    target.myCourseLayout = Utils.findRequiredViewAsType(source, R.id.myCourseLayout, "field 'myCourseLayout'", AutoLinearLayout.class);
    target.onlineLayout = Utils.findRequiredViewAsType(source, R.id.onlineLayout, "field 'onlineLayout'", AutoLinearLayout.class);
    target.moreBtn3 = Utils.findRequiredViewAsType(source, R.id.moreBtn3, "field 'moreBtn3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on myCourseLayout and onlineLayout skip their
    // visibility changes.
    target.recyclerLive = null;
    target.recyclerMyCourse = null;
    target.recyclerOnLine = null;
    target.moreBtn = null;
    target.moreBtn2 = null;
    target.myCourseLayout = null;
    target.onlineLayout = null;
    target.moreBtn3 = null;
  }
}
