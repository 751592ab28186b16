/*
 * Disc cache built on BaseDiscCache with no size or count limit; the one-argument constructor
 * supplies the library's default file name generator.
 */
package app.cache.disk;

import com.nostra13.dcloudimageloader.cache.disc.BaseDiscCache;
import com.nostra13.dcloudimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.dcloudimageloader.core.DefaultConfigurationFactory;

import java.io.File;

public class UnlimitedDiskCache extends BaseDiscCache {
    public UnlimitedDiskCache(File cacheDir) {
        this(cacheDir, DefaultConfigurationFactory.createFileNameGenerator());
    }

    public UnlimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, fileNameGenerator);
    }

    @Override
    public void put(String imageUri, File imageFile) {

    }
}
