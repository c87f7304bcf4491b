/*
 * Subscribes to each non-null source in turn and signals the downstream observer only once all of
 * them have terminated. It completes if nothing failed and otherwise emits the combined collected
 * errors. Each inner subscriber shares a counter and a concurrent error queue. Every inner
 * subscription joins one composite, which the observer receives first so it can cancel the whole
 * group.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeArray implements Completable.OnSubscribe {

    public final Completable[] sources;

    public CompletableMergeArray(Completable[] sources) {
        this.sources = sources;
    }

    @Override
    public void call(final CompletableSubscriber observer) {
        final CompositeSubscription set = new CompositeSubscription();

        // One count per source plus one held by the loop itself, so sources that finish during
        // subscription cannot reach zero before the loop ends; e.g. 2 sources start the count at
        // 3.
        final AtomicInteger wip = new AtomicInteger(sources.length + 1);
        final Queue<Throwable> errors = new ConcurrentLinkedQueue<Throwable>();

        observer.onSubscribe(set);

        for (Completable c : sources) {
            // Once the observer cancels, the remaining sources are never subscribed and no
            // terminal signal is sent.
            if (set.isUnsubscribed()) {
                return;
            }

            // A null entry is recorded as an error and its count released at once, so the merge
            // still terminates, with an error.
            if (c == null) {
                errors.offer(new NullPointerException("A completable source is null"));
                wip.decrementAndGet();
                continue;
            }
            c.subscribe(new CompletableSubscriber() {
                @Override
                public void onSubscribe(SocketJob d) {
                    set.add(d);
                }
                @Override
                public void onError(Throwable e) {
                    errors.offer(e);
                    onSourceDone();
                }
                @Override
                public void onCompleted() {
                    onSourceDone();
                }
                public void onSourceDone() {
                    if (wip.decrementAndGet() == 0) {
                        if (errors.isEmpty()) {
                            observer.onCompleted();
                        } else {
                            observer.onError(ErrorCollector.combine(errors));
                        }
                    }
                }
            });
        }
        // Releases the loop's own count; with an empty array the count goes from 1 to 0 and the
        // observer completes right here.
        if (wip.decrementAndGet() == 0) {
            if (errors.isEmpty()) {
                observer.onCompleted();
            } else {
                observer.onError(ErrorCollector.combine(errors));
            }
        }
    }

}
