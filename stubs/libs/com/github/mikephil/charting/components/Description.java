/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the description text
 * of a chart (not drawn by this stand-in; the app switches it off). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
