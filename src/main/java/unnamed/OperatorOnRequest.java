package unnamed;

/**
 * Wraps the child subscriber into a {@link RequestSubscriber} and runs the action with the
 * request size as parameter before passing the request upstream.
 * @param <T> the value type
 */
public class OperatorOnRequest<T> implements Observable.Operator<T, T> {

    public final Action1<? super Long> requestAction;

    /**
     * Constructs a onRequest operator.
     * @param requestAction the action to perform when the downstream requests values.
     */

    public OperatorOnRequest(Action1<? super Long> requestAction) {
        this.requestAction = requestAction;
    }

    @Override

    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // The action runs before the upstream request, so it sees each request, including a
        // negative one, before any values it triggers. If the action throws, nothing is requested
        // upstream.
        final RequestSubscriber<T> s = new RequestSubscriber<T>(child);
        child.I(new Producer() {
            @Override

            public void request(long n) {
                requestAction.call(n);
                s.requestUpstream(n);
            }
        });

        child.y(s);

        // The returned subscriber only forwards events, so values reach the child untouched.
        return s;
    }

    /** Internal class for the subscriber to the source. */
    public static final class RequestSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> child;

        /**
         * Constructor.
         * @param child the reference to the child subscriber
         */
        public RequestSubscriber(Subscriber<? super T> child) {
            this.child = child;
            S(0);
        }

        @Override
        public void onNext(T t) {
            child.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
        }

        @Override
        public void b() {
            child.b();
        }

        public final void requestUpstream(long n) {
            S(n);
        }
    }
}
