/*
 * Builds a QuinticScroller for a ViewPager and writes it into the pager's private mScroller field
 * by reflection, so page changes scroll through that object; getScroller hands the same instance
 * back to callers.
 */
package com.evmelia.partner.tool.app.view;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 用 QuinticScroller 替换 ViewPager 内部的 mScroller，以便控制翻页动画时长
 */
public class LockerProvider {

    private final QuinticScroller scroller;

    public LockerProvider(ViewPager viewPager) {
        scroller = new QuinticScroller(viewPager.getContext());
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public QuinticScroller getScroller() {
        return scroller;
    }
}
