/*
 * Gives three series in the order MA5, MA10, MA20, each the base class's sma of the closes over
 * that many bars; highs and lows are not read.
 */
package unnamed;

import android.content.Context;

/** Simple moving averages of 5, 10 and 20 closes. */
public class SmaIndicator extends KIndicator {
    public SmaIndicator(Context context) {
        super(context, new String[]{"MA5", "MA10", "MA20"});
    }

    @Override
    public float[][] compute(float[] close, float[] high, float[] low) {
        return new float[][]{sma(close, 5), sma(close, 10), sma(close, 20)};
    }
}
