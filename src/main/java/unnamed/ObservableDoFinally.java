/*
 * Runs an action at most once per subscriber, after the first of these: an error passed
 * downstream, a completion passed downstream, or the downstream disposing. subscribeActual passes
 * source.b a DoFinallyObserver. In onSubscribe that observer hands itself to the downstream, so
 * downstream dispose calls come back through it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableDoFinally extends AbstractObservableWithUpstream {

    public final ObservableSource source;

    public final Action onFinally;

    public ObservableDoFinally(ObservableSource source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(Observer2 observer) {
        source.b(new DoFinallyObserver(observer, onFinally));
    }

    public static final class DoFinallyObserver extends AtomicInteger implements Observer2, Disposable {

        private static final long serialVersionUID = 4109457741734051389L;

        final Observer2 downstream;

        final Action onFinally;

        Disposable upstream;

        public DoFinallyObserver(Observer2 actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.h(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            runFinallyOnce();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinallyOnce();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinallyOnce();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public void runFinallyOnce() {
            // The observer's own AtomicInteger value is the once-flag: only the call that moves it
            // from 0 to 1 runs the action, so onComplete followed by dispose runs it once. A
            // throwable from the action is caught and passed to Exceptions.b and RxJavaPlugins.a0,
            // not to the caller.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    Exceptions.b(ex);
                    RxJavaPlugins.a0(ex);
                }
            }
        }
    }
}
