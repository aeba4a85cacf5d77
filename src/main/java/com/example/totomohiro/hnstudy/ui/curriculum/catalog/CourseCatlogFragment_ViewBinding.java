/*
 * Binds CourseCatlogFragment's web view, info layout and catalog list from the inflated layout
 * into the fragment's fields, throwing at once if any is missing or has another type. unbind,
 * called from the fragment's onDestroyView, nulls the three fields and drops the fragment
 * reference; a second call throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseCatlogFragment_ViewBinding implements Unbinder {
  private CourseCatlogFragment target;

  @UiThread
  public CourseCatlogFragment_ViewBinding(CourseCatlogFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", AutoLinearLayout.class);
    target.recyclerPersonalCatalog = Utils.findRequiredViewAsType(source, R.id.recyclerPersonalCatalog, "field 'recyclerPersonalCatalog'", ExpandRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and that null is what
    // makes a repeated call detectable.
    CourseCatlogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.infoLayout = null;
    target.recyclerPersonalCatalog = null;
  }
}
