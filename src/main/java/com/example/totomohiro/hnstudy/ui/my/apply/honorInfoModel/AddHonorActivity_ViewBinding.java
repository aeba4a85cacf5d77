/*
 * Connects AddHonorActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view, casts the view to the field's type and stores
 * it on the target. returnPublic, time and saveBtn also get a DebouncingOnClickListener that calls
 * target.onClick. Those three views are kept so unbind can detach their listeners, and unbind then
 * clears every field.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.honorInfoModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class AddHonorActivity_ViewBinding implements Unbinder {
  private AddHonorActivity target;

  private View returnPublicView;
  private View timeView;
  private View saveBtnView;

  @UiThread
  public AddHonorActivity_ViewBinding(AddHonorActivity target) {
    // Given only the activity, the window's decor view is the root searched for the ids, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHonorActivity_ViewBinding(final AddHonorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // from the description string; castView likewise throws on a type mismatch.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // All three click listeners forward the clicked view to the same target.onClick, which
    // branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.honorName = Utils.findRequiredViewAsType(source, R.id.honorName, "field 'honorName'", EditText.class);
    target.honorNameEn = Utils.findRequiredViewAsType(source, R.id.honorNameEn, "field 'honorNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authorityName = Utils.findRequiredViewAsType(source, R.id.authorityName, "field 'authorityName'", EditText.class);
    target.authorityNameEn = Utils.findRequiredViewAsType(source, R.id.authorityNameEn, "field 'authorityNameEn'", EditText.class);
    target.HonorDescribe = Utils.findRequiredViewAsType(source, R.id.HonorDescribe, "field 'HonorDescribe'", EditText.class);
    target.HonorDescribeEn = Utils.findRequiredViewAsType(source, R.id.HonorDescribeEn, "field 'HonorDescribeEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHonorActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.honorName = null;
    target.honorNameEn = null;
    target.time = null;
    target.authorityName = null;
    target.authorityNameEn = null;
    target.HonorDescribe = null;
    target.HonorDescribeEn = null;
    target.saveBtn = null;

    // The kept view references are used here because the target's fields were already nulled
    // above.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
