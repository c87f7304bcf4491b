package unnamed;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** {@link RxSchedulers} under the name the bank card screen uses. */
public final class RxTransformers {
    private RxTransformers() {
    }

    public static <T> ObservableTransformer<T, T> schedulers() {
        return RxSchedulers.schedulersTransformer();
    }
}
