/*
 * Functional interface mapping a double to an object, possibly throwing E, whose shared
 * TYPE_INSTANCE always returns null.
 */
package unnamed;

@FunctionalInterface
public interface DoubleToObjectFunction<R, E extends Throwable> {

    static <R, E extends Throwable> DoubleToObjectFunction<R, E> getInstance() {
        return TYPE_INSTANCE;
    }

    DoubleToObjectFunction TYPE_INSTANCE = value -> toObject(value);

    static Object toObject(final double value) throws Throwable {
        return null;
    }

    R apply(double value) throws E;
}
