/*
 * A CompletableObserver that is itself the AtomicReference slot for its upstream Disposable.
 * onSubscribe fills the slot, dispose and isDisposed read it, and a terminal signal swaps in the
 * DISPOSED marker.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.observers.LambdaConsumerIntrospection;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that marks itself disposed on a terminal signal and reports any
 * error to {@code RxJavaPlugins} wrapped in an OnErrorNotImplementedException.
 */
public final class ErrorDisposableObserver extends AtomicReference<Disposable>
implements CompletableObserver, Disposable, LambdaConsumerIntrospection {

    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public void onComplete() {
        // The upstream has already finished, so the slot only needs the DISPOSED marker. lazySet
        // sets it without disposing anything.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onSubscribe(Disposable s) {
        // setOnce accepts only the first Disposable, so a second onSubscribe cannot replace the
        // upstream.
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public boolean hasCustomOnError() {
        // Reports false because errors are not given to a consumer of its own; they go to the
        // global plugin handler.
        return false;
    }
}
