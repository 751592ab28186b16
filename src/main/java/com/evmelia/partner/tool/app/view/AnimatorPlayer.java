/*
 * Builds and starts a view animation in one fluent chain: the Builder collects duration, repeat
 * count, interpolator, pivot and listeners, and playOn copies them into a fresh AnimatorPlayer.
 * playAnimation then applies them to the technique the Builder created and plays it on the target.
 * The played technique and the target are wrapped in an AnimationHandle. Delay and repeat mode
 * have no setters, so they always keep the Builder defaults.
 */
package com.evmelia.partner.tool.app.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画播放
 */
public class AnimatorPlayer {

  private List<Animator.AnimatorListener> listeners;
  private com.evmelia.partner.tool.app.view.AnimationBuilder technique;
  private long duration;
  private long delay;
  private boolean repeat;
  private int repeatCount;
  private int repeatMode;
  private Interpolator interpolator;
  private float pivotX;
  private float pivotY;
  private View target;

  public static Builder with(Techniques techniques) {
    return new Builder(techniques);
  }

  private AnimatorPlayer(Builder builder) {
    this.technique = builder.technique;
    this.duration = builder.duration;
    this.delay = builder.delay;
    this.repeat = builder.repeat;
    this.repeatCount = builder.repeatCount;
    this.repeatMode = builder.repeatMode;
    this.interpolator = builder.interpolator;
    this.pivotX = builder.pivotX;
    this.pivotY = builder.pivotY;
    this.listeners = builder.listeners;
    this.target = builder.target;
  }

  /**
   * Sets the technique up on the target first, then applies pivots, timing and listeners, and only
   * then plays. It returns the same technique instance, so the handle refers to the running
   * animation.
   */
  private com.evmelia.partner.tool.app.view.AnimationBuilder playAnimation() {
    this.technique.setup(target);

    // Float.MAX_VALUE is the Builder's "no pivot given" marker, so the pivot falls back to the
    // measured centre: a view 200 px wide gets pivotX 100. Before the view has been measured, the
    // measured size is 0 and the pivot sits at its edge.
    if (pivotX == Float.MAX_VALUE)
      ViewCompat.setPivotX(target, target.getMeasuredWidth() / 2.0F);
    else
      target.setPivotX(pivotX);

    if (pivotY == Float.MAX_VALUE)
      ViewCompat.setPivotY(target, target.getMeasuredHeight() / 2.0F);
    else
      target.setPivotY(pivotY);

    technique.setDuration(this.duration)
        .setRepeatCount(this.repeatCount)
        .setRepeatMode(this.repeatMode)
        .setInterpolator(this.interpolator)
        .setStartDelay2(this.delay);

    // Listeners are added in the order they were given to the Builder.
    if (listeners.size() > 0)
      for (Animator.AnimatorListener listener :
          listeners) {
        technique.addListener(listener);
      }

    technique.play();

    return technique;
  }

  public static final class Builder {

    private com.evmelia.partner.tool.app.view.AnimationBuilder technique;
    private List<Animator.AnimatorListener> listeners = new ArrayList<>();
    /**
     * Defaults: 1000 ms duration, no start delay, no repeats and RESTART mode.
     */
    private long duration = 1000;
    private long delay = 0;
    private boolean repeat = false;
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    private Interpolator interpolator;
    /**
     * Float.MAX_VALUE means "centre on the target", as resolved in playAnimation.
     */
    private float pivotX = Float.MAX_VALUE;
    private float pivotY = Float.MAX_VALUE;
    private View target;

    /**
     * Each Builder creates exactly one technique here, and every playOn call on this Builder
     * passes that same instance on.
     */
    private Builder(Techniques animate) {
      technique = animate.createAnimator();
    }

    public Builder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    public Builder setInterpolator(Interpolator interpolator) {
      this.interpolator = interpolator;
      return this;
    }

    /**
     * -1 is accepted as the infinite value, and anything lower throws. For example, 3 stores
     * repeatCount 3 with repeat true, while 0 gives repeat false.
     */
    public Builder setRepeat(int repeat) {

      if (repeat < -1)
        throw new RuntimeException("Can not be less than -1, -1 is infinite loop");

      this.repeat = repeat != 0;
      this.repeatCount = repeat;
      return this;
    }

    public Builder addAnimatorListener(Animator.AnimatorListener listener) {
      listeners.add(listener);
      return this;
    }

    public Builder setPivot(float pivotX, float pivotY) {
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      return this;
    }

    /**
     * Starts the animation immediately. The returned handle is built only after playback has
     * begun.
     */
    public AnimationHandle playOn(View target) {
      this.target = target;
      return new AnimationHandle(new AnimatorPlayer(this).playAnimation(), this.target);
    }

  }

  public static final class AnimationHandle {
    private com.evmelia.partner.tool.app.view.AnimationBuilder animator;
    private View target;

    private AnimationHandle(com.evmelia.partner.tool.app.view.AnimationBuilder animator, View target) {
      this.target = target;
      this.animator = animator;
    }
  }
}
