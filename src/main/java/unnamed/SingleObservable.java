/*
 * Adapts es5 into he3: each subscription wraps the incoming observer in a DownstreamObserver and
 * passes it to source.b. The wrapper forwards onSubscribe only when j11.h(upstream, d) returns
 * true, and it hands itself downstream, so disposal goes through upstream. On success or error it
 * swaps upstream for j11.DISPOSED before forwarding.
 */
package unnamed;

public final class SingleObservable<T> extends he3<T> implements y92<T> {

    public final es5<T> source;

    public SingleObservable(es5<T> source) {
        this.source = source;
    }

    @Override
    public void V1(rg3<? super T> observer) {
        source.b(new DownstreamObserver<T>(observer));
    }

    @Override
    public es5<T> source() {
        return source;
    }

    public static final class DownstreamObserver<T>
            implements nr5<T>, a11 {
        public final rg3<? super T> downstream;

        public a11 upstream;

        public DownstreamObserver(rg3<? super T> downstream) {
            this.downstream = downstream;
        }


        @Override
        public void dispose() {
            // Must follow onSubscribe, since upstream is null until then; after disposing,
            // upstream is replaced by the marker.
            upstream.dispose();
            upstream = j11.DISPOSED;
        }


        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(a11 d) {
            if (j11.h(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // After a terminal event, isDisposed and dispose act on the j11.DISPOSED marker
            // instead of the finished upstream.
            upstream = j11.DISPOSED;
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            upstream = j11.DISPOSED;
            downstream.onError(e);
        }
    }
}
