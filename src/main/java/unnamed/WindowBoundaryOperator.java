/*
 * Splits an upstream stream into consecutive windows, each a UnicastSubject given to the child as
 * an Observable2. The next window opens when the current boundary stream from the factory emits
 * its first item. call opens the first window through drainLoop, and each new window releases the
 * previous boundary and subscribes a fresh one. Values, rotations and terminal events are
 * serialized by one emitter loop: a caller that finds emitting false under lock becomes the
 * emitter, while others append to queue and return. For example, a and b go into window W1; the
 * boundary emits, b() is called on W1 and W2 goes to the child; c then goes into W2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WindowBoundaryOperator<T, U> implements Observable2.Operator<Observable2<T>, T> {

    /** Queue marker that requests a new window. */
    public static final Object NULL_SENTINEL = new Object();

    /**
     * Called once per window in createNewWindow. If it throws, the child gets that error and no
     * boundary is subscribed.
     */
    public final ObservableFactory<? extends Observable2<? extends U>> boundaryFactory;

    public WindowBoundaryOperator(ObservableFactory<? extends Observable2<? extends U>> boundary) {
        this.boundaryFactory = boundary;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super Observable2<T>> t) {
        WindowSubscriber<T, U> ws = new WindowSubscriber<>(t, boundaryFactory);
        t.y(ws);

        // Opens the first window before the subscriber is returned to the upstream. Without it no
        // window or boundary would exist, so every value would be dropped.
        ws.drainLoop();

        return ws;
    }

    public static final class WindowSubscriber<T, U> extends Subscriber<T> {

        public final Subscriber<? super Observable2<T>> child;

        public final ObservableFactory<? extends Observable2<? extends U>> boundaryFactory;

        public final Object lock;

        public final CompositeSubscription subscriptions;

        public boolean emitting;
        public List<Object> queue;

        /**
         * Both fields hold the same UnicastSubject: values go in through the subject side, and the
         * child gets the observable side. Both are null before the first window and after a
         * terminal event, and emitToWindow then drops values.
         */
        public Subject<T> windowSubject;
        public Observable2<T> windowObservable;

        private BoundarySubscriber<T, U> currentBoundary;

        public WindowSubscriber(Subscriber<? super Observable2<T>> child,
                                ObservableFactory<? extends Observable2<? extends U>> boundaryFactory) {
            super();
            this.child = new SerializedSubscriber<>(child);
            this.lock = new Object();
            this.subscriptions = new CompositeSubscription();
            this.boundaryFactory = boundaryFactory;
            y(subscriptions);
        }

        @Override
        public void onStart() {
            S(Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            boolean windowReset = false;
            List<Object> localQueue;
            synchronized (lock) {
                if (emitting) {
                    if (queue == null) {
                        queue = new ArrayList<>();
                    }
                    queue.add(t);
                    return;
                }
                localQueue = queue;
                queue = null;
                emitting = true;
                windowReset = true;
            }

            // stays true until the emitting flag has been cleared inside the lock
            boolean once = true;
            try {
                do {
                    // Entries queued before this call precede t, so they are replayed first. The
                    // loop then keeps draining whatever other threads queue in the meantime.
                    replayQueue(localQueue);

                    if (windowReset) {
                        windowReset = false;
                        emitToWindow(t);
                    }

                    synchronized (lock) {
                        localQueue = queue;
                        queue = null;
                        if (localQueue == null) {
                            emitting = false;
                            once = false;
                            return;
                        }
                    }
                } while (!child.e());
            } finally {
                // Reached with once still true when replay throws or when the loop ends because
                // child.e() returned true. Without this reset, emitting would stay true and every
                // later event would be queued and never delivered.
                if (once) {
                    synchronized (lock) {
                        emitting = false;
                    }
                }
            }
        }

        public void drainLoop() {
            List<Object> localQueue;
            boolean once = true;
            synchronized (lock) {
                if (emitting) {
                    if (queue == null) {
                        queue = new ArrayList<>();
                    }
                    // A rotation requested while another thread emits is queued in order. With [x]
                    // pending and a boundary firing, the queue becomes [x, NULL_SENTINEL], so x
                    // lands in the old window before the new one opens.
                    queue.add(NULL_SENTINEL);
                    return;
                }
                localQueue = queue;
                queue = null;
                emitting = true;

            }
            boolean windowReset = true;
            try {
                do {
                    replayQueue(localQueue);

                    if (windowReset) {
                        windowReset = false;
                        rotateWindow();
                    }

                    synchronized (lock) {
                        localQueue = queue;
                        queue = null;
                        if (localQueue == null) {
                            emitting = false;
                            once = false;
                            return;
                        }
                    }
                } while (!child.e());
            } finally {
                if (once) {
                    synchronized (lock) {
                        emitting = false;
                    }
                }
            }
        }

        public void replayQueue(List<Object> localQueue) {
            if (localQueue == null) {
                return;
            }
            // Entries run in queue order. Once an entry for which NotificationLite.g or
            // NotificationLite.f holds has sent the terminal signal, the remaining entries are not
            // processed.
            for (Object o : localQueue) {
                if (o == NULL_SENTINEL) {
                    rotateWindow();
                } else
                if (NotificationLite.g(o)) {
                    emitErrorAll(NotificationLite.d(o));
                    break;
                } else
                if (NotificationLite.f(o)) {
                    completeAll();
                    break;
                } else {
                    @SuppressWarnings("unchecked")
                    T value = (T)o;
                    emitToWindow(value);
                }
            }
        }

        public void emitToWindow(T value) {
            if (windowSubject != null) {
                windowSubject.onNext(value);
            }
        }

        public void emitErrorAll(Throwable e) {
            // The fields are cleared before signalling, so any value replayed later finds no
            // window. The open window gets the error before the child does.
            Subject ws = windowSubject;
            windowSubject = null;
            windowObservable = null;
            if (ws != null) {
                ws.onError(e);
            }
            child.onError(e);
            i();
        }

        public void rotateWindow() {
            Subject<T> ws = windowSubject;
            if (ws != null) {
                ws.b();
            }
            createNewWindow();
            child.onNext(windowObservable);
        }

        public void completeAll() {
            Subject ws = windowSubject;
            windowSubject = null;
            windowObservable = null;
            if (ws != null) {
                ws.b();
            }
            child.onCompleted();
            i();
        }

        public void createNewWindow() {
            UnicastSubject<T> bo = UnicastSubject.C7();
            windowSubject = bo;
            windowObservable = bo;

            Observable2<? extends U> boundary;
            try {
                boundary = boundaryFactory.call();
            } catch (Throwable ex) {
                child.onError(ex);
                i();
                return;
            }

            // The previous window's boundary is no longer needed once a new window opens.
            if (currentBoundary != null) {
                currentBoundary.i();
            }
            // The new boundary's subscriber goes to subscriptions.b and into currentBoundary,
            // which the next createNewWindow call uses to release it.
            BoundarySubscriber<T, U> bs = new BoundarySubscriber<>(this);
            currentBoundary = bs;
            subscriptions.b(bs);

            boundary.N6(bs);
        }


        @Override
        public void onError(Throwable e) {
            synchronized (lock) {
                if (emitting) {
                    // Replaces the pending queue rather than appending to it, so queued values and
                    // rotations are discarded and the emitter meets the error next. On the direct
                    // path emitting is left set, so later onNext calls only queue.
                    queue = Collections.<Object>singletonList(NotificationLite.c(e));
                    return;
                }
                queue = null;
                emitting = true;
            }

            emitErrorAll(e);
        }

        @Override
        public void onCompleted() {
            List<Object> localQueue;
            synchronized (lock) {
                if (emitting) {
                    if (queue == null) {
                        queue = new ArrayList<>();
                    }
                    // Unlike onError, completion is appended, so queued values and rotations are
                    // delivered before the window and the child complete.
                    queue.add(NotificationLite.b());
                    return;
                }
                localQueue = queue;
                queue = null;
                emitting = true;
            }

            try {
                replayQueue(localQueue);
            } catch (Throwable ex) {
                emitErrorAll(ex);
                return;
            }
            completeAll();
        }
    }

    public static final class BoundarySubscriber<T, U> extends Subscriber<U> {

        public final WindowSubscriber<T, U> parent;

        /**
         * Only the first signal of each boundary acts. Its first item rotates the window once, a
         * completion before any item completes the whole operator, and later items are ignored.
         */
        public boolean hasEmitted;

        public BoundarySubscriber(WindowSubscriber<T, U> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(U t) {
            if (!hasEmitted) {
                hasEmitted = true;
                parent.drainLoop();
            }
        }

        @Override
        public void onError(Throwable e) {
            parent.onError(e);
        }

        @Override
        public void onCompleted() {
            if (!hasEmitted) {
                hasEmitted = true;

                parent.onCompleted();
            }
        }

        @Override
        public void onStart() {
            S(Long.MAX_VALUE);
        }
    }
}
