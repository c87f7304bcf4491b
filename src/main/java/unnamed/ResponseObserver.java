package unnamed;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The app's callback for a call. The answer is handed to one callback, which the screens override
 * under one of three names: {@link #onSuccess}, {@link #onResult} or {@link #onResponse}.
 */
public class ResponseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
        onResult(t);
    }

    public void onResult(T t) {
        onResponse(t);
    }

    public void onResponse(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("ResponseObserver", "call failed", e);
    }

    @Override
    public void onComplete() {
    }
}
