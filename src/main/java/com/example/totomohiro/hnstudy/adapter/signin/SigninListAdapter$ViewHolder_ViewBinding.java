/*
 * Looks up the nine views of one sign-in row by resource id and stores them in the matching fields
 * of a SigninListAdapter.ViewHolder; unbind later nulls the same fields. Each lookup through
 * Utils.findRequiredViewAsType checks both presence and type, and the quoted field name describes
 * the field if either check fails.
 */
package com.example.totomohiro.hnstudy.adapter.signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SigninListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private SigninListAdapter.ViewHolder target;

  @UiThread
  public SigninListAdapter$ViewHolder_ViewBinding(SigninListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.signBackBtn = Utils.findRequiredViewAsType(source, R.id.signBackBtn, "field 'signBackBtn'", Button.class);
    target.signInBtn = Utils.findRequiredViewAsType(source, R.id.signInBtn, "field 'signInBtn'", Button.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", AutoLinearLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.liveingTitle = Utils.findRequiredViewAsType(source, R.id.liveingTitle, "field 'liveingTitle'", TextView.class);
    target.iconSignIn = Utils.findRequiredViewAsType(source, R.id.iconSignIn, "field 'iconSignIn'", ImageView.class);
    target.leaveBtnIcon = Utils.findRequiredViewAsType(source, R.id.leaveBtnIcon, "field 'leaveBtnIcon'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SigninListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding is already spent while the local copy
    // finishes clearing the holder.
    this.target = null;

    target.signBackBtn = null;
    target.signInBtn = null;
    target.layoutItem = null;
    target.startTime = null;
    target.endTime = null;
    target.title = null;
    target.liveingTitle = null;
    target.iconSignIn = null;
    target.leaveBtnIcon = null;
  }
}
