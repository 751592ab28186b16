/*
 * Shakes a view sideways by animating translationX through pixel offsets that swing ±25, then ±15,
 * then ±6, and return to 0.
 */
package com.evmelia.partner.tool.app.view;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 左右抖动
 */
public class ShakeAnimator extends AnimationBuilder {

  @Override
  public void animate(View target) {

    getAnimatorSet().playTogether(
        ObjectAnimator.ofFloat(target, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
    );
  }
}
