/*
 * FilterSubscriber sits between the source and the downstream subscriber. It forwards requests and
 * cancellation upstream unchanged and passes each item down before testing it. A done flag keeps
 * later items and terminal events from reaching downstream once a match, an error or completion
 * has ended the stream.
 */
package unnamed;

/**
 * Relays every item and completes right after the first item that matches the predicate.
 */
public final class FlowableFilter<T> extends AbstractFlowableWithUpstream<T, T> {
    public final Predicate2<? super T> predicate;

    public FlowableFilter(Flowable<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {

        source.subscribe(new FilterSubscriber<>(s, predicate));
    }

    public static final class FilterSubscriber<T> implements FlowableSubscriber<T>, Subscription {

        public final Subscriber<? super T> actual;

        public final Predicate2<? super T> filterPredicate;

        public Subscription upstream;

        public boolean done;

        public FilterSubscriber(Subscriber<? super T> actual, Predicate2<? super T> predicate) {
            this.actual = actual;
            this.filterPredicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Only a subscription accepted by validate is stored and announced downstream.
            if (SubscriptionHelper.validate(upstream, s)) {
                this.upstream = s;

                actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // The item is emitted before the test, so the matching item itself reaches downstream.
            // For items 1, 2, 3 and a test of x == 2, downstream sees 1 and 2 and then completion.
            actual.onNext(t);

            boolean b;

            try {
                b = filterPredicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing predicate first cancels upstream and then routes the error through
                // onError, which sets done so that later items are dropped.
                upstream.cancel();
                onError(e);
                return;
            }

            if (b) {
                // done is set before cancelling, so items the source still sends are ignored and a
                // late onError goes to RxJavaPlugins.
                done = true;
                upstream.cancel();
                actual.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            actual.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            actual.onComplete();
        }

        @Override
        public void request(long n) {
            // Because every received item is emitted, downstream demand can pass straight through
            // without adjustment.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
