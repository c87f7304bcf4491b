/*
 * Callback taking a value and a double that may throw a checked exception of type E; empty returns
 * one shared no-op instance cast to any T and E.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingDoubleConsumer<T, E extends Throwable> {
    void accept(T value, double number) throws E;

    ThrowingDoubleConsumer NOOP = (v, n) -> {};

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    static <T, E extends Throwable> ThrowingDoubleConsumer<T, E> empty() {
        return NOOP;
    }

}
