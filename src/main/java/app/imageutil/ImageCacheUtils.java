package app.imageutil;

import java.util.Comparator;

import com.nostra13.dcloudimageloader.cache.memory.MemoryCacheAware;

/**
 * cache utils for image loader & caching
 */
public final class ImageCacheUtils {

    /**
     * Removes the first cached entry whose key starts with the given prefix.
     * @param keyPrefix keyPrefix
     * @param cache cache
     */
    public static void removeKeysWithPrefix(String keyPrefix,MemoryCacheAware<String, ?> cache){
        Iterable<String> keys = cache.keys();
        for(String key: keys){
            if (key.startsWith(keyPrefix)){
                // Stopping right after remove() means keys is never iterated again once the cache
                // has changed.
                cache.remove(key);
                break;
            }
        }
    }

    /**
     * Only the text before the last '_' is compared, so one URI at two sizes compares equal. A key
     * without '_' throws StringIndexOutOfBoundsException.
     */
    public static Comparator<String> keyComparator(){
        return new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                String key1 = lhs.substring(0, lhs.lastIndexOf('_'));
                String key2 = rhs.substring(0,rhs.lastIndexOf('_'));
                return key1.compareTo(key2);
            }
        };
    }

    /**
     * For "a.png" and new ImageSize(100, 50) this gives "a.png_100x50".
     */
    public static String buildCacheKey(String imageUri,ImageSize size){
        final StringBuilder sb = new StringBuilder(imageUri);
        sb.append("_").append(size.getWidth()).append("x").append(size.getHeight());
        return sb.toString();
    }
}
