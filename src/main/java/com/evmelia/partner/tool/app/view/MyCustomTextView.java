/*
 * A text view that builds its whole text at construction from three optional segments, start, mid
 * and end. Each segment has its own text, color, size and bold flag, read from the
 * MyCustomTextView attributes. Non-empty segments are appended in that order with SpanUtils and
 * set as the view's text.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.evmelia.partner.tool.R;

/**
 * 自定义textView
 */
public class MyCustomTextView extends AppCompatTextView {

    public MyCustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyCustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index: start uses 0 to 3, end 4 to 7 and mid 8 to 11. In the
        // output, mid still sits between start and end.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MyCustomTextView, defStyle, 0);

        String tv_start = a.getString(0);
        int tex_start_bg = a.getColor(2, ContextCompat.getColor(getContext(), R.color.common_text_color));
        // Sizes are read as integers with a default of 14, then rounded and passed to setFontSize
        // as sp.
        float tv_start_sp = a.getInt(3, 14);
        boolean isStartBold = a.getBoolean(1, false);

        String tv_mid = a.getString(8);
        int tex_mid_bg = a.getColor(10, ContextCompat.getColor(getContext(), R.color.common_text_color));
        float tv_mid_sp =a.getInt(11, 14);
        boolean isMidBold = a.getBoolean(9, false);

        String tv_end = a.getString(4);
        int tex_end_bg = a.getColor(6, ContextCompat.getColor(getContext(), R.color.common_text_color));
        float tv_end_sp = a.getInt(7, 14);
        boolean isEndBold = a.getBoolean(5, false);

        a.recycle();

        SpanUtils spanUtils = new SpanUtils();
        Typeface bold = ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold);
        // Segments without the bold flag use this regular font.
        Typeface medium = ResourcesCompat.getFont(getContext(),R.font.sf_ui_text_regular);

        if (!TextUtils.isEmpty(tv_start)){
            spanUtils.append(tv_start).setForegroundColor(tex_start_bg).setTypeface(isStartBold?bold:medium).setFontSize(Math.round(tv_start_sp), true);
        }
        if (!TextUtils.isEmpty(tv_mid)){
            spanUtils.append(tv_mid).setForegroundColor(tex_mid_bg).setTypeface(isMidBold?bold:medium).setFontSize(Math.round(tv_mid_sp), true);
        }
        if (!TextUtils.isEmpty(tv_end)){
            spanUtils.append(tv_end).setForegroundColor(tex_end_bg).setTypeface(isEndBold?bold:medium).setFontSize(Math.round(tv_end_sp), true);
        }

        // Replaces any text the super constructor applied, such as android:text. A later setText
        // call replaces all three segments.
        super.setText(spanUtils.create());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
