/*
 * Declares a string-keyed store of entries of type C with a settable expiry; TIMEOUT_MS works out
 * to 30 × 60 × 1000 = 1,800,000 ms, thirty minutes.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface CacheStore<C> {
    long TIMEOUT_MS = 30 * 60 * 1000;
    int UNLIMITED = Integer.MAX_VALUE;

    Set<String> keys();

    Collection<C> values();

    C put(String key, long moduleId);

    C get(String key);

    void remove(String key);

    int size();

    void setExpiry(long expiry);
}
