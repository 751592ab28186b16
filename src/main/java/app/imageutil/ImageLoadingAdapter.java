/*
 * The class is not abstract, so a plain instance also serves as a listener that ignores every
 * loading event.
 */
package app.imageutil;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.dcloudimageloader.core.assist.FailReason;

/**
 * {@link ImageLoadingListener} with empty methods: extend it and override only the callbacks needed.
 */
public class ImageLoadingAdapter implements ImageLoadingListener {

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    /**
     * failReason is dropped here; a subclass must override this method to react to load errors.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
