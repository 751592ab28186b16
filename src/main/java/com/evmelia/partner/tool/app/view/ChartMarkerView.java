/*
 * Chart marker that shows the x label and one or two y values for a highlighted chart entry, drawn
 * inside a translucent callout with a pointer. refreshContent picks the texts from the entry and
 * the supplied value list, depending on unit. getOffsetForDrawingAtPoint puts the box below the
 * touched point when it is near the top, otherwise above it. It also shifts the box left by its
 * full or half width, depending on x. draw reuses that offset to trace the callout outline, so the
 * pointer lands on the point, and then renders the inflated layout on top.
 */
package com.evmelia.partner.tool.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.CommonUtil;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.MarkerValueBean;

import java.util.List;

public class ChartMarkerView extends MarkerView {
    private TextView xValueView;
    private TextView yValueView;
    private TextView yValue2View;
    private String prefix;
    private String unit;
    private List<MarkerValueBean> values;

    public ChartMarkerView(Context context, List<MarkerValueBean> values) {
        super(context, R.layout.custom_marker_view);
        xValueView = findViewById(R.id.tv_x_value);
        yValueView = findViewById(R.id.tv_y_value);
        yValue2View = findViewById(R.id.tv_y_value_2);
        this.values = values;
        // unit has not been assigned at this point in this constructor, so the second value view
        // always ends up hidden.
        if (!TextUtils.isEmpty(unit) && unit.equals("展示俩")) {
            yValue2View.setVisibility(VISIBLE);
        } else {
            yValue2View.setVisibility(GONE);
        }
    }

    public ChartMarkerView(Context context, List<MarkerValueBean> values, String prefix, String unit) {
        super(context, R.layout.custom_marker_view);
        xValueView = findViewById(R.id.tv_x_value);
        yValueView = findViewById(R.id.tv_y_value);
        yValue2View = findViewById(R.id.tv_y_value_2);
        this.values = values;
        this.prefix = prefix;
        this.unit = unit;
        // The second value view is shown only in the "展示俩" mode, where refreshContent fills it.
        if (!TextUtils.isEmpty(unit) && unit.equals("展示俩")) {
            yValue2View.setVisibility(VISIBLE);
        } else {
            yValue2View.setVisibility(GONE);
        }
    }


    @Override
    public void draw(Canvas canvas, float posx, float posy) {

        // Translucent black fill painted behind the marker layout.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#0D000000"));

        ViewGroup parent = (ViewGroup) getChartView();
        int w = parent.getWidth();

        float width = getWidth();
        float height = getHeight();
        Path path = null;
        float xOffset = 0, yOffset = 0;
        MPPointF offset = getOffsetForDrawingAtPoint(posx, posy);

        // The canvas is saved so that the translation below is undone before the chart continues
        // drawing.
        int saveId = canvas.save();

        // The point is near the top, so the box sits 40 px below it and the pointer juts up from
        // the top edge. Its horizontal position mirrors the offset: with a 1000 px chart and a 200
        // px box, posx 900 gives offset −200 and a tip at local 200, which is 900 globally. posx
        // 500 gives offset −100 and a tip at 100. posx 50 gives offset 0 and a tip at 0. The tip
        // at −30 ends 10 px below the point.
        if (posy < height + 40) {
            path = new Path();
            path.moveTo(0, 0);
            if (posx > w - width) {
                path.lineTo(width - 40, 0);
                path.lineTo(width, -30);
                path.lineTo(width, 0);
            } else {
                if (posx > width / 2) {
                    path.lineTo(width / 2 - 20, 0);
                    path.lineTo(width / 2, -30);
                    path.lineTo(width / 2 + 20, 0);
                } else {
                    path.lineTo(0, -30);
                    path.lineTo(40, 0);
                }
            }
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);
            path.lineTo(0, 0 + height);
            path.lineTo(0, 0);
            xOffset = offset.x + posx;
            yOffset = offset.y + posy;

            path.offset(xOffset, yOffset);
        } else {
            // The box sits above the point. The outline runs around the box and dips at the bottom
            // edge to a tip at height+30. With offset.y −(height+45), that tip lands 15 px above
            // the point.
            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(0 + width, 0);
            path.lineTo(0 + width, 0 + height);
            if (posx > w - width) {
                path.lineTo(width, height + 40 - 10);
                path.lineTo(width - 40, 0 + height);
                path.lineTo(0, 0 + height);
            } else {
                if (posx > width / 2) {
                    path.lineTo(width / 2 + 20, 0 + height);
                    path.lineTo(width / 2, height + 40 - 10);
                    path.lineTo(width / 2 - 20, 0 + height);
                    path.lineTo(0, 0 + height);
                } else {
                    path.lineTo(40, 0 + height);
                    path.lineTo(0, height + 40 - 10);
                    path.lineTo(0, 0 + height);
                }
            }
            path.lineTo(0, 0);
            xOffset = offset.x + posx;
            yOffset = offset.y + posy;

            path.offset(xOffset, yOffset);
        }


        canvas.drawPath(path, paint);

        canvas.translate(posx + offset.x, posy + offset.y);
        // Draws the marker's own layout at the translated origin, over the painted outline.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }


    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posx, float posy) {


        MPPointF offset = getOffset();

        ViewGroup parent = (ViewGroup) getChartView();
        float width = getWidth();

        float height = getHeight();

        // Boxes closer than height+40 to the top would be cut off if placed above, so they go
        // below instead.
        if (posy <= height + 40) {

            offset.y = 40;
        } else {
            offset.y = -(height + 40 + 5);
        }

        // Near the right edge the box shifts fully left. Past half the box width it is centred on
        // the point. Otherwise it starts at the point.
        if (posx > parent.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posx > width / 2) {
                offset.x = -width / 2;
            }
        }
        return offset;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void refreshContent(Entry e, Highlight highlight) {

        // Truncates the entry's x to pick the label row, so values must hold an element at that
        // index.
        int index = (int) e.getX();
        // "台", "户" and "人" show prefix, integer y and unit. "展示俩" shows two preformatted strings
        // from values. An empty unit shows the stored y string. Any other unit formats y through
        // CommonUtil.formatAmount.
        if (!TextUtils.isEmpty(unit) && (unit.equals("台") || unit.equals("户") || unit.equals("人") || unit.equals("展示俩"))) {
            if (unit.equals("展示俩")) {
                // This mode rounds instead of truncating, so x 2.6 reads row 3. The x label below
                // then uses the same row.
                index = (int) (e.getX() + 0.5);
                yValueView.setText(values.get(index).getyValue());
                yValue2View.setText(values.get(index).getY2Value());
            } else {
                yValueView.setText(prefix + (int) e.getY() + unit);
            }
        } else {
            if (TextUtils.isEmpty(unit)) {
                yValueView.setText(values.get(index).getyValue());
            } else {
                yValueView.setText(prefix + CommonUtil.formatAmount(e.getY()) + unit);
            }
        }

        xValueView.setText(values.get(index).getxValue());

        super.refreshContent(e, highlight);
    }
}
