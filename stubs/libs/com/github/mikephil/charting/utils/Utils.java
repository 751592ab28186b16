/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): dp conversion and
 * the drawing of one x-axis label. */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Always scales by the system density, unlike the library, which returns dp unchanged
        // until Utils.init has set its display metrics.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws {@code text} so that {@code anchor} (0..1 of its width and height) sits at (x, y). */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(text);
        float height = fm.descent - fm.ascent;
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float left = x - width * anchor.x;
        float top = y - height * anchor.y;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, left, top - fm.ascent, paint);
            c.restore();
        } else {
            c.drawText(text, left, top - fm.ascent, paint);
        }
        paint.setTextAlign(align);
    }
}
