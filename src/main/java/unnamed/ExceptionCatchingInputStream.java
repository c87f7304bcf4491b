/*
 * A static pool of reusable InputStream wrappers. obtain takes an instance from the pool, or
 * creates one when the pool is empty, and points it at the given stream. Reads and skips are
 * forwarded, and any IOException they throw is recorded before being rethrown. release clears the
 * wrapped stream and the recorded exception, then returns the instance to the pool. Callers read,
 * check getException, call release and then stop using the instance, because wrapped is null after
 * release.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.Util;
import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An {@link InputStream} wrapper that records any exception thrown while reading or skipping
 * so it can be inspected later; the exception is still rethrown to the caller.
 */
public final class ExceptionCatchingInputStream extends InputStream {
    /**
     * Every access goes through synchronized blocks on the queue itself, which is why obtain,
     * clearPool and release all lock on pool.
     */
    @GuardedBy("POOL")
    public static final Queue<ExceptionCatchingInputStream> pool = Util.createQueue(0);

    public InputStream wrapped;
    /**
     * Holds the most recent IOException from read or skip. It stays set through later successful
     * reads until release clears it.
     */
    public IOException exception;

    @NonNull
    public static ExceptionCatchingInputStream obtain(@NonNull InputStream toWrap) {
        ExceptionCatchingInputStream result;
        synchronized (pool) {
            result = pool.poll();
        }
        // An empty pool gives null, so a fresh instance is created instead.
        if (result == null) {
            result = new ExceptionCatchingInputStream();
        }
        result.setInputStream(toWrap);
        return result;
    }

    /**
     * Empties the pool under its lock; instances already handed out by obtain are not affected.
     */
    public static void clearPool() {
        synchronized (pool) {
            while (!pool.isEmpty()) {
                pool.remove();
            }
        }
    }

    public void setInputStream(@NonNull InputStream toWrap) {
        wrapped = toWrap;
    }

    public void release() {
        // Both fields are cleared before the instance is offered back, so a pooled wrapper keeps
        // no reference to the old stream or its error.
        exception = null;
        wrapped = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    /**
     * available, close, mark, reset and markSupported only forward to the wrapped stream and
     * record no exception. close does not return the instance to the pool; only release does.
     */
    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    // End InputStream overrides.

    @Nullable
    public IOException getException() {
        return exception;
    }
}
