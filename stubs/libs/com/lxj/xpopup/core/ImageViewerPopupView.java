/* Stand-in for XPopup (com.lxj:xpopup, not served): a full-screen black viewer showing one picture
 * loaded through the XPopupImageLoader; a tap or Back closes it. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Builds the Dialog on the first show and reuses it for later calls; the loader fills the view as
 * position 0.
 */
public class ImageViewerPopupView {
    private final Context context;
    private final ImageView srcView;
    private final Object url;
    private final XPopupImageLoader imageLoader;
    private Dialog dialog;

    public ImageViewerPopupView(Context context, ImageView srcView, Object url, XPopupImageLoader imageLoader) {
        this.context = context;
        this.srcView = srcView;
        this.url = url;
        this.imageLoader = imageLoader;
    }

    public ImageViewerPopupView show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(Color.BLACK);
            // The source view's drawable shows at once, until the loader replaces it.
            if (srcView != null && srcView.getDrawable() != null) {
                imageView.setImageDrawable(srcView.getDrawable());
            }
            imageView.setOnClickListener(v -> dismiss());
            dialog.setContentView(imageView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (imageLoader != null && url != null) {
                imageLoader.loadImage(0, url, imageView);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
