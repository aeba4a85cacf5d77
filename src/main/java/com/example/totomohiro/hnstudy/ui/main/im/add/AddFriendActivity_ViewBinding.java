/*
 * Connects AddFriendActivity's annotated fields to its views and sends clicks on returnPublic and
 * add to the activity's single onClick, which tells them apart by view id. Each lookup throws if
 * the id is missing or the view has the wrong type. The two clickable views are kept so that
 * unbind can remove their listeners after it has cleared the activity's fields, and unbind works
 * only once.
 */
package com.example.totomohiro.hnstudy.ui.main.im.add;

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

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  private View returnPublicView;

  private View addView;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // The one-argument form searches the window's decor view, so any id in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // returnPublic is looked up once and used for both the field and the debounced click listener,
    // and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.friendNum = Utils.findRequiredViewAsType(source, R.id.friendNum, "field 'friendNum'", EditText.class);
    // add follows the same pattern, and its clicks reach the same onClick as returnPublic.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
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
    AddFriendActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.friendNum = null;
    target.add = null;

    // The saved views are used here because the activity's fields were set to null just above.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
