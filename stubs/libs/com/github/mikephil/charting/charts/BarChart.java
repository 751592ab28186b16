/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a bar chart view. It
 * keeps its BarData, draws the left axis, the x axis and the bars on a Canvas, shows at most the
 * visible x range (dragged sideways when enabled), and highlights a tapped bar with the marker. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends Chart implements BarDataProvider {
    private BarData mData;
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * This axis is kept for callers but never drawn in this stub, unlike MPAndroidChart, which
     * draws the right axis when it is enabled.
     */
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private Highlight mHighlight;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;
    /** How far (in x values) the view is dragged from the first bar. */
    private float mScrollX = 0f;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        // The defStyle argument is ignored here, unlike MPAndroidChart, which passes it on to the
        // view.
        super(context, attrs);
    }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        mScrollX = 0f;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        // Both sides get the left transformer in this stub, unlike MPAndroidChart, which gives the
        // right axis its own transformer.
        return mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // Only stored in this stub: no pinch or double-tap zoom is handled, unlike MPAndroidChart,
        // which zooms by gesture when scaling is enabled.
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    /** Highlights the bar at x in the given set; an unknown set clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        mHighlight = null;
        IBarDataSet set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        if (set != null) {
            BarEntry best = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                }
            }
            if (best != null) {
                mHighlight = new Highlight(best.getX(), best.getY(), dataSetIndex);
            }
        }
        invalidate();
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    @Override
    protected boolean hasData() {
        // Data with no entries counts as none here, so the no-data text shows instead of empty
        // axes, unlike MPAndroidChart, which shows that text only when the data is null.
        return mData != null && mData.getEntryCount() > 0;
    }

    private float fullXMin() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    private float fullXRange() {
        return mData.getXMax() + mData.getBarWidth() / 2f - fullXMin();
    }

    private float visibleXRange() {
        float full = fullXRange();
        float visible = Math.min(full, mVisibleXRangeMaximum);
        return Math.max(visible, Math.min(full, mVisibleXRangeMinimum));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : mData.getYMax();
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        float pad = Utils.convertDpToPixel(8f);
        String[] yLabels = new String[mAxisLeft.getLabelCount()];
        float labelWidth = 0f;
        mAxisPaint.setTextSize(mAxisLeft.getTextSize());
        for (int i = 0; i < yLabels.length; i++) {
            // Labels are spaced evenly from yMin to yMax whether or not labels are forced, unlike
            // MPAndroidChart, which rounds the step to a tidy interval unless labels are forced.
            float value = yMin + (yMax - yMin) * i / (yLabels.length - 1);
            yLabels[i] = mAxisLeft.getValueFormatter().getAxisLabel(value, mAxisLeft);
            labelWidth = Math.max(labelWidth, mAxisPaint.measureText(yLabels[i]));
        }
        boolean leftLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        float offsetLeft = (leftLabels ? labelWidth + pad * 1.5f : pad) + mExtraLeftOffset;
        float offsetBottom = (mXAxis.isEnabled() ? mXAxis.getTextSize() * 1.5f : 0f) + pad + mExtraBottomOffset;
        mViewPortHandler.restrainViewPort(offsetLeft, pad + mExtraTopOffset, pad + mExtraRightOffset, offsetBottom);

        float visible = visibleXRange();
        mScrollX = Math.max(0f, Math.min(mScrollX, fullXRange() - visible));
        float xStart = fullXMin() + mScrollX;
        mLeftAxisTransformer.prepareMatrixValuePx(xStart, visible, yMax - yMin, yMin);
        mXAxis.mAxisMinimum = xStart;
        mXAxis.mAxisMaximum = xStart + visible;

        if (mDrawGridBackground) {
            mGridBackgroundPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawLeftAxis(canvas, yLabels, yMin, yMax, pad);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mRenderer.drawData(canvas);
        if (mDrawBorders) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(0xFF000000);
            canvas.drawRect(mViewPortHandler.getContentRect(), mAxisPaint);
            mAxisPaint.setStyle(Paint.Style.FILL);
        }
        if (mHighlight != null) {
            mRenderer.drawHighlighted(canvas, new Highlight[]{mHighlight});
            if (mMarker != null) {
                IBarDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
                BarEntry entry = set == null ? null : entryAt(set, mHighlight.getX());
                if (entry != null) {
                    mMarker.refreshContent(entry, mHighlight);
                    mMarker.draw(canvas, mHighlight.getDrawX(), mHighlight.getDrawY());
                }
            }
        }
    }

    private void drawLeftAxis(Canvas canvas, String[] labels, float yMin, float yMax, float pad) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        float left = mViewPortHandler.contentLeft();
        for (int i = 0; i < labels.length; i++) {
            float[] pos = {0f, yMin + (yMax - yMin) * i / (labels.length - 1)};
            mLeftAxisTransformer.pointValuesToPixel(pos);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(left, pos[1], mViewPortHandler.contentRight(), pos[1], mAxisPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(mAxisLeft.getTextColor());
                mAxisPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(labels[i], left - pad / 2f, pos[1] + mAxisLeft.getTextSize() / 3f, mAxisPaint);
                mAxisPaint.setTextAlign(Paint.Align.LEFT);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisLeft.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
            canvas.drawLine(left, mViewPortHandler.contentTop(), left, mViewPortHandler.contentBottom(), mAxisPaint);
            mAxisPaint.setStrokeWidth(0f);
        }
    }

    private static BarEntry entryAt(IBarDataSet set, float x) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == x) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    /** The bar under pixel x, over all sets, or null. */
    private Highlight highlightAt(float px) {
        float x = mLeftAxisTransformer.getValueX(px);
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - x) <= half) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && visibleXRange() < fullXRange()) {
                    if (!mDragging && Math.abs(event.getX() - mDownX)
                            > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        mDragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (mDragging) {
                        mScrollX -= (event.getX() - mLastX) / mViewPortHandler.contentWidth() * visibleXRange();
                        invalidate();
                    }
                }
                mLastX = event.getX();
                return true;
            // A drag stops where the finger lifts in this stub, unlike MPAndroidChart, which by
            // default lets the chart keep gliding and slow down after a drag.
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    Highlight h = highlightAt(event.getX());
                    boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX()
                            && h.getDataSetIndex() == mHighlight.getDataSetIndex();
                    mHighlight = same ? null : h;
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
