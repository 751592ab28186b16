/*
 * Builds a reusable view animation around one AnimatorSet: setup resets the view and hands it to
 * the subclass's animate, and start then applies the stored repeat settings and duration and runs
 * the set. Duration and repeat values wait in fields until start, while the interpolator, start
 * delay and listeners go onto the set at once.
 */
package com.evmelia.partner.tool.app.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

/**
 * 动画工具类
 */

public abstract class AnimationBuilder {

    /**
     * Set on the whole AnimatorSet in start, so it replaces each child animator's own duration.
     */
    private long duration = 1000;
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    private AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Returns the view to alpha 1, scale 1 and zero translation and rotation, so each run begins
     * from one neutral state whatever an earlier run left behind.
     */
    public void resetViewProperties(View view) {
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setScaleX(view, 1);
        ViewCompat.setScaleY(view, 1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);
    }

    public AnimationBuilder setup(View target) {
        resetViewProperties(target);
        this.animate(target);
        return this;
    }

    public void start() {
        // AnimatorSet has no repeat setting of its own, so count and mode go to each ValueAnimator
        // child; a count of 0 means each plays once.
        for (Animator animator : animatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(repeatCount);
                ((ValueAnimator) animator).setRepeatMode(repeatMode);
            }
        }

        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public AnimationBuilder addListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public void play() {
        start();
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    protected abstract void animate(View item);

    public AnimationBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    public AnimationBuilder setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public AnimationBuilder setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }
    public AnimationBuilder setStartDelay2(long time){
        this.getAnimatorSet().setStartDelay(time);
        return this;
    }
}
