/*
 * Keeps source values in a bounded ArrayDeque and drains them to the downstream b16 through the vl
 * helpers. call builds a TakeLastSubscriber, hands it to downstream.y, installs an at4 on
 * downstream.I whose request forwards to request2, and returns the subscriber. request2 and b pass
 * the same requested counter, queue and downstream to vl.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Operator that emits only the last {@code count} items emitted by the source.
 *
 * @param <T> the value type
 */
public final class TakeLastOperator<T> implements fz3.b<T, T> {

    public final int count;

    public TakeLastOperator(final int count) {
        // A count of zero passes this check; only negative values throw.
        if (count < 0) {
            throw new IndexOutOfBoundsException("count cannot be negative");
        }
        this.count = count;
    }

    @Override
    public b16<? super T> call(final b16<? super T> downstream) {
        final TakeLastSubscriber<T> subscriber = new TakeLastSubscriber<T>(downstream, count);
        downstream.y(subscriber);
        downstream.I(new at4() {

            @Override
            public void request(long n) {
                subscriber.request2(n);
            }

        });
        return subscriber;
    }

    public static final class TakeLastSubscriber<T> extends b16<T> implements q12<Object, T> {
        public final b16<? super T> downstream;
        public final int limit;
        /**
         * Demand counter shared with the vl helpers by both request2 and b.
         */
        public final AtomicLong requested;
        public final ArrayDeque<Object> queue;

        public TakeLastSubscriber(b16<? super T> downstream, int limit) {
            this.downstream = downstream;
            this.limit = limit;
            this.requested = new AtomicLong();
            this.queue = new ArrayDeque<Object>();
        }

        @Override
        public void onNext(T t) {
            // Keep at most limit items, dropping the oldest one
            if (queue.size() == limit) {
                // With limit 3 and a, b, c already stored, the arrival of d polls a from the head,
                // leaving b, c, d.
                queue.poll();
            }
            // The queue holds Object, so each value is stored as wrapped by ww3.j, and call
            // applies ww3.e to turn a stored Object back into T.
            queue.offer(ww3.j(t));
        }

        public void request2(long n) {
            // Zero and negative requests are ignored and never reach vl.h.
            if (n > 0) {
                vl.h(requested, n, queue, downstream, this);
            }
        }

        @Override
        public void b() {
            vl.e(requested, queue, downstream, this);
        }

        @Override
        public T call(Object t) {
            return ww3.e(t);
        }

        @Override
        public void onError(Throwable e) {
            // Buffered values are discarded before the error is passed on.
            queue.clear();
            downstream.onError(e);
        }

    }


}
