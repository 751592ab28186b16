/*
 * Bar chart renderer that draws each bar as a path with its two top corners rounded. setRadius
 * sets the radius, which starts at 0; while it is 0, every bar is drawn by the base renderer.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 柱状图渲染：柱子顶部两个角为圆角（半径 radius px，超过柱宽一半时取柱宽一半）
 */
public class ImageLoadingAdapter extends BarChartRenderer {

    private final Path path = new Path();
    private int radius;

    public ImageLoadingAdapter(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        // A radius of 10 on a bar 8 px wide and 50 px tall gives r = 4, and a zero-height bar
        // gives r = 0.
        float r = Math.min(radius, Math.min(bar.width() / 2f, Math.abs(bar.height())));
        if (r <= 0) {
            super.drawBar(c, bar, paint);
            return;
        }
        path.reset();
        // The eight radii go top-left, top-right, bottom-right, bottom-left as x,y pairs, so only
        // the top corners are rounded; reset() above clears the previous bar's outline from the
        // shared path.
        path.addRoundRect(bar, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        c.drawPath(path, paint);
    }
}
