/*
 * Integer-to-Integer BaseLruCache whose createCache builds an LruCacheImpl from the inherited
 * keyframes.
 */
package unnamed;

import java.util.List;

public class IntegerLruCache extends BaseLruCache<Integer, Integer> {

    public IntegerLruCache () {
        super(100);
    }

    public IntegerLruCache(List<CacheEntryListener<Integer>> cacheEntryListeners) {
        super(cacheEntryListeners);
    }

    @Override
    public AbstractLruCache<Integer, Integer> createCache() {
        return new LruCacheImpl(keyframes);
    }

}
