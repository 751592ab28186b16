/* Stand-in for Universal-Image-Loader 1.8 as repackaged by DCloud (com.nostra13.dcloudimageloader, not served): a disc cache of image files. */
package com.nostra13.dcloudimageloader.cache.disc;

import java.io.File;

public interface DiscCacheAware {
    void put(String key, File file);

    File get(String key);

    void clear();
}
