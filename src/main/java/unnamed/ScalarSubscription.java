package unnamed;

/**
 * ScalarSubscription：能响应 Sbuscriber 的指令，并使用该 Subscriber 来执行通知
 * <p>
 *
 * @param <T> the output value type
 */
public class ScalarSubscription<T> extends AtomicStateBase<T> {

    /**
     * States are separate bits so one mask can test several at once. The initial value 0 means not
     * fused and nothing emitted.
     */
    public static final int STATE_COMPLETE = 2;

    public static final int STATE_CANCELLED = 4;

    public static final int STATE_FUSED_EMPTY = 8;

    public static final int STATE_HAS_VALUE = 16;

    public static final int STATE_CONSUMED = 32;

    private static final long serialVersionUID = -5502432239815349361L;

    /** The value held until it is polled in fused mode. */
    protected T value;

    /** The actual Subscriber to emit the values to. */
    protected final Observer3<? super T> downstream;

    public ScalarSubscription(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void complete() {
        int s = get();
        if ((s & (STATE_COMPLETE | STATE_CANCELLED | STATE_HAS_VALUE | STATE_CONSUMED)) != 0) {
            return;
        }
        // Completion is reached only from state 0 or STATE_FUSED_EMPTY. Any other state makes
        // these calls no-ops.
        lazySet(STATE_COMPLETE);
        downstream.onComplete();
    }

    public final void onNext(T value) {
        int s = get();
        if ((s & (STATE_COMPLETE | STATE_CANCELLED | STATE_HAS_VALUE | STATE_CONSUMED)) != 0) {
            return;
        }
        Observer3<? super T> a = this.downstream;

        // An exact match is needed here. In fused mode the value is parked and onNext(null) only
        // signals that poll() has something.
        if (s == STATE_FUSED_EMPTY) {
            this.value = value;
            lazySet(STATE_HAS_VALUE);
            a.onNext(null);
        } else {
            lazySet(STATE_COMPLETE);
            a.onNext(value);
        }
        // Skips onComplete if the downstream cancelled during onNext. After a fused poll() the
        // state is STATE_CONSUMED, so completion still runs.
        if (get() != STATE_CANCELLED) {
            a.onComplete();
        }
    }

    public final void onError(Throwable e) {
        int s = get();
        if ((s & (STATE_COMPLETE | STATE_CANCELLED | STATE_HAS_VALUE | STATE_CONSUMED)) != 0) {
            // An error arriving after a terminal or cancelled state never reaches downstream; it
            // goes to d95.a0 instead.
            d95.a0(e);
            return;
        }
        lazySet(STATE_COMPLETE);
        downstream.onError(e);
    }

    // -------------------------------------------------------------------------------------------
    // Fuseable queue contract implementations
    // -------------------------------------------------------------------------------------------

    @Override
    public final void clear() {
        // make sure we don't leak the value even if the user
        // doesn't call poll() after receiving an onNext
        lazySet(STATE_CONSUMED);
        value = null;
    }

    @Override
    public void dispose() {
        // no resources to be disposes but make it explicitly cancelled
        set(STATE_CANCELLED);
        // make sure we don't leak the value even if the user
        // doesn't call poll() after receiving an onNext
        value = null;
    }

    @Override
    public final @MayBeNull T poll() {
        // Yields the value once. The next call returns null because the state has moved to
        // STATE_CONSUMED.
        if (get() == STATE_HAS_VALUE) {
            T v = value;
            value = null;
            lazySet(STATE_CONSUMED);
            return v;
        }
        return null;
    }

    /**
     * Try cancelling this Subscription.
     * @return true if the current thread won the race to cancel
     */
    public final boolean tryCancel() {
        // True only for the first caller that moves the state to STATE_CANCELLED.
        return getAndSet(STATE_CANCELLED) != STATE_CANCELLED;
    }

    @Override
    public final int requestFusion(int mode) {
        // only synchronous fusion (mode 2) is supported
        if ((mode & 2) != 0) {
            // Must happen before onNext for the value to be parked rather than emitted directly.
            lazySet(STATE_FUSED_EMPTY);
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isDisposed() {
        return get() == STATE_CANCELLED;
    }

    @Override
    public final boolean isEmpty() {
        return get() != STATE_HAS_VALUE;
    }
}
