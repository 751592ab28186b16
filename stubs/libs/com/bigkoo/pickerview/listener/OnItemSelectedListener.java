/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): called when
 * the user settles a WheelView on another item. */
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
