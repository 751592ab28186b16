/* Stand-in for Universal-Image-Loader 1.8 as repackaged by DCloud (com.nostra13.dcloudimageloader, not served): a disc cache whose files live in one folder, named by a FileNameGenerator. */
package com.nostra13.dcloudimageloader.cache.disc;

import com.nostra13.dcloudimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public abstract class BaseDiscCache implements DiscCacheAware {
    protected File cacheDir;
    private final FileNameGenerator fileNameGenerator;

    public BaseDiscCache(File cacheDir, FileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public File get(String key) {
        return new File(cacheDir, fileNameGenerator.generate(key));
    }

    @Override
    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
