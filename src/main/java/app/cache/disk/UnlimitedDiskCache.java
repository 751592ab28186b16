package app.cache.disk;

import diskcache.BaseDiskCache;
import naming.FileNameGenerator;
import defaults.CacheDefaults;

import java.io.File;

public class UnlimitedDiskCache extends BaseDiskCache {
    /**
     * Without a name generator, the default one from CacheDefaults is used.
     */
    public UnlimitedDiskCache(File cacheDir) {
        this(cacheDir, CacheDefaults.createFileNameGenerator());
    }

    public UnlimitedDiskCache(File cacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, fileNameGenerator);
    }

    @Override
    public void put(String imageUri, File imageFile) {

    }
}
