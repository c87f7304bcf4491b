/*
 * Groups source items into lists and emits them on a timer or when a list fills up. call wraps the
 * child in a SerializedSubscriber, takes one worker from the scheduler and picks an inner
 * subscriber. When timeSpan equals timeShift, a single list is swapped out every timeSpan.
 * Otherwise a new list opens every timeShift and each one lives for timeSpan. Both inner
 * subscribers guard their lists and a done flag with their own monitor and call the child outside
 * that lock; once done is set, items, ticks and late terminal events are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Collects the source items into lists, emitted periodically or once a list reaches the given count.
 *
 * @param <T> the item type of the source
 */
public final class BufferOperator<T> implements Observable2.Operator<List<T>, T> {
    public final long timeSpan;
    public final long timeShift;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    /**
     * The size limit is checked with == right after each add. A list holds at least one item at
     * that point, so a count of zero or below never triggers a size-based emit and only the timer
     * remains.
     */
    public final int count;

    public BufferOperator(long timeSpan, long timeShift, TimeUnit unit, int count, Scheduler2 scheduler) {
        this.timeSpan = timeSpan;
        this.timeShift = timeShift;
        this.unit = unit;
        this.count = count;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super List<T>> child) {
        Scheduler2.Worker w = scheduler.createWorker();

        SerializedSubscriber<List<T>> s = new SerializedSubscriber<List<T>>(child);

        if (timeSpan == timeShift) {
            // single window scenario
            SingleBufferSubscriber buffer = new SingleBufferSubscriber(s, w);
            // Adding the worker cancels its timers when this subscriber unsubscribes. Adding the
            // subscriber to the child carries the child's unsubscription upstream.
            buffer.add(w);
            child.add(buffer);

            buffer.scheduleEmit();

            return buffer;
        }
        // overlapping window scenario
        OverlappingBufferSubscriber buffer = new OverlappingBufferSubscriber(s, w);
        buffer.add(w);
        child.add(buffer);

        // One list is opened at once because scheduleCreate's first tick comes only after
        // timeShift; without it, items from that first interval would have no list to go into.
        buffer.createBuffer();
        buffer.scheduleCreate();

        return buffer;
    }

    public final class SingleBufferSubscriber extends Subscriber<T> {
        public final Subscriber<? super List<T>> child;
        public final Scheduler2.Worker worker;

        public List<T> buffer;
        public boolean done;

        public SingleBufferSubscriber(Subscriber<? super List<T>> child, Scheduler2.Worker w) {
            this.child = child;
            this.worker = w;
            this.buffer = new ArrayList<T>();
        }

        @Override
        public void onNext(T t) {
            List<T> toEmit = null;
            synchronized (this) {
                if (done) {
                    return;
                }
                buffer.add(t);
                // Example with count 3: the third item makes the size 3, so the full list is taken
                // out and a fresh one replaces it under the lock, and the child's onNext runs
                // after the lock is released.
                if (buffer.size() == count) {
                    toEmit = buffer;
                    buffer = new ArrayList<T>();
                }
            }
            if (toEmit != null) {
                child.onNext(toEmit);
            }
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                buffer = null;
            }
            child.onError(e);
            unsubscribe();
        }

        @Override
        public void onCompleted() {
            try {
                // Stopping the worker first cancels further periodic emits; a tick already running
                // is still held off by the done check.
                worker.unsubscribe();
                List<T> toEmit;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                    toEmit = buffer;
                    buffer = null;
                }
                // The remaining list is emitted even when empty. If that onNext throws, the error
                // is reported to the child and onCompleted is not sent.
                child.onNext(toEmit);
            } catch (Throwable t) {
                Exceptions2.reportError(t, child);
                return;
            }
            child.onCompleted();
            unsubscribe();
        }

        /**
         * Each tick hands out the current list even if no item arrived, so an idle source yields
         * one empty list per timeSpan. An exception from the child's onNext is reported against
         * this subscriber rather than rethrown.
         */
        public void emit() {
            List<T> toEmit;
            synchronized (this) {
                if (done) {
                    return;
                }
                toEmit = buffer;
                buffer = new ArrayList<T>();
            }
            try {
                child.onNext(toEmit);
            } catch (Throwable t) {
                Exceptions2.reportError(t, this);
            }
        }

        public void scheduleEmit() {
            worker.schedulePeriodically(new Action() {
                @Override
                public void call() {
                    emit();
                }
            }, timeSpan, timeSpan, unit);

        }
    }

    public final class OverlappingBufferSubscriber extends Subscriber<T> {
        public final Subscriber<? super List<T>> child;
        public final Scheduler2.Worker worker;

        /**
         * Open lists are kept in creation order, so the oldest comes first when several are
         * flushed together.
         */
        public final List<List<T>> buffers;

        public boolean done;

        public OverlappingBufferSubscriber(Subscriber<? super List<T>> child, Scheduler2.Worker w) {
            this.child = child;
            this.worker = w;
            this.buffers = new LinkedList<List<T>>();
        }

        @Override
        public void onNext(T t) {
            List<List<T>> toEmit = null;
            synchronized (this) {
                if (done) {
                    return;
                }
                // Each item goes into every open list. With timeSpan 2 and timeShift 1, two lists
                // overlap, so an item arriving between 1 and 2 lands in both. When timeShift
                // exceeds timeSpan, no list is open during the gaps and items arriving then are
                // dropped.
                for (Iterator<List<T>> it = buffers.iterator(); it.hasNext(); ) {
                    List<T> b = it.next();
                    b.add(t);

                    if (b.size() == count) {
                        // A list removed here because it reached count is later missing when
                        // emitBuffer runs for it, so it is not emitted twice.
                        it.remove();

                        if (toEmit == null) {
                            toEmit = new LinkedList<List<T>>();
                        }
                        toEmit.add(b);
                    }
                }
            }
            if (toEmit != null) {
                for (List<T> b : toEmit) {
                    child.onNext(b);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                buffers.clear();
            }
            child.onError(e);
            unsubscribe();
        }

        @Override
        public void onCompleted() {
            try {
                List<List<T>> toEmit;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                    // Open lists are copied under the lock and emitted oldest first after the lock
                    // is released.
                    toEmit = new LinkedList<List<T>>(buffers);
                    buffers.clear();
                }

                for (List<T> b : toEmit) {
                    child.onNext(b);
                }
            } catch (Throwable t) {
                Exceptions2.reportError(t, child);
                return;
            }

            child.onCompleted();
            unsubscribe();
        }

        public void createBuffer() {
            final List<T> b = new ArrayList<T>();
            synchronized (this) {
                if (done) {
                    return;
                }
                // The list is registered before its timer is scheduled, and this step is skipped
                // once done is set, so no timer exists for a list that was never opened.
                buffers.add(b);
            }
            worker.schedule(new Action() {
                @Override
                public void call() {
                    emitBuffer(b);
                }
            }, timeSpan, unit);
        }

        public void emitBuffer(List<T> buf) {
            boolean chill;
            synchronized (this) {
                if (done) {
                    return;
                }
                chill = false;
                for (Iterator<List<T>> it = buffers.iterator(); it.hasNext(); ) {
                    // The list is found by identity rather than equals, because two open lists can
                    // hold the same items. chill stays false when count already flushed this list.
                    if (it.next() == buf) {
                        it.remove();
                        chill = true;
                        break;
                    }
                }
            }
            if (chill) {
                try {
                    child.onNext(buf);
                } catch (Throwable t) {
                    Exceptions2.reportError(t, this);
                }
            }
        }

        public void scheduleCreate() {
            worker.schedulePeriodically(new Action() {
                @Override
                public void call() {
                    // Opens a new list every timeShift, starting one timeShift after subscription,
                    // because the first list was created directly in call.
                    createBuffer();
                }
            }, timeShift, timeShift, unit);
        }
    }
}
