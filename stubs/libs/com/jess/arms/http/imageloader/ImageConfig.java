/* Stand-in for MVPArms (me.jessyan:arms, not served): what to load (a URL, or a resource id)
 * into which view. */
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected Object url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public Object getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
