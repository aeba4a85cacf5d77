// Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Bigkoo Android-PickerView 3.x), which no
// registry here serves: an item given to OptionsPickerView.setPicker that implements it is shown
// by getPickerViewText() (other items by toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
