/*
 * A Scroller that eases out with a quintic curve by default and can be switched to zero-duration
 * scrolls that jump straight to the target.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class QuinticScroller extends Scroller {
    private static final Interpolator QUINTIC_OUT =
            new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    // Maps t to (t-1)^5 + 1: 0 gives 0, 0.5 gives 0.96875 and 1 gives 1, so most
                    // of the motion happens early.
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            };
    public boolean noDuration;

    public QuinticScroller(Context context) {
        this(context, QUINTIC_OUT);
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // With duration 0, the scroll reaches its final position on the first offset update.
        if(noDuration){
            super.startScroll(startX, startY, dx, dy, 0);
        }else{
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public QuinticScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setNoDuration(boolean b){
        noDuration = b;
    }
}
