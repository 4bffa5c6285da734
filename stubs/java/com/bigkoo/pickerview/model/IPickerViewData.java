// Replacement for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model): the text an option shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
