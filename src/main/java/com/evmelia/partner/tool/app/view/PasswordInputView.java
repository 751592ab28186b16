/*
 * A numeric password field that draws its own look: a bordered strip split into six equal boxes,
 * with one filled dot per entered character in place of the text. Every text change invalidates
 * the view so onDraw repaints the dots. When the length reaches six, the OnFinishListener is told.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位支付密码输入框：画 6 个格子，每输入一位在格子中画一个圆点，输满 6 位回调 OnFinishListener
 */
public class PasswordInputView extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Screen density, read once in the constructor; the 1dp border width and the 5dp dot radius
     * are both derived from it.
     */
    private final float density;
    private OnFinishListener onFinishListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps input at six characters, so the dot loop in onDraw never draws more dots
        // than there are boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // The cursor and the default background are removed so that only the grid drawn in onDraw
        // shows.
        setCursorVisible(false);
        setBackground(null);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires on every change that leaves exactly six characters, including a programmatic
        // setText of six digits; with no listener set, nothing happens.
        if (text != null && text.length() == PASSWORD_LENGTH && onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the characters themselves are never painted. Insetting
        // by half the stroke keeps the border inside the view: a width of 602 and a stroke of 2
        // give half 1 and itemWidth 100, dividers at x = 101, 201 … 501, and dots centred at 51,
        // 151 … 551.
        float half = borderPaint.getStrokeWidth() / 2;
        float itemWidth = (getWidth() - borderPaint.getStrokeWidth()) / PASSWORD_LENGTH;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(rect, borderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = half + itemWidth * i;
            canvas.drawLine(x, half, x, getHeight() - half, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float dotRadius = 5 * density;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(half + itemWidth * i + itemWidth / 2, getHeight() / 2f, dotRadius, dotPaint);
        }
    }

    public interface OnFinishListener {
        /** 输满 6 位 */
        void onFinish();
    }
}
