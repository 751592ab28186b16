/*
 * Fades and shrinks ViewPager pages as they move off center; pages more than one page width away
 * sit at half opacity and 90% scale.
 */
package com.evmelia.partner.tool.app.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 画廊效果：两侧页面缩小并半透明
 */
public class GalleryTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0.5f);
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
        } else if (position <= 0) {
            page.setAlpha(0.5f + 0.5f * (position + 1));
        } else {
            page.setAlpha(0.5f + (1 - position) * 0.5f);
        }

        if (!(position < -1 || position > 1)) {
            // Scale reaches its 0.9 floor at |position| 0.1 (0.05 gives 0.95), while alpha falls
            // linearly from 1 at 0 to 0.5 at ±1.
            float scale = Math.max(0.9f, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
