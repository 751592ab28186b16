/*
 * Pulses the target by scaling both axes from 1 to 1.2 and back, with both animators played
 * together.
 */
package com.evmelia.partner.tool.app.view;

import android.animation.ObjectAnimator;
import android.view.View;

public class GentlePulseAnimation extends AnimationBuilder {

  @Override
  public void animate(View target) {

    getAnimatorSet().playTogether(
        ObjectAnimator.ofFloat(target, "scaleY", 1,1.2f, 1),
        ObjectAnimator.ofFloat(target, "scaleX", 1, 1.2f, 1)
    );
  }
}
