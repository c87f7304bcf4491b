package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

/**
 * A class for applying multiple {@link Transformation}s to a single resource.
 *
 * <p> Transformations are applied in the iteration order of the input collection. </p>
 *
 * @param <T> The type of the data contained by the resource.
 */
public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    /**
     * Creates a MultiTransformation that will apply the given array of Transformations
     * in its iteration order.
     *
     * @param transformations The array of transformations.
     */
    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList keeps the caller's array as its backing store, so later writes to that
        // array change this transformation.
        this.transformations = Arrays.asList(transformations);
    }

    /**
     * Creates a MultiTransformation that will apply the given collection of Transformations in
     * its iteration order.
     *
     * @param transformations The collection of transformations.
     */
    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }

        // The collection is stored as given. Its iteration order defines both the application
        // order and the cache key.
        this.transformations = transformations;
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                                              int outWidth, int outHeight) {
        Resource<T> previous = resource;

        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);

            // Intermediate results are recycled once replaced, but never the caller's input and
            // never a resource the next transformation returned unchanged. For A then B, A's
            // output is recycled after B unless B returned it.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return previous;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Keys are fed in the same order that transform applies the transformations, so reordering
        // them changes the disk cache key.
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // Equality delegates to the collections. Two lists must hold equal transformations in
            // the same order.
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same collection that equals compares, keeping the two consistent.
        return transformations.hashCode();
    }
}
