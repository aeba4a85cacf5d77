/*
 * Binds the second personal-info screen's views to fields of its activity and sends taps on the
 * clickable ones to one handler. The constructor looks up each required view by id under a root
 * view, checks that it is the declared widget type and assigns it to the target's field. Ten of
 * those views also get a debouncing click listener that calls target.onClick, and their raw View
 * references are kept here. unbind is meant to be called once after construction. It nulls the
 * target's fields, removes those ten listeners, and throws if called again.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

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

public class InputPersonalInfo2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, and that null marks the
   * binding as already released.
   */
  private InputPersonalInfo2Activity target;

  /**
   * Kept only so unbind can detach the listener set on this view; each *View field below does the
   * same for its own clickable view.
   */
  private View returnPublicView;

  private View selectBornCityView;

  private View applyReasonTextView;

  private View applyReasonEnTextView;

  private View saveInfoBtnView;

  private View returnBtnView;

  private View nextBtnView;

  private View spinnerWorkingLifeView;

  private View motivationLetterTextView;

  private View motivationLetterEnTextView;

  @UiThread
  public InputPersonalInfo2Activity_ViewBinding(InputPersonalInfo2Activity target) {
    // Searches from the window's decor view, so the layout must already be in the window;
    // otherwise the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPersonalInfo2Activity_ViewBinding(final InputPersonalInfo2Activity target,
      View source) {
    // Held until unbind; the listeners below reach the activity through the final parameter, not
    // through this field.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description string when the id
    // is absent under source. castView then fails if the view is not the stated widget type, so a
    // layout mismatch shows up here rather than at the first use of the field.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener ignores further clicks on any view until a re-enable it posts to
    // the main thread has run, so a quick double tap calls onClick only once. Every listener here
    // calls the same target.onClick, which must tell views apart by the View passed to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are found and type-checked in one call, and no View reference is kept
    // for them because unbind has nothing to detach.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectBornCity, "field 'selectBornCity' and method 'onClick'");
    target.selectBornCity = Utils.castView(view, R.id.selectBornCity, "field 'selectBornCity'", TextView.class);
    selectBornCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This binding only assigns these EditText fields and attaches nothing to them.
    target.weiXingText = Utils.findRequiredViewAsType(source, R.id.weiXingText, "field 'weiXingText'", EditText.class);
    target.qqText = Utils.findRequiredViewAsType(source, R.id.qqText, "field 'qqText'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", EditText.class);
    target.urgentContactName = Utils.findRequiredViewAsType(source, R.id.urgentContactName, "field 'urgentContactName'", EditText.class);
    target.urgentContactNameEn = Utils.findRequiredViewAsType(source, R.id.urgentContactNameEn, "field 'urgentContactNameEn'", EditText.class);
    target.urgentContactRelationship = Utils.findRequiredViewAsType(source, R.id.urgentContactRelationship, "field 'urgentContactRelationship'", EditText.class);
    target.urgentContactRelationshipEn = Utils.findRequiredViewAsType(source, R.id.urgentContactRelationshipEn, "field 'urgentContactRelationshipEn'", EditText.class);
    target.urgentContactMobile = Utils.findRequiredViewAsType(source, R.id.urgentContactMobile, "field 'urgentContactMobile'", EditText.class);
    target.urgentContactEmail = Utils.findRequiredViewAsType(source, R.id.urgentContactEmail, "field 'urgentContactEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveInfoBtn, "field 'saveInfoBtn' and method 'onClick'");
    target.saveInfoBtn = Utils.castView(view, R.id.saveInfoBtn, "field 'saveInfoBtn'", Button.class);
    saveInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // menuBtn is bound as an ImageView but, unlike returnPublic, gets no click listener here.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // Bound as a TextView yet given a click listener, so a tap reaches target.onClick the same way
    // as the buttons.
    view = Utils.findRequiredView(source, R.id.spinnerWorkingLife, "field 'spinnerWorkingLife' and method 'onClick'");
    target.spinnerWorkingLife = Utils.castView(view, R.id.spinnerWorkingLife, "field 'spinnerWorkingLife'", TextView.class);
    spinnerWorkingLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.industryText = Utils.findRequiredViewAsType(source, R.id.industryText, "field 'industryText'", EditText.class);
    target.industryEnText = Utils.findRequiredViewAsType(source, R.id.industryEnText, "field 'industryEnText'", EditText.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", EditText.class);
    target.positionEnText = Utils.findRequiredViewAsType(source, R.id.positionEnText, "field 'positionEnText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.motivationLetterText, "field 'motivationLetterText' and method 'onClick'");
    target.motivationLetterText = Utils.castView(view, R.id.motivationLetterText, "field 'motivationLetterText'", TextView.class);
    motivationLetterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motivationLetterEnText, "field 'motivationLetterEnText' and method 'onClick'");
    target.motivationLetterEnText = Utils.castView(view, R.id.motivationLetterEnText, "field 'motivationLetterEnText'", TextView.class);
    motivationLetterEnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the ids matter, not the order of these blocks, so an entry can move as long as its
    // field and listener stay paired.
    view = Utils.findRequiredView(source, R.id.applyReasonText, "field 'applyReasonText' and method 'onClick'");
    target.applyReasonText = Utils.castView(view, R.id.applyReasonText, "field 'applyReasonText'", TextView.class);
    applyReasonTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyReasonEnText, "field 'applyReasonEnText' and method 'onClick'");
    target.applyReasonEnText = Utils.castView(view, R.id.applyReasonEnText, "field 'applyReasonEnText'", TextView.class);
    applyReasonEnTextView = view;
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
    InputPersonalInfo2Activity target = this.target;
    // A second unbind lands here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a call that fails partway through counts as unbound.
    this.target = null;

    // All 25 assigned fields are nulled, so the target sees null in each of them afterwards and no
    // longer holds these views.
    target.returnPublic = null;
    target.titlePublic = null;
    target.selectBornCity = null;
    target.weiXingText = null;
    target.qqText = null;
    target.emailText = null;
    target.urgentContactName = null;
    target.urgentContactNameEn = null;
    target.urgentContactRelationship = null;
    target.urgentContactRelationshipEn = null;
    target.urgentContactMobile = null;
    target.urgentContactEmail = null;
    target.saveInfoBtn = null;
    target.returnBtn = null;
    target.nextBtn = null;
    target.menuBtn = null;
    target.spinnerWorkingLife = null;
    target.industryText = null;
    target.industryEnText = null;
    target.positionText = null;
    target.positionEnText = null;
    target.motivationLetterText = null;
    target.motivationLetterEnText = null;
    target.applyReasonText = null;
    target.applyReasonEnText = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds the
    // activity, so a view that outlived it would otherwise keep it reachable.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    selectBornCityView.setOnClickListener(null);
    selectBornCityView = null;
    saveInfoBtnView.setOnClickListener(null);
    saveInfoBtnView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    spinnerWorkingLifeView.setOnClickListener(null);
    spinnerWorkingLifeView = null;
    motivationLetterTextView.setOnClickListener(null);
    motivationLetterTextView = null;
    motivationLetterEnTextView.setOnClickListener(null);
    motivationLetterEnTextView = null;
    applyReasonTextView.setOnClickListener(null);
    applyReasonTextView = null;
    applyReasonEnTextView.setOnClickListener(null);
    applyReasonEnTextView = null;
  }
}
