/* Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served; a renderer, so plain): holds the video cache
 * proxy the players share. */
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class ProxyCacheManager {
    private static ProxyCacheManager sInstance;
    private HttpProxyCacheServer proxy;

    public static synchronized ProxyCacheManager instance() {
        if (sInstance == null) {
            sInstance = new ProxyCacheManager();
        }
        return sInstance;
    }

    public void setProxy(HttpProxyCacheServer proxy) {
        this.proxy = proxy;
    }

    /** The shared proxy, made with the defaults (or in {@code file}) when none is set. */
    public static HttpProxyCacheServer getProxy(Context context, File file) {
        ProxyCacheManager manager = instance();
        if (manager.proxy == null) {
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context.getApplicationContext());
            if (file != null) {
                builder.cacheDirectory(file);
            }
            manager.proxy = builder.build();
        }
        return manager.proxy;
    }
}
