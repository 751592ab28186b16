/*
 * Replaces the chart library's X-axis label drawing so that a label containing line breaks is
 * drawn as several lines stacked downward.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X 轴标签支持换行：标签中的 "\n" 分成多行，逐行向下绘制
 */
public class ChartXAxisRenderer extends XAxisRenderer {

    public ChartXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // A label with no "\n" gives a single element, drawn at y just as the base renderer would
        // draw it.
        String[] lines = formattedLabel.split("\n");
        Paint paint = getPaintAxisLabels();
        float lineHeight = paint.getFontSpacing();
        for (int i = 0; i < lines.length; i++) {
            // Line i is moved down by i times the paint's font spacing. With a spacing of 30 px,
            // the second line lands at y + 30, and the offset is added to y even when the label is
            // rotated.
            Utils.drawXAxisValue(c, lines[i], x, y + i * lineHeight, paint, anchor, angleDegrees);
        }
    }
}
