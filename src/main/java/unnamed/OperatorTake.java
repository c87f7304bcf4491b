/*
 * Builds a subscriber that relays at most limit items downstream, then completes it and
 * unsubscribes from the source. The completed flag keeps onCompleted or onError from reaching the
 * subscriber more than once, including after the completion triggered by the limit. The wrapping
 * Producer caps the total demand passed upstream at limit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Operator that passes on at most {@code limit} items from the source and then completes.
 */
public final class OperatorTake<T> implements Observable2.Operator<T, T>{
     /**
      * Zero is allowed: call then completes the subscriber immediately and returns a parent that
      * is already unsubscribed.
      */
     public final int limit;

    public OperatorTake(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("limit >= 0 required but it was " + limit);
        }
        this.limit = limit;
    }
    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        final Subscriber<T> parent = new Subscriber<T>() {

            public int count;

            public boolean completed;

            @Override
            public void onCompleted() {
                if (!completed) {
                    completed = true;
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!completed) {
                    completed = true;
                    try {
                        subscriber.onError(e);
                    } finally {
                        unsubscribe();
                    }
                }
            }

            @Override
            public void onNext(T i) {
                if (isUnsubscribed()) {
                    return;
                }
                // The count rises before the check, so items past the limit are dropped; e.g. with
                // limit 2 the second item is relayed and then triggers completion.
                int c = ++count;
                if (c <= limit) {
                    // Decided before onNext so that completion follows delivery of the last
                    // allowed item.
                    boolean stop = c == limit;
                    subscriber.onNext(i);

                    if (stop && !completed) {
                        completed = true;
                        try {
                            subscriber.onCompleted();
                        } finally {
                            unsubscribe();
                        }
                    }
                }
            }

            @Override
            public void setProducer(final Producer producer) {
                subscriber.setProducer(new Producer() {
                    /** Tracks the number of items requested upstream. */
                    final AtomicLong requested = new AtomicLong(0);

                    @Override
                    public void request(long n) {
                        if (n > 0 && !completed) {
                            for (;;) {
                                long current = requested.get();
                                // Grants no more than what remains of limit; e.g. limit 5 with 3
                                // already requested and n = 10 forwards only 2, and once requested
                                // reaches limit nothing more is asked.
                                long upstreamRequest = Math.min(n, limit - current);
                                if (upstreamRequest == 0) {
                                    break;
                                }
                                // If another thread changed requested between the read and this
                                // update, the loop retries, so concurrent requests together never
                                // exceed limit.
                                if (requested.compareAndSet(current, current + upstreamRequest)) {
                                    producer.request(upstreamRequest);
                                    break;
                                }
                            }
                        }
                    }
                });
            }
        };

        // With limit 0 no item is wanted, so completion is sent before any source subscription
        // happens.
        if (limit == 0) {
            subscriber.onCompleted();
            parent.unsubscribe();
        }
        subscriber.add(parent);

        return parent;
    }
}
