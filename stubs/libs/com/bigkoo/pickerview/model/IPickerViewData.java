/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): an item that
 * gives the text a wheel shows for it. */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
