/*
 * Connects IMFragment's annotated fields to the views in a given layout and sends clicks on
 * friendList and msgList to the fragment's onClick. The constructor looks up each id with
 * ButterKnife's findRequired helpers, which throw when a view is missing or of the wrong type. The
 * two clickable views are kept in fields so that unbind can remove their listeners after it has
 * cleared the fragment's fields. unbind works once per binding.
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

public class IMFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private IMFragment target;

  private View friendListView;

  private View msgListView;

  @UiThread
  public IMFragment_ViewBinding(final IMFragment target, View source) {
    this.target = target;

    View view;
    target.myPortrait = Utils.findRequiredViewAsType(source, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
    target.friendLine = Utils.findRequiredViewAsType(source, R.id.friendLine, "field 'friendLine'", ImageView.class);
    // The one lookup is used both as the friendList field and as the click source.
    // DebouncingOnClickListener drops clicks that come in quick succession before calling onClick.
    view = Utils.findRequiredView(source, R.id.friendList, "field 'friendList' and method 'onClick'");
    target.friendList = Utils.castView(view, R.id.friendList, "field 'friendList'", AutoRelativeLayout.class);
    friendListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgLine = Utils.findRequiredViewAsType(source, R.id.msgLine, "field 'msgLine'", ImageView.class);
    // Same pattern as friendList: one lookup serves the field and the listener, and the view is
    // saved in msgListView for unbind.
    view = Utils.findRequiredView(source, R.id.msgList, "field 'msgList' and method 'onClick'");
    target.msgList = Utils.castView(view, R.id.msgList, "field 'msgList'", AutoRelativeLayout.class);
    msgListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pagerIM = Utils.findRequiredViewAsType(source, R.id.pagerIM, "field 'pagerIM'", ViewPager.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMFragment target = this.target;
    // This guard makes a repeated unbind fail loudly instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPortrait = null;
    target.friendLine = null;
    target.friendList = null;
    target.msgLine = null;
    target.msgList = null;
    target.pagerIM = null;
    target.menuBtn = null;

    // The listeners are removed through the saved views, because the target's own fields were
    // nulled just above.
    friendListView.setOnClickListener(null);
    friendListView = null;
    msgListView.setOnClickListener(null);
    msgListView = null;
  }
}
