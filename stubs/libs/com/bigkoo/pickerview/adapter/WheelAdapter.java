/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): the items of
 * one WheelView. */
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
