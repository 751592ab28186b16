/*
 * Pulses the target by scaling x to 1.3 and y to 1.2 and back, so it stretches wider than tall.
 */
package com.evmelia.partner.tool.app.view;

import android.animation.ObjectAnimator;
import android.view.View;

public class PulseAnimation extends AnimationBuilder {

  @Override
  public void animate(View target) {

    getAnimatorSet().playTogether(
        ObjectAnimator.ofFloat(target, "scaleY", 1,1.2f, 1),
        ObjectAnimator.ofFloat(target, "scaleX", 1, 1.3f, 1)
    );
  }
}
