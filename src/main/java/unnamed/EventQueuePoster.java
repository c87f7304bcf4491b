/*
 * Runs subscriber calls for queued events as a task on the EventBus executor. enqueue adds a
 * pending post to the shared queue and, holding this object's lock, submits this Runnable only
 * while running is false, so at most one run is scheduled at a time. run hands posts to
 * eventBus.invokeSubscriber until none comes back, then clears running so the next enqueue
 * schedules it again.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/***
 * A simple poster using a single thread to process enqueued events.
 */
public final class EventQueuePoster implements Runnable {

    public final EventBus eventBus;
    public final xl4 queue;

    public volatile boolean running;

    public EventQueuePoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new xl4();
    }

    public void enqueue(n16 subscription, Object event) {
        final wl4 pendingPost = wl4.a(subscription, event);
        synchronized (this) {
            queue.a(pendingPost);
            if (!running) {
                running = true;
                eventBus.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean cleared = false;
        try {
            try {
                for (;;) {
                    wl4 pendingPost = queue.c(1000);
                    if (pendingPost == null) {
                        // A null first fetch is checked again under the lock that enqueue uses, so
                        // a post added in between is either taken here or finds running false and
                        // schedules a new run.
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.b();
                            if (pendingPost == null) {
                                running = false;
                                cleared = true;
                                return;
                            }
                        }
                    }

                    eventBus.invokeSubscriber(pendingPost);
                }
            } catch (InterruptedException e) {
                new StringBuilder().append(Thread.currentThread().getName()).append(" was interruppted");
            }
        } finally {
            // Reached when the loop ends any way other than the empty-queue return; clearing
            // running lets the next enqueue submit a fresh run.
            if (!cleared) {
                running = false;
            }
        }
    }
}
