/*
 * Cache contract keyed by K whose values are CloseableReference objects; put and get may return
 * null, and entries whose keys match a predicate can be dropped, with removeIf returning a boolean
 * and removeAll a count.
 */
package unnamed;

import com.facebook.common.internal.Predicate;
import com.facebook.common.references.CloseableReference;

import javax.annotation.Nullable;

public interface PredicateCache<K, V> {
    @Nullable
    CloseableReference<V> put(K key, CloseableReference<V> value);

    @Nullable
    CloseableReference<V> get(K key);

    boolean removeIf(Predicate<K> predicate);

    int removeAll(Predicate<K> predicate);
}
