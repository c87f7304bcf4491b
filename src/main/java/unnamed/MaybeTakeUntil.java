/*
 * The main observer is handed downstream first, then the other source is subscribed, then the main
 * source, so an early signal from the other source can end the sequence before the main one
 * starts. Both observers share one terminal gate, the main observer's own reference, which becomes
 * DISPOSED exactly once; whichever side gets there first emits the single terminal signal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the main source's signal until the other source signals, then disposes
 * the main source and completes the downstream (or passes on the other source's error).
 *
 * @param <T> the element type of the main source
 * @param <U> the element type of the other source, irrelevant
 */
public final class MaybeTakeUntil<T, U> extends AbstractMaybeWithUpstream<T, T> {

    /**
     * Only the fact that it signals matters, never its value.
     */
    public final MaybeSource<U> other;

    public MaybeTakeUntil(MaybeSource<T> source, MaybeSource<U> other) {
        super(source);
        this.other = other;
    }
    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // Downstream receives the parent before any source is subscribed, so it can dispose both
        // from the start.
        TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<T, U>(observer);
        observer.onSubscribe(parent);

        other.subscribe(parent.other);

        source.subscribe(parent);
    }

    /**
     * Holds the main upstream's Disposable; DISPOSED in this reference marks that a terminal
     * signal was already sent.
     */
    public static final class TakeUntilMainObserver<T, U> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {

        private static final long serialVersionUID = -2187421758664251153L;

        final MaybeObserver<? super T> downstream;

        final TakeUntilOtherObserver<U> other;

        public TakeUntilMainObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
            this.other = new TakeUntilOtherObserver<U>(this);
        }

        public void complete() {
            // Emits only if this call moved the reference to DISPOSED, so it loses cleanly to an
            // earlier main signal.
            if (DisposableHelper.dispose(this)) {
                downstream.onComplete();
            }
        }

        public void error(Throwable e) {
            if (DisposableHelper.dispose(this)) {
                downstream.onError(e);
            } else {
                // Errors that arrive after termination go to the global handler instead of being
                // lost.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // Both subscriptions are cancelled whether or not either has signalled yet.
            DisposableHelper.dispose(other);
        }

        @Override
        public void onComplete() {
            // The other source is cancelled first so it cannot race in a second terminal signal.
            DisposableHelper.dispose(other);
            // getAndSet lets only the first of a main signal and an other signal reach downstream.
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            DisposableHelper.dispose(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSuccess(T value) {
            DisposableHelper.dispose(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onSuccess(value);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.f(this, d);
        }

        /**
         * Watches the other source and forwards every signal to the parent.
         */
        public static final class TakeUntilOtherObserver<U> extends AtomicReference<Disposable>
        implements MaybeObserver<U> {

            private static final long serialVersionUID = -1266041316834525931L;

            final TakeUntilMainObserver<?, U> parent;

            public TakeUntilOtherObserver(TakeUntilMainObserver<?, U> parent) {
                this.parent = parent;
            }

            @Override
            public void onComplete() {
                parent.complete();
            }

            @Override
            public void onError(Throwable e) {
                parent.error(e);
            }

            @Override
            public void onSuccess(Object value) {
                // A value from the other source ends the sequence just as its completion does.
                parent.complete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.f(this, d);
            }
        }
    }
}
