/*
 * Connects the share list activity to its layout. The constructor finds the back button, title and
 * recycler views by id, either in the given root view or in the window's decor view by default. It
 * assigns them to the activity's fields and fails with a message naming the field if a view is
 * missing or has the wrong type. unbind sets those fields to null and throws if it is called a
 * second time, because the target has already been cleared.
 */
package com.example.totomohiro.hnstudy.ui.my.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyShareListActivity_ViewBinding implements Unbinder {
  private MyShareListActivity target;

  @UiThread
  public MyShareListActivity_ViewBinding(MyShareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareListActivity_ViewBinding(MyShareListActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.shareRecycler = Utils.findRequiredViewAsType(source, R.id.shareRecycler, "field 'shareRecycler'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.shareRecycler = null;
  }
}
