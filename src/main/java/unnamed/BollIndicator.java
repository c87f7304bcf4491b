/*
 * Builds the MID, UP and DN series from closes only; high and low go unused.
 */
package unnamed;

import android.content.Context;

/** Bollinger bands: the 20-close average and two standard deviations above and below it. */
public class BollIndicator extends KIndicator {
    public BollIndicator(Context context) {
        super(context, new String[]{"MID", "UP", "DN"});
    }

    @Override
    public float[][] compute(float[] close, float[] high, float[] low) {
        int n = 20;
        float[] mid = sma(close, n);
        float[] up = nan(close.length);
        float[] dn = nan(close.length);
        // Bands start at index 19; earlier entries keep what nan() filled in.
        for (int i = n - 1; i < close.length; i++) {
            double var = 0;
            for (int j = i - n + 1; j <= i; j++) var += (close[j] - mid[i]) * (close[j] - mid[i]);
            // Divides by n, not n-1. For example, 20 equal closes give sd 0, so UP and DN both
            // equal MID.
            float sd = (float) Math.sqrt(var / n);
            up[i] = mid[i] + 2 * sd;
            dn[i] = mid[i] - 2 * sd;
        }
        return new float[][]{mid, up, dn};
    }
}
