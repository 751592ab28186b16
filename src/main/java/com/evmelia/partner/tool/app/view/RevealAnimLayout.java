/*
 * A FrameLayout that hides its children behind a shrinking circle. startRevealAnim records the
 * centre and starts an Animation whose per-frame callback lowers radius from the farthest-corner
 * distance to zero. dispatchDraw clips all child drawing to that circle.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

/**
 * 环形收起动画：内容按圆形裁剪，圆从覆盖整个布局收缩到 (x, y) 点
 */
public class RevealAnimLayout extends FrameLayout {

    private static final long DURATION = 600;

    private final Path clipPath = new Path();
    private float centerX;
    private float centerY;
    /**
     * Negative means no animation has run, so children draw unclipped; the value is never reset,
     * so once an animation finishes radius stays 0 and the children stay clipped away.
     */
    private float radius = -1;

    public RevealAnimLayout(Context context) {
        super(context);
    }

    public RevealAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 以 (x, y) 为圆心播放收起动画
     */
    public void startRevealAnim(int x, int y, Animation.AnimationListener listener) {
        centerX = x;
        centerY = y;
        final float maxRadius = maxDistance(x, y);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // With the accelerate interpolator the circle shrinks slowly at first and fast
                // near the end, reaching 0 at 600 ms.
                radius = maxRadius * (1 - interpolatedTime);
                invalidate();
            }
        };
        animation.setDuration(DURATION);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(listener);
        startAnimation(animation);
    }

    /**
     * Returns the distance to the farthest corner, so the first circle covers the whole layout;
     * for example, a 1080×1920 view and point (100, 200) give dx 980, dy 1720 and a radius of
     * about 1979.6.
     */
    private float maxDistance(int x, int y) {
        float dx = Math.max(x, getWidth() - x);
        float dy = Math.max(y, getHeight() - y);
        return (float) Math.hypot(dx, dy);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (radius < 0) {
            super.dispatchDraw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
