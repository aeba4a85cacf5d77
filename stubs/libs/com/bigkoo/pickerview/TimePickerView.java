// Stand-in for com.bigkoo.pickerview.TimePickerView (Bigkoo Android-PickerView 3.x Builder API),
// which no registry here serves. A dialog (see view/BasePickerView) with wheels tagged "year",
// "month" (1-12), "day", "hour", "min", "second"; those setType marks false are hidden and keep the
// value of the date given to setDate (default: now). The wheels stay within setRangDate (default
// years 1900-2100). "submit" hands the chosen date to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar startDate;
        private Calendar endDate;
        private String title = "";
        private int textColorCenter;
        private boolean outSideCancelable = true;
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The wheels' dividers keep the platform's look. */
        public Builder setDividerColor(int dividerColor) {
            // This stub ignores the colour, while the library's Builder draws the wheels' divider
            // lines in it.
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] start;
    private final int[] end;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.title, builder.outSideCancelable, builder.isDialog,
                builder.textColorCenter, 0);
        listener = builder.listener;
        start = builder.startDate != null ? fields(builder.startDate) : new int[]{1900, 1, 1, 0, 0, 0};
        end = builder.endDate != null ? fields(builder.endDate) : new int[]{2100, 12, 31, 23, 59, 59};
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                applyRange();
            }
        };
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(TAGS[i], builder.type[i] ? builder.labels[i] : "");
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener(onChange);
        }
        setDate(Calendar.getInstance());
    }

    private static int[] fields(Calendar calendar) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return values;
    }

    public void setDate(Calendar date) {
        int[] values = fields(date);
        for (int i = 0; i < 6; i++) {
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(9999);
            wheels[i].setValue(values[i]);
        }
        applyRange();
    }

    /** Sets each wheel's bounds from the range and the wheels before it, keeping values inside. */
    private void applyRange() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? start[0] : i == 1 || i == 2 ? 1 : 0;
            int max;
            if (i == 0) {
                max = end[0];
            } else if (i == 1) {
                max = 12;
            } else if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                max = i == 3 ? 23 : 59;
            }
            if (atStart) {
                min = Math.max(min, start[i]);
            }
            if (atEnd) {
                max = Math.min(max, end[i]);
            }
            int value = Math.min(Math.max(wheels[i].getValue(), min), max);
            wheels[i].setMinValue(min);
            wheels[i].setMaxValue(max);
            wheels[i].setValue(value);
            atStart = atStart && value == start[i];
            atEnd = atEnd && value == end[i];
        }
    }

    @Override
    protected void returnData(View v) {
        applyRange();
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        listener.onTimeSelect(chosen.getTime(), v);
    }
}
