package unnamed;

/** Wraps each subscriber before handing it to the source. */
public final class WrappedOnSubscribe<T> implements fz3.a<T> {
    public final SourceFunc<T> source;

    public WrappedOnSubscribe(SourceFunc<T> source) {
        this.source = source;
    }

    @Override
    public void call(b16<? super T> t) {
        SafeSubscriberWrapper<T> parent = new SafeSubscriberWrapper<T>(t);
        // t receives the wrapper before source.call gets it; keep this order.
        t.y(parent);
        source.call(parent);
    }
}
