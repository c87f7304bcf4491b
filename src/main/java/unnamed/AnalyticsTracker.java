/*
 * Starts and restarts the quote socket by sending intents to SocketService through one shared
 * instance. start sends the price intent and raises the running flag. refresh sends the close
 * intent and then starts again, and track only calls refresh. The running flag is set on each
 * start and never lowered here.
 */
package unnamed;

import android.content.Context;

import com.gartetro.base.service.SocketService;

/**
 * Keeps the quote socket running for the app: started once by NewSocketService, and reconnected
 * after a login ({@link #refresh()}, {@link #track()}).
 */
public class AnalyticsTracker {
    private static volatile AnalyticsTracker instance;

    private final Context context;
    public volatile boolean running;

    private AnalyticsTracker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) instance = new AnalyticsTracker(context);
            }
        }
        return instance;
    }

    public void start() {
        running = true;
        context.startService(SocketService.createPriceIntent(context));
    }

    public void refresh() {
        context.startService(SocketService.createCloseIntent(context));
        start();
    }

    public void track() {
        refresh();
    }
}
