/*
 * Pager that jumps straight to non-adjacent pages. setCurrentItem calls setNoDuration(true) on the
 * scroller from lockerProvider while moving more than one page away, then sets it back to false.
 * Moves of one page, or to the same page, keep the normal setting.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SuperViewPager extends ViewPager {
    private LockerProvider lockerProvider;

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        lockerProvider = new LockerProvider(this);
    }

    // 跳转到不相邻的item时关闭滑动动画
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        //获取scroller
        QuinticScroller scroller = lockerProvider.getScroller();
        //进行“相对于当前Item的item - 相邻Item的item” 来判断
        //如果 > 1 证明跳转不是相邻Item的item
        if (Math.abs(getCurrentItem() - item) > 1) {
            //滑动固定时长为0
            scroller.setNoDuration(true);
            //进行item滑动跳转
            super.setCurrentItem(item, smoothScroll);
            //打开 “固定时长不为 0” 的开关
            scroller.setNoDuration(false);

        } else {
            //当点击相邻Item时，打开 “固定时长不为 0” 的开关
            scroller.setNoDuration(false);
            super.setCurrentItem(item, smoothScroll);
        }


    }

    @Override
    public void setCurrentItem(int item) {
        // Always requests smooth scrolling, so this form goes through the same distance check.
        setCurrentItem(item, true);
    }
}
