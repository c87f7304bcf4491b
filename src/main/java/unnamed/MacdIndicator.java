/*
 * Builds the three lines from two EMAs of the closes; histogramLine returns 2, so the third array
 * is drawn as bars.
 */
package unnamed;

import android.content.Context;

/** MACD (12, 26, 9): DIF = EMA12 - EMA26, DEA = EMA9 of DIF, and the histogram 2 x (DIF - DEA). */
public class MacdIndicator extends KIndicator {
    public MacdIndicator(Context context) {
        super(context, new String[]{"DIF", "DEA", "MACD"});
    }

    @Override
    public float[][] compute(float[] close, float[] high, float[] low) {
        float[] fast = ema(close, 12);
        float[] slow = ema(close, 26);
        float[] dif = new float[close.length];
        for (int i = 0; i < close.length; i++) dif[i] = fast[i] - slow[i];
        // ema seeds with its first input, so on the first bar DIF, DEA and the histogram are all
        // 0.
        float[] dea = ema(dif, 9);
        float[] macd = new float[close.length];
        for (int i = 0; i < close.length; i++) macd[i] = 2 * (dif[i] - dea[i]);
        return new float[][]{dif, dea, macd};
    }

    @Override
    public int histogramLine() {
        return 2;
    }
}
