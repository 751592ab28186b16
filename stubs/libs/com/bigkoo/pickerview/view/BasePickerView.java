/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): the bottom
 * panel shared by the pickers: a dimmed overlay added to the decor view, a title bar (the caller's
 * custom layout or cancel/title/submit) and a row of wheels. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected ViewGroup decorView;
    protected FrameLayout rootView;
    protected LinearLayout contentContainer;
    protected LinearLayout wheelsLayout;
    protected final List<WheelView> wheels = new ArrayList<>();
    protected View clickView;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the panel; {@code layoutRes} 0 means the default title bar. */
    protected void initViews(ViewGroup decor, int layoutRes, CustomListener customListener, String cancelText,
                             int cancelColor, String titleText, int titleColor, String submitText,
                             int submitColor, int titleBgColor, int bgColor, int buttonTextSize) {
        decorView = decor != null ? decor
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        // A tap outside always dismisses here; the library lets setOutSideCancelable(false) keep
        // the picker open.
        rootView.setOnClickListener(v -> dismiss());
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(bgColor);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(titleBgColor);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            int pad = dp(15);
            TextView cancel = barText(cancelText, cancelColor, buttonTextSize, pad);
            TextView title = barText(titleText, titleColor, buttonTextSize + 1, pad);
            title.setGravity(Gravity.CENTER);
            TextView submit = barText(submitText, submitColor, buttonTextSize, pad);
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                clickView = v;
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            contentContainer.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView barText(String text, int color, int sizeSp, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(sizeSp);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    protected WheelView addWheel(int textColorCenter, int textColorOut, int dividerColor, int textSize,
                                 float lineSpacingMultiplier) {
        WheelView wheel = new WheelView(context);
        wheel.setTextColorCenter(textColorCenter);
        wheel.setTextColorOut(textColorOut);
        wheel.setDividerColor(dividerColor);
        wheel.setTextSize(textSize);
        wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.add(wheel);
        return wheel;
    }

    protected int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Hands the wheels' current items to the select listener. */
    public abstract void returnData();

    public void show() {
        if (!isShowing()) {
            // Added at once with no animation, unlike the library, which slides the panel up from
            // the bottom.
            decorView.addView(rootView);
        }
    }

    public void dismiss() {
        // Removed at once; the library first plays a slide-out animation and removes the view when
        // it ends.
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    protected static final int BUTTON_COLOR = 0xFF057DFF;
    protected static final int TITLE_COLOR = Color.BLACK;
    protected static final int TITLE_BG_COLOR = 0xFFF5F5F5;
    protected static final int BG_COLOR = Color.WHITE;
}
