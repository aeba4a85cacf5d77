/*
 * Connects InputHonorInfoActivity's annotated fields to the views of its layout and routes clicks
 * to its onViewClicked. The constructor looks up each id under the source view, casts it to the
 * field's type and stores it in the activity; the five clickable views also get a debouncing
 * listener and are remembered here. unbind reverses this once: it clears the activity's fields,
 * removes the listeners and drops the stored views.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

public class InputHonorInfoActivity_ViewBinding implements Unbinder {
  private InputHonorInfoActivity target;

  /**
   * Kept only so unbind can detach their click listeners; titlePublic and recyclerHonor get no
   * listener and so have no such field.
   */
  private View returnPublicView;

  private View saveBtnView;

  private View addNewEducationView;

  private View returnBtnView;

  private View submitBtnView;

  @UiThread
  public InputHonorInfoActivity_ViewBinding(InputHonorInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputHonorInfoActivity_ViewBinding(final InputHonorInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing from the
    // layout, and the cast fails with the same kind of message when the view has another type.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; neither view gets a click listener.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerHonor = Utils.findRequiredViewAsType(source, R.id.recyclerHonor, "field 'recyclerHonor'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onViewClicked'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    addNewEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputHonorInfoActivity target = this.target;
    // Clearing target before anything else makes a second call throw, so unbind must be called
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields and listeners to null removes the references between the activity and its
    // views, so neither keeps the other alive after unbinding.
    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerHonor = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.returnBtn = null;
    target.submitBtn = null;

    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addNewEducationView.setOnClickListener(null);
    addNewEducationView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
