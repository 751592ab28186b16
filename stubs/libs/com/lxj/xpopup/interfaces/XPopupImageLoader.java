/* Stand-in for XPopup (com.lxj:xpopup, not served): loads a picture into the image viewer. */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** The picture as a file (for saving), or null. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
