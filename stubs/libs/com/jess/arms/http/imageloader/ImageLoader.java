/* Stand-in for MVPArms (me.jessyan:arms, not served): loads images with Glide (served). */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import android.graphics.drawable.Drawable;

public class ImageLoader {

    /**
     * Loads with Glide directly in this stub, unlike MVPArms, whose ImageLoader hands the config
     * to its configured loading strategy.
     */
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        if (config instanceof ImageConfigImpl) {
            ImageConfigImpl impl = (ImageConfigImpl) config;
            if (impl.isCrossFade()) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            }
            if (impl.isCircle()) {
                request = request.transform(new CircleCrop());
            } else if (impl.getImageRadius() > 0) {
                request = request.transform(new RoundedCorners(impl.getImageRadius()));
            }
        }
        request.into(config.getImageView());
    }
}
