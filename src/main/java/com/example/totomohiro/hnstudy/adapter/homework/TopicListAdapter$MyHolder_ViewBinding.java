/*
 * Fills the five view fields of a TopicListAdapter.MyHolder from a row by id, and releases them on
 * unbind. A missing id or a mismatched view class makes findRequiredViewAsType throw with the
 * field name in its message. The target field doubles as a guard: unbind clears it first, so a
 * second call fails.
 */
package com.example.totomohiro.hnstudy.adapter.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.EditTextWithScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public class TopicListAdapter$MyHolder_ViewBinding implements Unbinder {
  private TopicListAdapter.MyHolder target;

  @UiThread
  public TopicListAdapter$MyHolder_ViewBinding(TopicListAdapter.MyHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.homeworkTime = Utils.findRequiredViewAsType(source, R.id.homeworkTime, "field 'homeworkTime'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The answer box must be an EditTextWithScrollView, or a subclass of it, in the item_homework
    // layout.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditTextWithScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.title = null;
    target.homeworkTime = null;
    target.name = null;
    target.edit = null;
  }
}
