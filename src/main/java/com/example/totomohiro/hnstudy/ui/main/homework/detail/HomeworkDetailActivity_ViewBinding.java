/*
 * Connects HomeworkDetailActivity's annotated fields to the views of its layout and routes clicks
 * on its six clickable views to the activity's onClick. The one-argument constructor binds against
 * the window's decor view, and the two-argument one looks up each ID in the given root. The
 * clickable views are also kept in private fields so that unbind can detach their listeners after
 * it has cleared the activity's view fields.
 */
package com.example.totomohiro.hnstudy.ui.main.homework.detail;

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
import com.example.totomohiro.hnstudy.view.ExpandGridView;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeworkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HomeworkDetailActivity target;

  /**
   * This field and the other five view fields are kept only so unbind can remove their click
   * listeners.
   */
  private View returnPublicView;

  private View insert0BtnView;

  private View insert1BtnView;

  private View submitBtnView;

  private View addImgView;

  private View updataBtnView;

  @UiThread
  public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target) {
    // The decor view covers the whole window, so this needs the content view to be set first for
    // the IDs to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkDetailActivity_ViewBinding(final HomeworkDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the ID is absent, and the description
    // string goes into its message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener ignores further clicks on any bound view until the current click has
    // been handled, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insert0Btn, "field 'insert0Btn' and method 'onClick'");
    target.insert0Btn = Utils.castView(view, R.id.insert0Btn, "field 'insert0Btn'", AutoLinearLayout.class);
    insert0BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insert1Btn, "field 'insert1Btn' and method 'onClick'");
    target.insert1Btn = Utils.castView(view, R.id.insert1Btn, "field 'insert1Btn'", AutoLinearLayout.class);
    insert1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridLayouut = Utils.findRequiredViewAsType(source, R.id.gridLayouut, "field 'gridLayouut'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addImg, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.addImg, "field 'addImg'", Button.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updataBtn, "field 'updataBtn' and method 'onClick'");
    target.updataBtn = Utils.castView(view, R.id.updataBtn, "field 'updataBtn'", Button.class);
    updataBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ExpandRecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", ExpandGridView.class);
    target.selectInsertLayout = Utils.findRequiredViewAsType(source, R.id.selectInsertLayout, "field 'selectInsertLayout'", AutoLinearLayout.class);
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluateLayout, "field 'evaluateLayout'", AutoLinearLayout.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.scoreText, "field 'scoreText'", TextView.class);
    target.evaluateText = Utils.findRequiredViewAsType(source, R.id.evaluateText, "field 'evaluateText'", TextView.class);
    target.homeworkTime = Utils.findRequiredViewAsType(source, R.id.homeworkTime, "field 'homeworkTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkDetailActivity target = this.target;
    // A second unbind call throws; target is nulled before the fields so this check catches any
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.insert0Btn = null;
    target.insert1Btn = null;
    target.gridLayouut = null;
    target.submitBtn = null;
    target.addImg = null;
    target.updataBtn = null;
    target.recycler = null;
    target.gridView = null;
    target.selectInsertLayout = null;
    target.evaluateLayout = null;
    target.scoreText = null;
    target.evaluateText = null;
    target.homeworkTime = null;

    // The listeners hold the activity; removing them along with the view references lets the
    // activity be released.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    insert0BtnView.setOnClickListener(null);
    insert0BtnView = null;
    insert1BtnView.setOnClickListener(null);
    insert1BtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    updataBtnView.setOnClickListener(null);
    updataBtnView = null;
  }
}
