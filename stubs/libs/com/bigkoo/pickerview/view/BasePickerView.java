// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Bigkoo Android-PickerView 3.x), which no
// registry here serves: the dialog both pickers show. Top bar: a "取消" button (tag "cancel"), the
// title, a "确定" button (tag "submit"); below it a row of android.widget.NumberPicker wheels, each
// tagged by the picker that adds it. A test (or a user) finds the dialog (Robolectric:
// ShadowDialog.getLatestDialog()), sets the wheels (setValue) and clicks "submit":
//   View root = dialog.getWindow().getDecorView();
//   ((NumberPicker) root.findViewWithTag("options1")).setValue(2);
//   root.findViewWithTag("submit").performClick();
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout wheels;
    private final int textColorCenter;
    private final int contentSize;

    protected BasePickerView(Context context, String title, boolean outSideCancelable, boolean isDialog,
                             int textColorCenter, int contentSize) {
        this.context = context;
        this.textColorCenter = textColorCenter;
        this.contentSize = contentSize;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTag("cancel");
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        final Button submit = new Button(context);
        submit.setText("确定");
        submit.setTag("submit");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(submit);
                dialog.dismiss();
            }
        });
    }

    /** Adds a wheel tagged tag, followed by label when it is not empty. */
    protected NumberPicker addWheel(String tag, String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setTag(tag);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker has setTextColor and setTextSize only from API 29. Below that, this stub
        // ignores textColorCenter and contentSize, unlike the library, which always styles its
        // wheels with them.
        if (Build.VERSION.SDK_INT >= 29) {
            if (textColorCenter != 0) {
                wheel.setTextColor(textColorCenter);
            }
            if (contentSize > 0) {
                wheel.setTextSize(contentSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        wheels.addView(wheel);
        if (label != null && !label.isEmpty()) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            wheels.addView(labelView);
        }
        return wheel;
    }

    /** Hands the wheels' values to the listener; v is the clicked "submit" button. */
    protected abstract void returnData(View v);

    public void show() {
        dialog.show();
    }
}
