/*
 * Configures an MPAndroidChart BarChart either for one series or for grouped bars, then loads the
 * values into it. Callers set labels and values first, because the setup methods read them once to
 * build the x labels and the left-axis maximum. Setup also stores the chart that the update
 * methods draw into, so a setup call has to come before any update. Both setups share the same
 * axis styling, a custom x-axis renderer and a bar renderer given a radius of 20.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.evmelia.partner.tool.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarChartHelper {

    /**
     * Raw x labels, each passed through LabelFormatter.format before display; a null or empty list
     * yields no labels.
     */
    private  List<String> labels=new ArrayList<>();
    private  List<Double> values=new ArrayList<>();
    /**
     * One inner list per series. Only computeGroupAxisMax reads it; updateGroupData draws from its
     * own argument instead.
     */
    private  List<List<Double>> groupValues=new ArrayList<>();
    private Context context;
    private BarChart chart;

    /**
     * Index of the first largest positive value, set by computeSingleAxisMax; -1 means no bar is
     * highlighted. It is not reset when a later list has no positive value.
     */
    private int highlightIndex = -1;
    /**
     * The largest value before rounding; highlighting is skipped when it is zero.
     */
    private double maxValue;

    public BarChartHelper(Context context2) {
        this.context=context2;
    }

    /**
     * Labels and axis maximum are fixed here from the current fields, so a later setLabels or
     * setValues2 has no effect on them until setup runs again.
     */
    public void setupSingleChart(final BarChart barChart) {

        final List<String> formattedLabels = getFormattedLabels();
        this.chart= barChart;
        chart.setDrawGridBackground(false);


        // no description text
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        //滑动
        chart.setDragEnabled(true);
        // disable scaling
        chart.setScaleEnabled(false);

        chart.setDrawBorders(false);
        //没有启用任何轴的双指缩放，要specifed单独的X或Y轴
        chart.setPinchZoom(false);

        chart.setExtraBottomOffset(20);

        chart.setXAxisRenderer(new ChartXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        ImageLoadingAdapter roundedBarChartRenderer = new ImageLoadingAdapter(chart, chart.getAnimator(), chart.getViewPortHandler());
        roundedBarChartRenderer.setRadius(20);
        chart.setRenderer(roundedBarChartRenderer);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        //轴上显示
        xAxis.setDrawAxisLine(true);
        //栅线 不显示
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#F1F1F1"));
        xAxis.setAxisLineWidth(1);
        xAxis.setTextColor(context.getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10);
        xAxis.setLabelCount(formattedLabels.size(), false);
        xAxis.setAvoidFirstLastClipping(false);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {

                // Bar x positions are list indices, so v is truncated to an index. Positions past
                // the last label, e.g. 5.0 with five labels, print nothing.
                if (v >= formattedLabels.size()) {
                    return "";
                } else {
                    int value = (int) v;
                    String resultString = formattedLabels.get(value);
                    return resultString;
                }
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGranularity(1f);

        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#F1F1F1"));
        leftAxis.setAxisLineWidth(1);
        leftAxis.setTextColor(context.getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10);
        // With six forced, evenly spaced labels from 0 to the maximum, each step is a fifth of it;
        // e.g. a maximum of 45 gives 0, 9, 18, 27, 36, 45.
        leftAxis.setLabelCount(6, true);
        // This call also records highlightIndex and maxValue, so this setup must run before
        // updateSingleData for the tallest bar to be highlighted.
        leftAxis.setAxisMaximum(computeSingleAxisMax());
        leftAxis.setAxisMinimum(0);

        chart.animateY(800);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(true);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

    }


    /**
     * Same configuration as setupSingleChart, except that the axis maximum comes from groupValues
     * and no highlight state is recorded.
     */
    public void setupGroupChart(final BarChart barChart) {
        final List<String> formattedLabels = getFormattedLabels();
        this.chart= barChart;
        chart.setDrawGridBackground(false);
        // no description text
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        //滑动
        chart.setDragEnabled(true);
        // disable scaling
        chart.setScaleEnabled(false);
        chart.setDrawBorders(false);
        //没有启用任何轴的双指缩放，要specifed单独的X或Y轴
        chart.setPinchZoom(false);
        chart.setExtraBottomOffset(20);

        chart.setXAxisRenderer(new ChartXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        ImageLoadingAdapter roundedBarChartRenderer = new ImageLoadingAdapter(chart, chart.getAnimator(), chart.getViewPortHandler());
          roundedBarChartRenderer.setRadius(20);
        chart.setRenderer(roundedBarChartRenderer);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        //轴上显示
        xAxis.setDrawAxisLine(true);
        //栅线 不显示
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#F1F1F1"));
        xAxis.setAxisLineWidth(1);
        xAxis.setTextColor(context.getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10);
        xAxis.setLabelCount(formattedLabels.size(), false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                if (v >= formattedLabels.size()) {
                    return "";
                } else {
                    int value = (int) v;
                    String resultString = formattedLabels.get(value);
                    return resultString;
                }
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#F1F1F1"));
        leftAxis.setAxisLineWidth(1);
        leftAxis.setTextColor(context.getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10);
        leftAxis.setLabelCount(6, true);
        leftAxis.setAxisMaximum(computeGroupAxisMax());
        leftAxis.setAxisMinimum(0);

        chart.animateY(800);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(true);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Returns 5 when there is no data or no value above zero, since max starts at 0 and negatives
     * never raise it.
     */
    public float computeGroupAxisMax() {
       if (groupValues==null||groupValues.isEmpty()){
           return 5;
       }
        double max = 0;
        for (int i = 0; i < groupValues.size(); i++) {
            for (int j = 0; j < groupValues.get(i).size(); j++) {
                max = max < groupValues.get(i).get(j) ? groupValues.get(i).get(j) : max;
            }
        }

        // count becomes the number of decimal digits of the rounded maximum.
        int count = 0;
        max = Math.ceil(max);
        if (max == 0) {
            return 5;
        } else {
            int temp = (int) max;
            while (temp > 0) {
                temp = temp / 10;
                count++;
            }
        }
        // One digit gives 10, two digits give 50 or 100, and longer values add one unit of their
        // leading digit place; e.g. 7.2 rounds to 8 and gives 10, 37 gives 50, 63 gives 100, 432
        // gives 532.
        if (count == 1) {
            max = 10;
        } else if (count == 2) {
            max = max > 50 ? 100 : max <= 50 ? 50 : max;
        } else if (count > 2) {
            max = max + Math.pow(10, (count - 1));
        }
        return (float) max;
    }


    /**
     * Returns a new list of formatted labels in the same order, or an empty list when labels is
     * null or empty.
     */
    public List<String> getFormattedLabels() {
        if (labels == null||labels.isEmpty()){
            return Collections.emptyList();
        }
        List<String> tempLabels=new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            String formatTime = LabelFormatter.format(labels.get(i));
            tempLabels.add(formatTime);
        }
        return tempLabels;
    }

    public float computeSingleAxisMax() {
        if (values==null||values.isEmpty()){
           return  5;
        }
        double max = 0;
        for (int i = 0; i < values.size(); i++) {
            // The strict comparison keeps the first index among equal maxima, and values at or
            // below zero never set highlightIndex.
            if (max < values.get(i)) {
                max = values.get(i);
                highlightIndex = i;
            }
        }
        maxValue = max;
        int count = 0;
        max = Math.ceil(max);
        if (max == 0) {
            return 5;
        } else {
            int temp = (int) max;
            while (temp > 0) {
                temp = temp / 10;
                count++;
            }
        }
        // Each branch adds headroom before the cut to a multiple of 5: 3.2 rounds to 4 and gives
        // 5, 7 gives 10, 42 gives 47 then 45, 700 gives 800, and 432 gives about 493.7 then 490.
        if (count == 1) {
            max = max < 5 ? 5 : 10;
        } else if (count == 2) {
            max = max + 5;
        } else if (count > 2) {
            max = max + max / 7;
        }
        // The headroom in every branch is larger than this cut can remove, so the result stays
        // above the largest value.
        float result = (float) (max - max % 5);
        return result;
    }

    /**
     * An empty values list returns at once and leaves the chart as it was.
     */
    public void updateSingleData() {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        int size = values.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            double value = values.get(i);
            yVals1.add(new BarEntry(i, (float) value));
        }
        // Existing data is reused by swapping the first set's entries, which keeps its colours and
        // bar width. notifyDataChanged recomputes the data's bounds, and notifyDataSetChanged
        // makes the chart refresh from them.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            //创建BarDataSet对象
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.setDrawIcons(false);
            set1.setColor(Color.parseColor("#C40C24"));
            set1.setHighLightColor(Color.parseColor("#6D0A0E"));
            set1.setHighLightAlpha(255);
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.5f);
            chart.setData(data);
        }
        //可视区域范围
        //最多显示 7 个，最少 3 个
        chart.setVisibleXRangeMaximum(7);
        chart.setVisibleXRangeMinimum(3);
        // Highlights the tallest bar only when computeSingleAxisMax found a positive maximum. A
        // newly created set draws it in the darker highlight colour at full alpha.
        if (labels != null && highlightIndex != -1 && maxValue != 0) {
            chart.highlightValue(highlightIndex, 0);
        }
    }

    /**
     * Rebuilds the data on every call, one set per inner list with x equal to the index. If any
     * inner list is empty, the method returns before setting data and discards the sets built so
     * far.
     */
    public void updateGroupData(List<List<Double>> listValues) {
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        for (int i = 0; i < listValues.size(); i++) {
            ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
            int size = listValues.get(i).size();
            if (size == 0) {
                return;
            }
            for (int j = 0; j < size; j++) {
                double value = listValues.get(i).get(j);
                yVals.add(new BarEntry(j, (float) value));
            }
            BarDataSet set = new BarDataSet(yVals, "");
            set.setDrawIcons(false);
            set.setColor(i == 0 ? Color.parseColor("#2E3091") : context.getResources().getColor(R.color.public_theme_color));
            set.setFormLineWidth(0);
            set.setDrawValues(false);
            // Alpha 0 makes a tapped group look unchanged.
            set.setHighLightAlpha(0);
            dataSets.add(set);
        }
        BarData data = new BarData(dataSets);
        // A group spans n × barWidth + n × barSpace + groupSpace, here 0.7 + 0 + 0.3 = 1 x unit;
        // e.g. two sets get bars 0.35 wide. Starting the groups at -0.5 centres group i on x = i,
        // under label i.
        data.setBarWidth(0.7f / dataSets.size());
        data.groupBars(-0.5f, 0.3f, 0.0f);
        chart.setData(data);
        //可视区域范围
        chart.setVisibleXRangeMaximum(7);
        chart.setVisibleXRangeMinimum(6);
    }


    /**
     * Keeps the caller's list by reference, so later changes to it show up at the next setup.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setValues2(List<Double> values) {
        this.values = values;
    }

    /**
     * Read only by computeGroupAxisMax during setupGroupChart, so it must be set before that call.
     */
    public void setGroupValues(List<List<Double>> groupValues) {
        this.groupValues = groupValues;
    }
}
