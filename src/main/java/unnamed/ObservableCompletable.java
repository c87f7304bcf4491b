/*
 * Turns any ObservableSource into a Completable that ignores every emitted item and forwards only
 * the subscription, error and completion signals. subscribeActual wraps the downstream
 * CompletableObserver in an adapter and subscribes that adapter to the source. As a result, each
 * subscription to the Completable starts a new subscription to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableCompletable<T> extends Completable {
    public final ObservableSource<T> observable;

    public ObservableCompletable(ObservableSource<T> observable) {
        this.observable = observable;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        observable.subscribe(new ObserverAdapter<T>(observer));
    }

    public static final class ObserverAdapter<T> implements Observer<T> {
        public final CompletableObserver downstream;

        public ObserverAdapter(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is handed straight through, so disposing the Completable
            // disposes the source subscription.
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T item) {
            // not interested
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }
}
