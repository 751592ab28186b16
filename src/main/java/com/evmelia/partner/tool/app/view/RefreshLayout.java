/*
 * Keeps this pull-to-refresh container from taking over sideways swipes so that a pager inside it
 * receives them. On each gesture it records the down point. For every later event it compares
 * horizontal and vertical travel. It declines to intercept whenever the horizontal travel is
 * larger, and keeps declining for the rest of the gesture once a horizontal move of 100 pixels or
 * more has been seen.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * @Description: 解决下拉刷新与viewpager冲突
 **/
public class RefreshLayout extends SwipeRefreshLayout {
    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    float downX = 0, downY = 0;
    /**
     * Latches for the rest of the gesture and is reset only on ACTION_DOWN, so a swipe that later
     * turns vertical still stays with the pager.
     */
    boolean swipedHorizontally = false;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            downX = ev.getX();
            downY = ev.getY();
            swipedHorizontally = false;
            return super.onInterceptTouchEvent(ev);
        } else {
            MotionEventCompat.getActionMasked(ev);
            int moveDx = (int) Math.abs(ev.getX() - downX);
            int moveDy = (int) Math.abs(ev.getY() - downY);
            if (moveDx > moveDy) { // X方向滑动更大
                if (moveDx >= 100) {//X方向滑动足够大
                    swipedHorizontally = true;
                }
                return false;// 不处理该次事件, 右滑/左滑由ViewPager处理
            } else {
                if (swipedHorizontally) {// 已经认定是ViewPager的右滑/左滑操作了, 则不能再中途拦截事件, 将事件交给ViewPager去处理。
                    return false;// 不处理该次事件
                }
            }
            return super.onInterceptTouchEvent(ev);
        }
    }

}
