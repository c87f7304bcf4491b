/*
 * Computes three RSI series from closing prices only; high and low are ignored.
 */
package unnamed;

import android.content.Context;

/** Relative strength of 6, 12 and 24 bars, with Wilder's smoothing. */
public class RsiIndicator extends KIndicator {
    public RsiIndicator(Context context) {
        super(context, new String[]{"RSI6", "RSI12", "RSI24"});
    }

    @Override
    public float[][] compute(float[] close, float[] high, float[] low) {
        return new float[][]{rsi(close, 6), rsi(close, 12), rsi(close, 24)};
    }

    /**
     * Gains and losses are averaged simply over the first n changes, then each new change is
     * smoothed in with weight 1/n. Entries below index n keep what nan() filled in, and a zero
     * average loss gives 100. For example, with n = 2 and closes 10, 12, 11, gain is 1 and loss is
     * 0.5, so out[2] = 100 - 100/3 = 66.7.
     */
    static float[] rsi(float[] close, int n) {
        float[] out = nan(close.length);
        double gain = 0, loss = 0;
        for (int i = 1; i < close.length; i++) {
            double change = close[i] - close[i - 1];
            double up = Math.max(change, 0), down = Math.max(-change, 0);
            if (i <= n) {
                gain += up / n;
                loss += down / n;
            } else {
                gain = (gain * (n - 1) + up) / n;
                loss = (loss * (n - 1) + down) / n;
            }
            if (i >= n) out[i] = loss == 0 ? 100f : (float) (100 - 100 / (1 + gain / loss));
        }
        return out;
    }
}
