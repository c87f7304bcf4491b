/*
 * Computes three exponential moving averages of the closing prices, with periods 5, 10 and 20,
 * labelled to match.
 */
package unnamed;

import android.content.Context;

/** Exponential moving averages of 5, 10 and 20 closes. */
public class EmaIndicator extends KIndicator {
    public EmaIndicator(Context context) {
        super(context, new String[]{"EMA5", "EMA10", "EMA20"});
    }

    @Override
    public float[][] compute(float[] close, float[] high, float[] low) {
        // The rows follow the label order. high and low are not used.
        return new float[][]{ema(close, 5), ema(close, 10), ema(close, 20)};
    }
}
