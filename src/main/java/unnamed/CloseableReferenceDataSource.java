/*
 * An AbstractDataSource for CloseableReference results, built by create or the constructor from a
 * producer, an Executor2 and a request listener. Each value is routed through CloseableReference
 * helpers on its way in and out.
 */
package unnamed;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class CloseableReferenceDataSource<T> extends AbstractDataSource<CloseableReference<T>> {
    public static <T> DataSource<CloseableReference<T>> create(
            Producer<CloseableReference<T>> producer,
            Executor2 executor,
            RequestListener requestListener) {
        return new CloseableReferenceDataSource<T>(producer, executor, requestListener);
    }

    public CloseableReferenceDataSource(
            Producer<CloseableReference<T>> producer,
            Executor2 executor,
            RequestListener requestListener) {
        super(producer, executor, requestListener);
    }

    @Override
    public void e(CloseableReference<T> result) {
        CloseableReference.f(result);
    }

    @Nullable
    @Override
    public CloseableReference<T> getResult() {
        // The stored result is passed through CloseableReference.d before it is returned, instead
        // of being handed out directly.
        return CloseableReference.d(super.getResult());
    }

    @Override
    public void v(CloseableReference<T> result, boolean isLast) {
        // Each incoming result goes through CloseableReference.d before the superclass v sees it,
        // while e hands results to CloseableReference.f.
        super.v(CloseableReference.d(result), isLast);
    }
}
