/*
 * AuditionListActivity_ViewBinding fills AuditionListActivity's four view fields with views looked
 * up by id, either in the activity's decor view or in a given root, and clears them on unbind.
 * Each lookup is required, so a missing id or a view of the wrong type fails immediately rather
 * than leaving a null field.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class AuditionListActivity_ViewBinding implements Unbinder {
  private AuditionListActivity target;

  @UiThread
  public AuditionListActivity_ViewBinding(AuditionListActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditionListActivity_ViewBinding(AuditionListActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.auditionRecycler = Utils.findRequiredViewAsType(source, R.id.auditionRecycler, "field 'auditionRecycler'", XRecyclerView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditionListActivity target = this.target;
    // The target is dropped on the first unbind, so any later call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.auditionRecycler = null;
    target.nullLayout = null;
  }
}
