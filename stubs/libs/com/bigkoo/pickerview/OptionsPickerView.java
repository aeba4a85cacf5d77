// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Bigkoo Android-PickerView 3.x Builder API),
// which no registry here serves. A dialog (see view/BasePickerView) with one wheel, tag "options1",
// listing the items given to setPicker (by IPickerViewData.getPickerViewText() when they implement
// it, else toString()); "submit" tells the listener the chosen index as options1 (option2 and
// options3 are 0: the app only uses one level).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int textColorCenter;
        private int contentSize;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** The wheel's divider keeps the platform's look. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker options1;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, builder.outSideCancelable, false,
                builder.textColorCenter, builder.contentSize);
        listener = builder.listener;
        options1 = addWheel("options1", "");
    }

    public void setPicker(List<T> optionsItems) {
        String[] texts = new String[optionsItems.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = optionsItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        options1.setDisplayedValues(null);
        options1.setMinValue(0);
        options1.setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) {
            options1.setDisplayedValues(texts);
        }
        options1.setValue(0);
    }

    @Override
    protected void returnData(View v) {
        listener.onOptionsSelect(options1.getValue(), 0, 0, v);
    }
}
