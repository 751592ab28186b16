/*
 * A TabLayout whose selection can be frozen: while interceptSelect is on, every selectTab call
 * returns early, so the selected tab and its indicator stay where they are.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * 产品 Tab：interceptSelect 为 true 时拦截选中，当前选中的 tab 保持不变
 */
public class CommonProductTabLayout extends TabLayout {

    /**
     * False by default, so the layout acts like a plain TabLayout until setInterceptSelect(true)
     * is called.
     */
    private boolean interceptSelect;

    public CommonProductTabLayout(Context context) {
        super(context);
    }

    public CommonProductTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonProductTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptSelect(boolean interceptSelect) {
        this.interceptSelect = interceptSelect;
    }

    public boolean isInterceptSelect() {
        return interceptSelect;
    }

    @Override
    public void selectTab(@Nullable Tab tab) {
        // Only this one-argument overload is gated, and selections dropped here are not replayed
        // when the flag is cleared later.
        if (interceptSelect) {
            return;
        }
        super.selectTab(tab);
    }
}
