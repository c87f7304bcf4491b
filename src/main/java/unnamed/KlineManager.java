package unnamed;

/**
 * Hands the touches of the K-line chart to the screen showing the touched bar's prices.
 */
public final class KlineManager {

    public interface KlineTouchListener {
        void onTouchRelease();

        void onBarTouched(KlineBar klineBar);
    }

    private static final KlineManager INSTANCE = new KlineManager();
    private KlineTouchListener listener;

    private KlineManager() {
    }

    public static KlineManager getInstance() {
        return INSTANCE;
    }

    public void setOnKlineOnTouchListener(KlineTouchListener listener) {
        this.listener = listener;
    }

    public void barTouched(KlineBar bar) {
        if (listener != null) listener.onBarTouched(bar);
    }

    public void touchReleased() {
        if (listener != null) listener.onTouchRelease();
    }
}
