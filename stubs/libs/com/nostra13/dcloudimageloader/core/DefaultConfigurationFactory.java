/* Stand-in for Universal-Image-Loader 1.8 as repackaged by DCloud (com.nostra13.dcloudimageloader, not served): the default parts of the loader's configuration. */
package com.nostra13.dcloudimageloader.core;

import com.nostra13.dcloudimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.dcloudimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class DefaultConfigurationFactory {

    public static FileNameGenerator createFileNameGenerator() {
        return new HashCodeFileNameGenerator();
    }
}
