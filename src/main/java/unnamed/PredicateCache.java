package unnamed;

import com.android.internal.util.Predicate;

import javax.annotation.Nullable;

public interface PredicateCache<K, V> {
    @Nullable
    CloseableReference<V> put(K key, CloseableReference<V> value);

    @Nullable
    CloseableReference<V> get(K key);

    /**
     * removeIf reports whether any entry was removed; removeAll reports how many were.
     */
    boolean removeIf(Predicate<K> predicate);

    int removeAll(Predicate<K> predicate);
}
