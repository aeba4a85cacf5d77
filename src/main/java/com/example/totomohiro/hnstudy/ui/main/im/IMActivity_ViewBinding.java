/*
 * Wires IMActivity's annotated fields and click handler to views in a layout, and later undoes
 * that wiring. The constructor looks up each required view by id and assigns it to the activity's
 * field. For friendList and msgList it also installs a DebouncingOnClickListener that forwards to
 * target.onClick, keeping both views so unbind can remove their listeners. unbind may be called
 * only once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class IMActivity_ViewBinding implements Unbinder {
  private IMActivity target;

  private View friendListView;
  private View msgListView;

  @UiThread
  public IMActivity_ViewBinding(IMActivity target) {
    // With no source given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMActivity_ViewBinding(final IMActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.myPortrait = Utils.findRequiredViewAsType(source, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
    target.friendLine = Utils.findRequiredViewAsType(source, R.id.friendLine, "field 'friendLine'", ImageView.class);
    // friendList is fetched as a plain View first, so the same reference can receive the click
    // listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.friendList, "field 'friendList' and method 'onClick'");
    target.friendList = Utils.castView(view, R.id.friendList, "field 'friendList'", AutoRelativeLayout.class);
    friendListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.msgLine = Utils.findRequiredViewAsType(source, R.id.msgLine, "field 'msgLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msgList, "field 'msgList' and method 'onClick'");
    target.msgList = Utils.castView(view, R.id.msgList, "field 'msgList'", AutoRelativeLayout.class);
    msgListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pagerIM = Utils.findRequiredViewAsType(source, R.id.pagerIM, "field 'pagerIM'", ViewPager.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPortrait = null;
    target.friendLine = null;
    target.friendList = null;
    target.msgLine = null;
    target.msgList = null;
    target.pagerIM = null;
    target.menuBtn = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    friendListView.setOnClickListener(null);
    friendListView = null;
    msgListView.setOnClickListener(null);
    msgListView = null;
  }
}
