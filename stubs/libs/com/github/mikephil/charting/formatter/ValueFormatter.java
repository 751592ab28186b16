/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): turns an axis or
 * data value into the text drawn for it. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        // Gives "1" for 1f and "1.5" for 1.5f, unlike the library, which returns
        // String.valueOf(value), such as "1.0".
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
