/*
 * Image disc cache whose limit is the sum of file lengths in bytes; the short constructor uses the
 * library's default file name generator.
 */
package app.cache.disk;

import com.nostra13.dcloudimageloader.cache.disc.LimitedDiscCache;
import com.nostra13.dcloudimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.dcloudimageloader.core.DefaultConfigurationFactory;
import com.jess.arms.utils.LogUtils;

import java.io.File;

public class TotalSizeDiskCache extends LimitedDiscCache {
    public TotalSizeDiskCache(File cacheDir, int maxCacheSize) {
        this(cacheDir, DefaultConfigurationFactory.createFileNameGenerator(), maxCacheSize);
    }

    public TotalSizeDiskCache(File cacheDir, FileNameGenerator fileNameGenerator, int maxCacheSize) {
        super(cacheDir, fileNameGenerator, maxCacheSize);
        // 2097152 bytes is 2 MiB, so a limit below that only logs a warning and is still used.
        if (maxCacheSize < 2097152) {
            LogUtils.warnInfo(String.format("You set too small disc cache size (less than %1$d Mb)", 2));
        }
    }

    // 按文件字节数计算大小
    @Override
    protected int getSize(File file) {
        return (int) file.length();
    }
}
