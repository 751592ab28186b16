/* Stand-in for AndroidVideoCache (com.danikula:videocache, not served; a local caching proxy, so
 * plain): keeps its settings and hands back the original URL; shutdown stops it. */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxCacheSize;
    private boolean running = true;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
    }

    /** The URL to play; without a running cache it is the original one. */
    public String getProxyUrl(String url) {
        // Always the given URL here; the library returns a local proxy URL, or the cached file's
        // URI once the file is fully cached.
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }

    public boolean isRunning() {
        return running;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    public void shutdown() {
        running = false;
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512 * 1024 * 1024;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            this.cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
