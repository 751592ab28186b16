/*
 * A horizontal row of six one-digit SecurityEditText cells that acts as one code field. Each
 * cell's text watcher moves focus forward after a digit, then reports the joined code. Each cell's
 * delete-key listener, when that cell is already empty, clears the previous cell and focuses it.
 * getCode joins the cells in order, and OnCodeFinishListener hears every change plus completion at
 * six digits.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 6 位短信验证码输入：每格一位，输入后自动跳到下一格，删除时回到上一格。
 */
public class VerificationCodeView extends LinearLayout {

    private static final int CODE_LENGTH = 6;

    /**
     * Cells in left-to-right order, filled once in the constructor and always six long afterwards;
     * the index arithmetic and get(0) rely on this.
     */
    private final List<EditText> editTextList = new ArrayList<>();
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        initViews(context);
    }

    private void initViews(Context context) {
        // 4dp on each side of a cell, about 12px at density 3, so neighbouring cells sit 24px
        // apart; width 0 with weight 1 shares the rest of the width evenly.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < CODE_LENGTH; i++) {
            final int index = i;
            SecurityEditText editText = new SecurityEditText(context);
            editText.setGravity(Gravity.CENTER);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            editText.setTextColor(Color.parseColor("#333333"));
            editText.setCursorVisible(false);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(margin, 0, margin, 0);
            editText.setLayoutParams(params);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The last cell (index 5) keeps focus after its digit, and the length filter
                    // of 1 keeps every cell to at most one character.
                    if (s.length() > 0 && index < CODE_LENGTH - 1) {
                        editTextList.get(index + 1).requestFocus();
                    }
                    onCodeChange();
                }
            });
            editText.setDelKeyEventListener(() -> {
                // Steps back only when this cell is already empty, clearing the previous digit so
                // one press removes one digit; on the first cell it does nothing.
                if (editText.getText() != null && editText.getText().length() == 0 && index > 0) {
                    EditText previous = editTextList.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                }
            });
            editTextList.add(editText);
            addView(editText);
        }
    }

    private void onCodeChange() {
        // Empty cells add nothing, so cells "1", "", "3" give "13"; completion therefore needs all
        // six cells filled. onCodeChanged always comes before onCodeComplete.
        String code = getCode();
        if (onCodeFinishListener == null) {
            return;
        }
        onCodeFinishListener.onCodeChanged(this, code);
        if (code.length() == CODE_LENGTH) {
            onCodeFinishListener.onCodeComplete(this, code);
        }
    }

    /** 当前已输入的验证码 */
    public String getCode() {
        StringBuilder sb = new StringBuilder();
        for (EditText editText : editTextList) {
            sb.append(editText.getText() == null ? "" : editText.getText().toString());
        }
        return sb.toString();
    }

    /**
     * Returns the internal list itself, so adding or removing entries changes what getCode and the
     * focus logic see.
     */
    public List<EditText> getEditTextList() {
        return editTextList;
    }

    /** 清空并让第一格获得焦点 */
    public void clearCode() {
        // Clears from the last cell backwards so each callback sees a shrinking prefix: starting
        // from 123456, the listener gets 12345, then 1234, down to an empty string, and never a
        // six-digit completion.
        for (int i = editTextList.size() - 1; i >= 0; i--) {
            editTextList.get(i).setText("");
        }
        editTextList.get(0).requestFocus();
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public interface OnCodeFinishListener {
        void onCodeComplete(View view, String code);

        void onCodeChanged(View view, String code);
    }
}
