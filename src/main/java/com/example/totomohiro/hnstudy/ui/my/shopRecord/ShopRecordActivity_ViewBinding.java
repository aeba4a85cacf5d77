/*
 * Fills the six view fields of ShopRecordActivity by looking up each id under a root view and
 * casting the result to the field's type, and sets them back to null on unbind. The one-argument
 * constructor uses the activity window's decor view as that root. unbind works only once, because
 * a second call finds target null and throws.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopRecordActivity_ViewBinding implements Unbinder {
    private ShopRecordActivity target;

    /**
     * The lookups need the views already inflated, so the activity's content view must be set
     * before this constructor runs.
     */
    @UiThread
    public ShopRecordActivity_ViewBinding(ShopRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopRecordActivity_ViewBinding(ShopRecordActivity target, View source) {
        this.target = target;

        target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.recyclerMyCourse = Utils.findRequiredViewAsType(source, R.id.recyclerMyCourse, "field 'recyclerMyCourse'", XRecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.smallProgram = Utils.findRequiredViewAsType(source, R.id.smallProgram, "field 'smallProgram'", ImageView.class);
        target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.recyclerMyCourse = null;
        target.tabLayout = null;
        target.smallProgram = null;
        target.nullLayout = null;
    }
}
