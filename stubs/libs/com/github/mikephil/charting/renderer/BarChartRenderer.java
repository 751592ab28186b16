/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): draws each data set's
 * bars as rectangles (grown by the animation phases) and the highlighted bar. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Draws the first phaseX share of the set's bars, each phaseY of its height. */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        // Every bar takes the set's single colour; the library can colour bars one by one from a
        // colour list and can also draw shadows, borders, values and stacked segments, none of
        // which this stub draws.
        mRenderPaint.setColor(dataSet.getColor());
        c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        for (int j = 0; j < count; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            float y = e.getY() * mAnimator.getPhaseY();
            mBarRect.set(e.getX() - barWidthHalf, Math.max(y, 0f), e.getX() + barWidthHalf, Math.min(y, 0f));
            trans.rectValueToPixel(mBarRect);
            drawBar(c, mBarRect, mRenderPaint);
        }
        c.restore();
    }

    /** One bar; subclasses may shape it. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) {
            return;
        }
        float barWidthHalf = data.getBarWidth() / 2f;
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            // The bar is rebuilt from the highlight's own x and y, unlike the library, which looks
            // up the matching entry in the set, uses that entry's x and value, and skips the
            // highlight when no entry is found.
            float y = high.getY() * mAnimator.getPhaseY();
            prepareBarHighlight(high.getX(), Math.max(y, 0f), Math.min(y, 0f), barWidthHalf, trans);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            if (set.getHighLightAlpha() > 0) {
                c.save();
                c.clipRect(mViewPortHandler.getContentRect());
                drawBar(c, mBarRect, mHighlightPaint);
                c.restore();
            }
        }
    }

    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectValueToPixel(mBarRect);
    }
}
