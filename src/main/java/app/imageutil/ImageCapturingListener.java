/*
 * Loading listener that keeps the bitmap from the last successful load; it stays null until
 * onLoadingComplete runs.
 */
package app.imageutil;

import android.graphics.Bitmap;
import android.view.View;

public class ImageCapturingListener extends ImageLoadingAdapter {
    private Bitmap loadedBitmap;

    public Bitmap getLoadedBitmap() {
        return loadedBitmap;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Each completed load overwrites the previous bitmap.
        this.loadedBitmap = loadedImage;
    }
}
