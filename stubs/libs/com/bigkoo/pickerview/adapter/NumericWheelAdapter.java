/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): the whole
 * numbers from minValue to maxValue, both included. */
package com.bigkoo.pickerview.adapter;

public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Never below zero here, whereas the library returns maxValue - minValue + 1 as is.
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public int indexOf(Object o) {
        try {
            return ((Integer) o) - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
