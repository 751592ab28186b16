/*
 * Animation subclass that adds nothing, so it keeps the base Animation behaviour.
 */
package com.evmelia.partner.tool.app.view;

import android.view.animation.Animation;

class EmptyAnimation extends Animation {
}
