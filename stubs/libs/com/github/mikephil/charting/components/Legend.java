/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the legend settings
 * (not drawn by this stand-in; the app switches it off or leaves empty labels). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm mShape = LegendForm.SQUARE;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }
}
