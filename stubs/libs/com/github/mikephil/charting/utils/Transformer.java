/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): turns values (x, y)
 * into pixels inside the content rectangle. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float deltaX = 1f;
    private float yMin;
    private float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        // A zero range counts as 1 so nothing divides by zero; the library sets an infinite scale
        // to 0 instead.
        this.deltaX = deltaX == 0f ? 1f : deltaX;
        this.deltaY = deltaY == 0f ? 1f : deltaY;
        this.yMin = yChartMin;
    }

    private float xPx(float x) {
        // A plain linear map with no zoom or pan, unlike the library, which also applies the
        // viewport's touch matrix.
        return mViewPortHandler.contentLeft() + (x - xMin) / deltaX * mViewPortHandler.contentWidth();
    }

    private float yPx(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) / deltaY * mViewPortHandler.contentHeight();
    }

    /** In place: pairs of (x, y) values become pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPx(pts[i]);
            pts[i + 1] = yPx(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        float left = xPx(r.left);
        float right = xPx(r.right);
        float top = yPx(r.top);
        float bottom = yPx(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /** The value at pixel x. */
    public float getValueX(float px) {
        return xMin + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * deltaX;
    }

    public MPPointF getPixelForValues(float x, float y) {
        return MPPointF.getInstance(xPx(x), yPx(y));
    }
}
