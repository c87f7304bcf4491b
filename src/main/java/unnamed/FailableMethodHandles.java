/*
 * Turns a reflected Method into an instance of a functional interface. toMethodHandle unreflects
 * the Method through MethodHandles.lookup(), and asInterface wraps the resulting handle with
 * MethodHandleProxies; each as* method only picks the target interface. The lookup is created
 * inside this class, so access is checked from here, and an IllegalAccessException is rethrown as
 * UncheckedIllegalAccessException. A null method fails with a NullPointerException naming method,
 * and a null interface class with one naming interfaceClass.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandleProxies;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.lang3.exception.UncheckedIllegalAccessException;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableSupplier;

public final class FailableMethodHandles {

    /**
     * See {@link MethodHandleProxies#asInterfaceInstance(Class, MethodHandle)}.
     *
     * @param <T>            The interface type.
     * @param interfaceClass The interface to which the target method signature is to be adapted, must not be null.
     * @return a proxy for the target method handle
     */
    public static <T> T asInterface(Class<T> interfaceClass, Method method) {
        // Checked before the method is unreflected, so when both arguments are null the message
        // names interfaceClass.
        Objects.requireNonNull(interfaceClass, "interfaceClass");
        return MethodHandleProxies.asInterfaceInstance(interfaceClass, toMethodHandle(method));
    }

    public static <T, U> BiConsumer<T, U> asBiConsumer(final Method method) {
        // A handle whose parameter count cannot fit the interface method is rejected with
        // WrongMethodTypeException when the proxy is built; a wrong argument type only fails at
        // call time with ClassCastException.
        return asInterface(BiConsumer.class, method);
    }

    public static <T, U, R> BiFunction<T, U, R> asBiFunction(final Method method) {
        return asInterface(BiFunction.class, method);
    }

    /**
     * The Failable interfaces declare Throwable, so checked exceptions from the target pass
     * through; the plain java.util.function proxies wrap them in UndeclaredThrowableException
     * instead.
     */
    public static <T, U> FailableBiConsumer<T, U, Throwable> asFailableBiConsumer(final Method method) {
        return asInterface(FailableBiConsumer.class, method);
    }

    public static <T, U, R> FailableBiFunction<T, U, R, Throwable> asFailableBiFunction(final Method method) {
        return asInterface(FailableBiFunction.class, method);
    }

    public static <T, R> FailableFunction<T, R, Throwable> asFailableFunction(final Method method) {
        return asInterface(FailableFunction.class, method);
    }

    public static <R> FailableSupplier<R, Throwable> asFailableSupplier(final Method method) {
        return asInterface(FailableSupplier.class, method);
    }

    /**
     * For an instance method the receiver becomes the first argument: asFunction on String's
     * length() gives a Function whose apply("abc") returns 3, with the int boxed.
     */
    public static <T, R> Function<T, R> asFunction(final Method method) {
        return asInterface(Function.class, method);
    }

    public static <R> Supplier<R> asSupplier(final Method method) {
        return asInterface(Supplier.class, method);
    }

    /**
     * Checks the input.
     *
     * @param method the input method.
     * @return the input method.
     */
    public static Method checkMethod(final Method method) {
        // Returns its argument so it can be used inline, as unreflect2 does.
        return Objects.requireNonNull(method, "method");
    }

    public static MethodHandle toMethodHandle(final Method method) {
        try {
            return unreflect2(method);
        }
        catch (final IllegalAccessException e) {
            // Wrapping the checked exception lets toMethodHandle and every as* method be used
            // without a throws clause.
            throw new UncheckedIllegalAccessException(e);
        }
    }

    public static MethodHandle unreflect2(final Method method) throws IllegalAccessException {
        // unreflect skips access checks when setAccessible(true) was called on the Method;
        // otherwise a method this class cannot reach fails here.
        return MethodHandles.lookup().unreflect(checkMethod(method));
    }
}
