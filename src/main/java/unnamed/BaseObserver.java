package unnamed;

import io.reactivex.rxjava3.observers.DisposableObserver;

/** A disposable callback for a call; the screens override onNext, onError and onComplete. */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
