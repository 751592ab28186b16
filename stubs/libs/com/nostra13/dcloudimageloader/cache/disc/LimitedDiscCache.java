/* Stand-in for Universal-Image-Loader 1.8 as repackaged by DCloud (com.nostra13.dcloudimageloader, not served): a disc cache that deletes its least recently used files once their total size (as getSize
 * counts it) passes the limit. */
package com.nostra13.dcloudimageloader.cache.disc;

import com.nostra13.dcloudimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LimitedDiscCache extends BaseDiscCache {
    private final int sizeLimit;
    private int cacheSize;
    /** Files in order of last use, oldest first. */
    private final Map<File, Long> lastUsage = new LinkedHashMap<>(16, 0.75f, true);

    public LimitedDiscCache(File cacheDir, FileNameGenerator fileNameGenerator, int sizeLimit) {
        super(cacheDir, fileNameGenerator);
        this.sizeLimit = sizeLimit;
        // Counts the existing files on the calling thread, unlike Universal-Image-Loader, which
        // does this on a background thread.
        File[] cached = cacheDir.listFiles();
        if (cached != null) {
            Arrays.sort(cached, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (File f : cached) {
                cacheSize += getSize(f);
                lastUsage.put(f, f.lastModified());
            }
        }
    }

    @Override
    public synchronized void put(String key, File file) {
        int valueSize = getSize(file);
        while (cacheSize + valueSize > sizeLimit && !lastUsage.isEmpty()) {
            File oldest = lastUsage.keySet().iterator().next();
            lastUsage.remove(oldest);
            cacheSize -= getSize(oldest);
            oldest.delete();
        }
        cacheSize += valueSize;
        long now = System.currentTimeMillis();
        file.setLastModified(now);
        lastUsage.put(file, now);
    }

    @Override
    public synchronized File get(String key) {
        File file = super.get(key);
        if (lastUsage.containsKey(file)) {
            long now = System.currentTimeMillis();
            file.setLastModified(now);
            lastUsage.put(file, now);
        }
        return file;
    }

    @Override
    public synchronized void clear() {
        lastUsage.clear();
        cacheSize = 0;
        super.clear();
    }

    protected abstract int getSize(File file);
}
