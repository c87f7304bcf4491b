package unnamed;

import com.gartetro.base.http.ResponseThrowable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The calls' threads: work on io, results on the main thread (one transformer under the names the
 * callers use); {@link #exceptionTransformer()} turns failures into {@link ResponseThrowable}.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return schedulersTransformer();
    }

    public static <T> ObservableTransformer<T, T> applyIoMain() {
        return schedulersTransformer();
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return schedulersTransformer();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return schedulersTransformer();
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(e -> Observable.error(ResponseThrowable.of(e)));
    }
}
