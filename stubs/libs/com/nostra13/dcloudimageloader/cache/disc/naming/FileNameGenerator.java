/* Stand-in for Universal-Image-Loader 1.8 as repackaged by DCloud (com.nostra13.dcloudimageloader, not served): names the cache file of an image URI. */
package com.nostra13.dcloudimageloader.cache.disc.naming;

public interface FileNameGenerator {
    String generate(String imageUri);
}
