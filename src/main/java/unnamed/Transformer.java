/*
 * Single-method functional type that maps a possibly null Chain of T to an R.
 */
package unnamed;

@FunctionalInterface
public interface Transformer<T, R> {
    R apply(@NullableParam Chain<T> chain);
}
