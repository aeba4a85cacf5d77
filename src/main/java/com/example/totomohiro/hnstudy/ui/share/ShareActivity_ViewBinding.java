/*
 * Binds the share screen's grid, two text inputs and two clickable views into the activity by id.
 * Clicks on returnBtn and submitBtn go to the activity's onClick through ButterKnife's debouncing
 * listener. The one-argument constructor searches the window's decor view, and unbind clears the
 * five fields and both listeners, throwing if called a second time.
 */
package com.example.totomohiro.hnstudy.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept apart from the activity fields so that unbind can remove their listeners.
   */
  private View returnBtnView;

  private View submitBtnView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", GridView.class);
    // Required lookups throw with the quoted description when the id is missing or castView finds
    // a different type.
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", TextView.class);
    returnBtnView = view;
    // The shared debounce drops a click on either view until the main thread runs the reset posted
    // by an earlier click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // this.target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrid = null;
    target.returnBtn = null;
    target.submitBtn = null;
    target.title = null;
    target.content = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
