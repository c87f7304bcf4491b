/*
 * call builds a ReduceSubscriber for the child and passes it to child.y. It then gives the child a
 * Producer whose requests go to requestMore, and passes the subscriber to source.N6. The
 * subscriber folds values pairwise with the reducer. On completion it sends the single result and
 * then completes, or sends NoSuchElementException if no value arrived.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Reduces all values of the source to a single value with the reducer and emits it when the source completes. */
public final class ReduceOnSubscribe<T> implements Observable.OnSubscribe<T> {

    public final Observable<T> source;

    public final Func2<T, T, T> reducer;

    public ReduceOnSubscribe(Observable<T> source, Func2<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override

    public void call(Subscriber<? super T> child) {
        ReduceSubscriber<T> rs = new ReduceSubscriber<T>(child, reducer);
        child.y(rs);

        child.I(new Producer() {
            @Override

            public void request(long n) {
                rs.requestMore(n);
            }
        });

        source.N6(rs);
    }

    public static final class ReduceSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> child;

        public final Func2<T, T, T> accumulator;

        public T accumulated;

        public boolean done;


        /**
         * A private sentinel that no source value can equal, so a null accumulated value is still
         * told apart from "nothing yet".
         */
        public static final Object EMPTY = new Object();

        public ReduceSubscriber(Subscriber<? super T> child, Func2<T, T, T> reducer) {
            this.child = child;
            this.accumulator = reducer;
            this.accumulated = (T)EMPTY;
            S(0);
        }

        /**
         * Negative n throws and zero is ignored. Any positive n passes Long.MAX_VALUE to S,
         * because one output needs every input; request(1) does the same.
         */
        public void requestMore(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            }
            if (n != 0) {
                S(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            T a = accumulated;
            // The first value is stored as is, and the reducer runs from the second value on. For
            // example, 1, 2, 3 with addition give 1, then 3, then 6.
            if (a == EMPTY) {
                accumulated = t;
            } else {
                try {
                    accumulated = accumulator.n(a, t);
                } catch (Throwable ex) {
                    Exceptions.e(ex);
                    i();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // An error after termination goes to RxJavaHooks.I instead of the child, so the
                // child sees at most one terminal signal.
                RxJavaHooks.I(e);
            } else {
                done = true;
                child.onError(e);
            }
        }

        @Override
        public void b() {
            if (done) {
                return;
            }
            done = true;
            T a = accumulated;
            // An empty source reaches the else branch and ends with NoSuchElementException instead
            // of a value.
            if (a != EMPTY) {
                child.onNext(a);
                child.b();
            } else {
                child.onError(new NoSuchElementException());
            }
        }
    }
}
