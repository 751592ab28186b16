/*
 * Pager whose swiping can be switched off with setScroll. When disabled, it neither intercepts
 * touches, leaving them to its children, nor pages on them. It still consumes the events that
 * reach it, so they do not go on to its parent.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SlideViewPager extends ViewPager {
    private boolean scrollEnabled = true;

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {  //当前view拦截事件
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        //返回false，代表当前view不拦截事件，可以继续向子 View传递和分发
        //返回true，代表当前view拦截事件，不继续向子 View传递和分发
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        return true;  //当事件传递到当前View时会调用该方法
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Defaults to enabled and takes effect from the next touch event.
     */
    public void setScroll(boolean scroll){
        scrollEnabled = scroll;
    }
}
