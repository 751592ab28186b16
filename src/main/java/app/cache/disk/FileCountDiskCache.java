/*
 * Image disc cache whose limit counts files rather than bytes: each file weighs 1, so maxCount
 * caps how many files are kept.
 */
package app.cache.disk;

import com.nostra13.dcloudimageloader.cache.disc.LimitedDiscCache;
import com.nostra13.dcloudimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class FileCountDiskCache extends LimitedDiscCache {
    public FileCountDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxCount) {
        super(cacheDir, fileNameGenerator, maxCount);
    }

    // 每个文件按 1 计数
    @Override
    protected int getSize(File file) {
        return 1;
    }
}
