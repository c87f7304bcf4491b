/*
 * Polls a condition until it holds or its timeout passes. Before each check it idles Robolectric's
 * main looper so that work posted to the main thread runs. Between checks it sleeps 20 ms so that
 * work on other threads can move on.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for work on OkHttp's and RxJava's threads while running the main looper. */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        until(condition, 5000);
    }

    public static void until(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a check, so a condition that becomes true on the
            // last pass still returns.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the caller can still see that the
                // thread was interrupted.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
