/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): what a chart reads
 * from a set of bars. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    int getHighLightColor();

    int getHighLightAlpha();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    YAxis.AxisDependency getAxisDependency();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
