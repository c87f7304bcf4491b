package unnamed;

/**
 * Reduces a source to completion only: items are dropped, and only subscription, error and
 * completion reach the observer.
 */
public final class ObservableCompletable<T> extends BaseObservable {
    public final ObservableSource<T> observable;

    public ObservableCompletable(ObservableSource<T> observable) {
        this.observable = observable;
    }

    @Override
    public void subscribeActual(final Observer2 observer) {
        observable.subscribe(new ObserverAdapter<T>(observer));
    }

    public static final class ObserverAdapter<T> implements Observer3<T> {
        public final Observer2 downstream;

        public ObserverAdapter(Observer2 observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable passes through, so disposing downstream cancels the source.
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
