/*
 * Fills the three view fields of a PopupUtils.ViewHolder from the inflated popup_leave view, and
 * clears them again on unbind. The constructor must run before the holder's fields are read.
 */
package com.example.totomohiro.hnstudy.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class PopupUtils$ViewHolder_ViewBinding implements Unbinder {
  private PopupUtils.ViewHolder target;

  @UiThread
  public PopupUtils$ViewHolder_ViewBinding(PopupUtils.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the layout and these fields must change together.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.gridLeave = Utils.findRequiredViewAsType(source, R.id.gridLeave, "field 'gridLeave'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupUtils.ViewHolder target = this.target;
    // Because target is set to null, a second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.submit = null;
    target.gridLeave = null;
  }
}
