/*
 * Edit text that shows a clear icon in the right compound drawable slot only while it has focus
 * and holds text, and clears the text when that slot is tapped. Focus changes and text changes
 * both feed setClearImgVisible. The view takes its own OnFocusChangeListener slot, so outside code
 * listens through setEditFocusChangedListener instead. A shared InputFilter is also exported that
 * rejects input containing characters matching the EMOJI pattern.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.regex.Pattern;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空。
 * 右侧图标取 xml 中的 drawableRight，没有时用系统的清除图标。
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\uddff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * 过滤表情符号
     */
    public static final InputFilter INPUT_FILTER = (source, start, end, dest, dstart, dend) -> {
        // Returning "" drops the whole inserted chunk when any of its characters matches, not only
        // the matching ones, and null keeps the input unchanged; the match runs over all of
        // source, not only start to end.
        if (EMOJI.matcher(source).find()) {
            return "";
        }
        return null;
    };
    /**
     * Both of these names refer to the same filter object as INPUT_FILTER.
     */
    public static final InputFilter EMOJI_FILTER = INPUT_FILTER;
    public static final InputFilter inputFilter = INPUT_FILTER;

    private Drawable clearDrawable;
    /**
     * Tracks focus so that onTextChanged can tell whether the icon may be shown.
     */
    private boolean hasFocus;
    private OnFocusChangeListener editFocusChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable, so an icon set in XML becomes the clear icon and is then
        // hidden until it is needed.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // Bounds are set here because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws with the drawable's existing bounds.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearImgVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 焦点变化回调（本控件自身占用了 OnFocusChangeListener）
     */
    public void setEditFocusChangedListener(OnFocusChangeListener listener) {
        this.editFocusChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the icon is showing, so taps clear the text only while
        // it is visible.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area spans the icon and its drawable padding: with width 600, paddingRight
            // 20 and total right padding 80, an x between 520 and 580 clears.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Clearing fires onTextChanged, which hides the icon; the event still goes on to
                // super, so normal touch handling continues.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearImgVisible(getText() != null && getText().length() > 0);
        } else {
            // Losing focus always hides the icon, even when there is text.
            setClearImgVisible(false);
        }
        if (editFocusChangedListener != null) {
            editFocusChangedListener.onFocusChange(v, hasFocus);
        }
    }

    public void setClearImgVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // The other three drawables are read back and kept, so only the right slot changes.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Text changes while the view is unfocused leave the icon hidden.
        if (hasFocus) {
            setClearImgVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
