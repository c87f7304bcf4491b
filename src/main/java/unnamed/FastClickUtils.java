package unnamed;

import android.os.SystemClock;

/**
 * Tells a second tap within 500 ms of the one before, which the buttons ignore.
 */
public final class FastClickUtils {
    private static long lastClick = -10_000L;

    private FastClickUtils() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= lastClick && now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
