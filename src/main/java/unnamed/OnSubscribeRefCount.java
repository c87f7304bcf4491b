package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes each subscriber to the source and connects the source once
 * the given number of subscribers has been reached.
 *
 * @param <T>
 *            the value type
 */
public final class OnSubscribeRefCount<T> extends AtomicInteger implements Observable.OnSubscribe<T> {

    final ConnectableObservable<? extends T> source;
    final int numberOfSubscribers;
    final Action1<? super SocketJob> connection;

    public OnSubscribeRefCount(ConnectableObservable<? extends T> source,
                               int numberOfSubscribers, Action1<? super SocketJob> connection) {
        // The count starts at 0 and incrementAndGet first returns 1, so a value of zero or less
        // would never trigger connect.
        if (numberOfSubscribers <= 0) {
            throw new IllegalArgumentException("numberOfSubscribers > 0 required");
        }

        this.source = source;
        this.numberOfSubscribers = numberOfSubscribers;
        this.connection = connection;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        // Subscribing before counting means the subscriber that triggers connect is already
        // attached and misses no item.
        source.subscribe(SubscriberWrapper.wrap(subscriber));
        // The count is this object itself. Connect fires only when it equals numberOfSubscribers
        // exactly: with 2, the second subscriber connects and a third only subscribes.
        if (incrementAndGet() == numberOfSubscribers) {
            source.connect(connection);
        }
    }

}
