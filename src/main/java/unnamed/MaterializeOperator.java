package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Turns each item and the terminal event of the source into a {@link Notification}
 * that is passed to the child {@link Subscriber}.
 */
public final class MaterializeOperator<T> implements Observable.Operator<Notification<T>, T> {

    /**
     * Holder to instantiate MaterializeOperator singleton instances only when needed.
     */
    public static final class Holder {

        /**
         * A singleton instance.
         */
        public static final MaterializeOperator<Object> INSTANCE = new MaterializeOperator<Object>();
    }

    /**
     * @return a singleton instance of the operator.
     */
    @SuppressWarnings({"unchecked", "cast"})
    public static <T> MaterializeOperator<T> instance() {
        // The operator keeps no per-type state, so one shared instance is cast to any T.
        return (MaterializeOperator<T>) Holder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Notification<T>> child) {
        final MaterializeSubscriber<T> parent = new MaterializeSubscriber<>(child);
        // Adding parent to child means that unsubscribing the child also cancels the upstream
        // subscription.
        child.add(parent);
        child.setProducer(new Producer() {

            @Override
            public void request(long n) {
                // Requests of zero or less are ignored.
                if (n > 0) {
                    parent.requestMore(n);
                }
            }

        });

        return parent;
    }

    public static class MaterializeSubscriber<T> extends Subscriber<T> {

        public final Subscriber<? super Notification<T>> child;
        public final AtomicLong requested;
        public volatile Notification<T> notification;

        public boolean emitting; // guarded by `this`
        public boolean missed; // guarded by `this`

        public MaterializeSubscriber(Subscriber<? super Notification<T>> child) {
            this.child = child;
            this.requested = new AtomicLong();
        }

        @Override
        public void onStart() {
            // Requesting 0 keeps the source from emitting until the child asks for items through
            // the producer.
            request(0);
        }

        @Override
        public void onCompleted() {
            notification = Notification.createOnCompleted();
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // The error is held until there is demand, and it is also reported to RxJavaHooks.
            notification = Notification.createOnError(e);
            RxJavaHooks.onError(e);
            drain();
        }

        @Override
        public void onNext(T t) {
            // Items are passed through immediately, and each one consumes one unit of requested.
            child.onNext(Notification.createOnNext(t));

            // backpressure: we only get here if there is a request, so decrement
            decrementRequested();
        }

        public final void decrementRequested() {
            // atomically decrement by 1 unless the request is unbounded
            AtomicLong localRequested = requested;
            while (true) {
                long r = localRequested.get();
                // Long.MAX_VALUE means unbounded and is never decremented. A request of 3 drops to
                // 2 after one item.
                if (r == Long.MAX_VALUE) {
                    // do not decrement
                    return;
                } else if (localRequested.compareAndSet(r, r - 1)) {
                    // successful decrement
                    return;
                }// else retry
            }
        }

        public final void drain() {
            synchronized (this) {
                if (emitting) {
                    missed = true;
                    return;
                }
                emitting = true;
            }
            AtomicLong localRequested = requested;
            while (true) {
                if (child.isUnsubscribed()) {
                    return;
                }
                // we need to emit if there is something to emit and requested > 0
                Notification<T> localNotification = notification;

                // The terminal notification is delivered only when demand is outstanding. It is
                // cleared first so it is emitted at most once. The child is then completed,
                // because the materialized stream ends normally even after an error.
                if (localNotification != null && localRequested.get() > 0) {
                    notification = null;
                    // emit the notification
                    child.onNext(localNotification);

                    if (!child.isUnsubscribed()) {
                        child.onCompleted();
                    }
                    return;
                }
                synchronized (this) {
                    if (!missed) {
                        emitting = false;
                        return;
                    }
                    missed = false;
                }
            }
        }

        public void requestMore(long n) {
            // Demand is added with saturation at Long.MAX_VALUE and forwarded upstream. drain then
            // delivers any terminal notification that was waiting for demand.
            BackpressureUtils.getAndAddRequest(requested, n);
            request(n);
            drain();
        }

    }

}
