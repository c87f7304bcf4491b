/*
 * Computes K, D and J for each bar in one pass, carrying the previous K and D forward from a start
 * of 50.
 */
package unnamed;

import android.content.Context;

/** KDJ (9, 3, 3) from the 9-bar raw stochastic value. */
public class KdjIndicator extends KIndicator {
    public KdjIndicator(Context context) {
        super(context, new String[]{"K", "D", "J"});
    }

    @Override
    public float[][] compute(float[] close, float[] high, float[] low) {
        int n = 9;
        float[] k = new float[close.length];
        float[] d = new float[close.length];
        float[] j = new float[close.length];
        float prevK = 50, prevD = 50;
        for (int i = 0; i < close.length; i++) {
            float hh = high[i], ll = low[i];
            // Scans the last 9 bars, fewer at the start: bar 3 uses bars 0 to 3.
            for (int x = Math.max(0, i - n + 1); x <= i; x++) {
                hh = Math.max(hh, high[x]);
                ll = Math.min(ll, low[x]);
            }
            // A flat window gives 50 instead of dividing by zero; close 12, low 10, high 20 gives
            // 20, so a first K is 50·2/3 + 20/3 = 40.
            float rsv = hh == ll ? 50 : (close[i] - ll) / (hh - ll) * 100;
            k[i] = prevK * 2 / 3 + rsv / 3;
            d[i] = prevD * 2 / 3 + k[i] / 3;
            j[i] = 3 * k[i] - 2 * d[i];
            prevK = k[i];
            prevD = d[i];
        }
        return new float[][]{k, d, j};
    }
}
