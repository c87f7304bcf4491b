/*
 * Applies a mapper function to each item a source emits and passes the result downstream, with
 * support for operator fusion. subscribeActual wraps the downstream observer in a MapObserver and
 * subscribes it to the source. In fused mode the downstream pulls values through poll, which maps
 * each queued item, instead of receiving them in onNext.
 */
package unnamed;

import java.util.Objects;

public final class MapObservable<T, U> extends SourceOperator<T, U> {

    public final MapFunction<? super T, ? extends U> mapper;

    public MapObservable(StreamSource<T> source, MapFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer3<? super U> t) {
        source.subscribe(new MapObserver<T, U>(t, mapper));
    }

    public static final class MapObserver<T, U> extends FuseableObserverBase<T, U> {

        public final MapFunction<? super T, ? extends U> mapper;

        public MapObserver(Observer3<? super U> actual, MapFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // In fused mode the null only signals that items are ready; the downstream then calls
            // poll.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                // A thrown exception or a null result goes to fail, and nothing is emitted for
                // that item.
                v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        @MaybeNull
        public U poll() throws Throwable {
            T t = queue.poll();
            // A null from the queue means it is empty, so poll returns null without calling the
            // mapper.
            return t != null ? Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

        @Override
        public int requestFusion(int mode) {
            return enableFusion(mode);
        }
    }
}
