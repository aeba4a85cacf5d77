/*
 * Connects the seven view fields of a MyClassesAdapter.MyHolder to the child views of an item
 * layout by resource id, and later clears them. The constructor looks up each view in source and
 * casts it to the field's type. unbind first drops the held holder and then nulls every field, so
 * only the first unbind call succeeds.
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

public class MyClassesAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyClassesAdapter.MyHolder target;

  @UiThread
  public MyClassesAdapter$MyHolder_ViewBinding(MyClassesAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required. Utils.findRequiredViewAsType throws if the id is absent from source
    // or the view is not of the given class, and puts the quoted field name in that error message.
    target.classesName = Utils.findRequiredViewAsType(source, R.id.classesName, "field 'classesName'", TextView.class);
    target.classesImg = Utils.findRequiredViewAsType(source, R.id.classesImg, "field 'classesImg'", ImageView.class);
    target.classesMajor = Utils.findRequiredViewAsType(source, R.id.classesMajor, "field 'classesMajor'", TextView.class);
    target.classesAddress = Utils.findRequiredViewAsType(source, R.id.classesAddress, "field 'classesAddress'", TextView.class);
    target.classesCreate = Utils.findRequiredViewAsType(source, R.id.classesCreate, "field 'classesCreate'", TextView.class);
    target.classesEnd = Utils.findRequiredViewAsType(source, R.id.classesEnd, "field 'classesEnd'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassesAdapter.MyHolder target = this.target;
    // Clearing target before nulling the fields makes unbind one-shot: a repeated call finds null
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesName = null;
    target.classesImg = null;
    target.classesMajor = null;
    target.classesAddress = null;
    target.classesCreate = null;
    target.classesEnd = null;
    target.layoutItem = null;
  }
}
