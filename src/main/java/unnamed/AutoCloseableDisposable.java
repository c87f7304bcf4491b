/*
 * Wraps an AutoCloseable in a single-reference disposable so that disposing it closes the
 * resource; any Throwable from close is passed to ExceptionUtil.wrapOrThrow and rethrown to the
 * caller of dispose.
 */
package unnamed;

public final class AutoCloseableDisposable extends SingleReferenceDisposable<AutoCloseable> {

    private static final long serialVersionUID = -6646144244598696847L;

    /**
     * Closes the contained AutoCloseable when this is disposed.
     */
    @Override
    public void onDispose(@Nullable2 AutoCloseable value) {
        try {
            value.close();
        } catch (Throwable ex) {
            throw ExceptionUtil.wrapOrThrow(ex);
        }
    }

    public AutoCloseableDisposable(AutoCloseable value) {
        super(value);
    }

    @Override
    public String toString() {
        return "AutoCloseableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
