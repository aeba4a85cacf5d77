/*
 * Connects the four view fields of a MySchoolAdapter.MyHolder to the item's child views by id, and
 * clears them again on unbind. unbind takes the held holder, forgets it, then nulls each field, so
 * only the first call succeeds.
 */
package com.example.totomohiro.hnstudy.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MySchoolAdapter$MyHolder_ViewBinding implements Unbinder {
  private MySchoolAdapter.MyHolder target;

  @UiThread
  public MySchoolAdapter$MyHolder_ViewBinding(MySchoolAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws if this id is missing from source or holds a view of another type, and puts the field
    // name in the message.
    target.couresTitle = Utils.findRequiredViewAsType(source, R.id.couresTitle, "field 'couresTitle'", TextView.class);
    target.couresImage = Utils.findRequiredViewAsType(source, R.id.couresImage, "field 'couresImage'", ImageView.class);
    target.couresCotent = Utils.findRequiredViewAsType(source, R.id.couresCotent, "field 'couresCotent'", TextView.class);
    target.layoutCourse = Utils.findRequiredViewAsType(source, R.id.layoutCourse, "field 'layoutCourse'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolAdapter.MyHolder target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couresTitle = null;
    target.couresImage = null;
    target.couresCotent = null;
    target.layoutCourse = null;
  }
}
