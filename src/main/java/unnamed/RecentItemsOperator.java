/*
 * Holds each value and passes it downstream only when a later value or completion finds it older
 * than the window, so nothing is emitted without a new event, and values still inside the window
 * at completion are not passed on.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

public class RecentItemsOperator<T> implements fz3.b<T, T> {

    /**
     * Converted once, so 2 seconds gives 2000.
     */
    public final long durationMillis;
    public final ke5 scheduler;

    public RecentItemsOperator(long duration, TimeUnit unit, ke5 scheduler) {
        this.durationMillis = unit.toMillis(duration);
        this.scheduler = scheduler;
    }

    @Override
    public b16<? super T> call(b16<? super T> s) {
        return new b16<T>(s) {
            public Deque<sa6<T>> items = new ArrayDeque<>();

            // Emits and drops every buffered item older than the time window.
            public final void evict(long now) {
                long limit = now - durationMillis;
                // With now 5000 and window 2000, an item stamped 2999 is emitted and one stamped
                // 3000 stays.
                while (!items.isEmpty() && items.getFirst().a() < limit) {
                    sa6<T> first = items.removeFirst();
                    s.onNext(first.b());
                }
            }

            @Override
            public void b() {
                evict(scheduler.b());
                s.b();
            }

            @Override
            public void onError(Throwable e) {
                s.onError(e);
            }

            @Override
            public void onNext(T t) {
                long now = scheduler.b();
                evict(now);
                // Appended after eviction, so a new item waits at least until the next event.
                items.offerLast(new sa6<>(now, t));
            }
        };
    }
}
