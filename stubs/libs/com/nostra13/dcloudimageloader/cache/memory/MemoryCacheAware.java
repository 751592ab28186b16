/* Stand-in for Universal-Image-Loader 1.8 as repackaged by DCloud (com.nostra13.dcloudimageloader, not served): a memory cache of decoded images by key. */
package com.nostra13.dcloudimageloader.cache.memory;

import java.util.Collection;

public interface MemoryCacheAware<K, V> {
    boolean put(K key, V value);

    V get(K key);

    void remove(K key);

    Collection<K> keys();

    void clear();
}
