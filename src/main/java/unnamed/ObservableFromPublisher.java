/*
 * Bridges a Publisher into pc0: each Z0 call subscribes a new FromPublisherObserver, which passes
 * completion and errors on to the downstream ke0. When the subscription arrives, the observer
 * gives itself to downstream.onSubscribe as the handle whose dispose cancels that subscription and
 * whose isDisposed checks for the r16.CANCELLED marker.
 */
package unnamed;

public final class ObservableFromPublisher<T> extends pc0 {

    public final Publisher<T> source;

    public ObservableFromPublisher(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void Z0(final ke0 downstream) {
        source.d(new FromPublisherObserver<T>(downstream));
    }

    public static final class FromPublisherObserver<T>
            implements mv1<T>, a11 {

        public final ke0 downstream;

        public l16 subscription;

        public FromPublisherObserver(ke0 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T t) {

        }

        @Override
        public void c(l16 subscription) {
            // The store, the onSubscribe call and the Long.MAX_VALUE request run only when r16.k
            // returns true, and in that order, so the downstream holds its handle before any
            // demand is signalled.
            if (r16.k(this.subscription, subscription)) {
                this.subscription = subscription;
                downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = r16.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == r16.CANCELLED;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }
    }
}
