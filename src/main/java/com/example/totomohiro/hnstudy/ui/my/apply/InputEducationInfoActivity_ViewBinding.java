/*
 * Binds seven views of InputEducationInfoActivity's layout to its fields. Clicks on five of them
 * (returnPublic, saveBtn, addNewEducation, returnBtn and nextBtn) go to its onClick method. The
 * constructor finds each view under the given root, assigns it to the target and keeps the
 * clickable ones. This lets unbind detach their listeners after nulling the target's fields. Each
 * binding can be unbound only once.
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

public class InputEducationInfoActivity_ViewBinding implements Unbinder {
  private InputEducationInfoActivity target;

  private View returnPublicView;

  private View saveBtnView;

  private View addNewEducationView;

  private View returnBtnView;

  private View nextBtnView;

  @UiThread
  public InputEducationInfoActivity_ViewBinding(InputEducationInfoActivity target) {
    // Searches the whole window's decor view, so every bound id must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEducationInfoActivity_ViewBinding(final InputEducationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws an exception built from this description when the id is missing, and
    // castView fails if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // All five listeners call the same onClick, which switches on the view id; debouncing drops a
    // click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // recyclerEducation gets no listener here; taps on its rows go through the adapter listener
    // that the activity sets up.
    target.recyclerEducation = Utils.findRequiredViewAsType(source, R.id.recyclerEducation, "field 'recyclerEducation'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onClick'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    addNewEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputEducationInfoActivity target = this.target;
    // target is set to null before anything else, so a repeated unbind throws here instead of
    // reaching the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerEducation = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.returnBtn = null;
    target.nextBtn = null;

    // Detaching each listener keeps a late click from reaching onClick once the binding has been
    // cleared.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addNewEducationView.setOnClickListener(null);
    addNewEducationView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
