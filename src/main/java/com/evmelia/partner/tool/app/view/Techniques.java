/*
 * Maps each named animation to its class and builds a new AnimationBuilder by reflection through
 * the class's no-argument constructor, throwing an Error if that fails.
 */
package com.evmelia.partner.tool.app.view;

public enum Techniques {
    Pulse(PulseAnimation.class),
    PulseSmall(GentlePulseAnimation.class),
    Shake(ShakeAnimator.class);

    private Class animatorClazz;

    private Techniques(Class animatorClazz) {
        this.animatorClazz = animatorClazz;
    }

    public AnimationBuilder createAnimator() {
        try {
            return (AnimationBuilder) animatorClazz.newInstance();
        } catch (Exception e) {
            throw new Error("Can not init animatorClazz instance");
        }
    }
}
