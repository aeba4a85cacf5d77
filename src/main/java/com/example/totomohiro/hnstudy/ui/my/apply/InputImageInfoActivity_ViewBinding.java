/*
 * Binds InputImageInfoActivity's views with ButterKnife. Fifteen views are looked up and stored in
 * the activity's fields. Thirteen of them, the back arrow, nine image buttons and the save, next
 * and return buttons, get a debouncing listener that calls the activity's onClick. The title and
 * menuBtn are only bound, so this binding gives menuBtn no click handling. unbind nulls all
 * fifteen fields, then removes the thirteen listeners through the binding's own View fields.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds the views of InputImageInfoActivity and routes each clickable one to its onClick; one
 * instance serves one bind/unbind cycle.
 */
public class InputImageInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here means unbind has already run.
   */
  private InputImageInfoActivity target;

  /**
   * Holds the back arrow so unbind can remove its listener after target.returnPublic is nulled.
   * Each later view field does the same for the clickable view with the matching id.
   */
  private View viewReturnPublic;

  private View viewImgIdCardFront;

  private View viewImgIdCardOther;

  private View viewImgNameCardFront;

  private View viewImgNameCardOther;

  private View viewImgNameCardEnFront;

  private View viewImgNameCardEnOther;

  private View viewImgRecommendLetterFront;

  private View viewImgRecommendLetterOther;

  private View viewImgStudentImg;

  /**
   * The last three view fields hold the save, next and return Buttons; each is a separate id
   * routed to the same onClick.
   */
  private View viewSaveBtn;

  private View viewNextBtn;

  private View viewReturnBtn;

  @UiThread
  public InputImageInfoActivity_ViewBinding(InputImageInfoActivity target) {
    // Searches under the decor view, so it must run after setContentView. A layout missing any of
    // the fifteen ids makes the constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputImageInfoActivity_ViewBinding(final InputImageInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing returnPublic id is reported
    // as needed by both.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    // castView checks the type: returnPublic must be an ImageView here, while the nine image
    // fields below must be ImageButtons.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    viewReturnPublic = view;
    // The anonymous listener holds the final target, keeping the activity reachable from the view
    // until unbind removes it. Debouncing ignores a click that comes before the main thread resets
    // a flag shared by all debouncing listeners, so a double tap calls onClick once, even when it
    // lands on two different buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view goes into this one method, so the activity has to separate them by
        // v.getId().
        target.onClick(v);
      }
    });
    // titlePublic and menuBtn get no listener, so they need no View field in the binding.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // The nine image buttons follow one pattern: find the view, cast it to ImageButton, remember
    // it, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.imgIdCardFront, "field 'imgIdCardFront' and method 'onClick'");
    target.imgIdCardFront = Utils.castView(view, R.id.imgIdCardFront, "field 'imgIdCardFront'", ImageButton.class);
    viewImgIdCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIdCardOther, "field 'imgIdCardOther' and method 'onClick'");
    target.imgIdCardOther = Utils.castView(view, R.id.imgIdCardOther, "field 'imgIdCardOther'", ImageButton.class);
    viewImgIdCardOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardFront, "field 'imgNameCardFront' and method 'onClick'");
    target.imgNameCardFront = Utils.castView(view, R.id.imgNameCardFront, "field 'imgNameCardFront'", ImageButton.class);
    viewImgNameCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardOther, "field 'imgNameCardOther' and method 'onClick'");
    target.imgNameCardOther = Utils.castView(view, R.id.imgNameCardOther, "field 'imgNameCardOther'", ImageButton.class);
    viewImgNameCardOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardEnFront, "field 'imgNameCardEnFront' and method 'onClick'");
    target.imgNameCardEnFront = Utils.castView(view, R.id.imgNameCardEnFront, "field 'imgNameCardEnFront'", ImageButton.class);
    viewImgNameCardEnFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardEnOther, "field 'imgNameCardEnOther' and method 'onClick'");
    target.imgNameCardEnOther = Utils.castView(view, R.id.imgNameCardEnOther, "field 'imgNameCardEnOther'", ImageButton.class);
    viewImgNameCardEnOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecommendLetterFront, "field 'imgRecommendLetterFront' and method 'onClick'");
    target.imgRecommendLetterFront = Utils.castView(view, R.id.imgRecommendLetterFront, "field 'imgRecommendLetterFront'", ImageButton.class);
    viewImgRecommendLetterFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecommendLetterOther, "field 'imgRecommendLetterOther' and method 'onClick'");
    target.imgRecommendLetterOther = Utils.castView(view, R.id.imgRecommendLetterOther, "field 'imgRecommendLetterOther'", ImageButton.class);
    viewImgRecommendLetterOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStudentImg, "field 'imgStudentImg' and method 'onClick'");
    target.imgStudentImg = Utils.castView(view, R.id.imgStudentImg, "field 'imgStudentImg'", ImageButton.class);
    viewImgStudentImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three Buttons follow the same pattern as the image buttons, but are cast to Button.
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // returnBtn and returnPublic are separate ids, each bound and routed on its own.
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    viewReturnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared through it after this.target
    // is nulled.
    InputImageInfoActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer refers to the bound views.
    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.imgIdCardFront = null;
    target.imgIdCardOther = null;
    target.imgNameCardFront = null;
    target.imgNameCardOther = null;
    target.imgNameCardEnFront = null;
    target.imgNameCardEnOther = null;
    target.imgRecommendLetterFront = null;
    target.imgRecommendLetterOther = null;
    target.imgStudentImg = null;
    target.saveBtn = null;
    target.nextBtn = null;
    target.returnBtn = null;

    // Detaching each listener releases the captured activity, and nulling the field drops the
    // binding's reference to the view. Every View field is non-null here, because the constructor
    // either set all thirteen or threw.
    viewReturnPublic.setOnClickListener(null);
    viewReturnPublic = null;
    viewImgIdCardFront.setOnClickListener(null);
    viewImgIdCardFront = null;
    viewImgIdCardOther.setOnClickListener(null);
    viewImgIdCardOther = null;
    viewImgNameCardFront.setOnClickListener(null);
    viewImgNameCardFront = null;
    viewImgNameCardOther.setOnClickListener(null);
    viewImgNameCardOther = null;
    viewImgNameCardEnFront.setOnClickListener(null);
    viewImgNameCardEnFront = null;
    viewImgNameCardEnOther.setOnClickListener(null);
    viewImgNameCardEnOther = null;
    viewImgRecommendLetterFront.setOnClickListener(null);
    viewImgRecommendLetterFront = null;
    viewImgRecommendLetterOther.setOnClickListener(null);
    viewImgRecommendLetterOther = null;
    viewImgStudentImg.setOnClickListener(null);
    viewImgStudentImg = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewReturnBtn.setOnClickListener(null);
    // After this the instance holds no state and has no way to bind again; a new bind needs a new
    // binding.
    viewReturnBtn = null;
  }
}
