package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * An indicator of the K-line chart: lines computed from the bars' closes, highs and lows. A main
 * indicator is drawn on the candles' price scale, a sub indicator in the panel below on its own.
 * Values are NaN where a line has no value yet.
 */
public abstract class KIndicator {
    public final Context context;
    public final String[] names;
    public final int[] colors;

    public KIndicator(Context context, String[] names) {
        this.context = context;
        this.names = names;
        int[] palette = {Color.parseColor("#FFFF9406"), Color.parseColor("#FF2462F5"), Color.parseColor("#FFB24DFF")};
        this.colors = new int[names.length];
        for (int i = 0; i < names.length; i++) colors[i] = palette[i % palette.length];
    }

    /** One array of values per line, each as long as the bars. */
    public abstract float[][] compute(float[] close, float[] high, float[] low);

    /** Index of a line drawn as bars around zero (MACD's histogram), or -1. */
    public int histogramLine() {
        return -1;
    }

    public static float[] sma(float[] v, int n) {
        float[] out = nan(v.length);
        double sum = 0;
        for (int i = 0; i < v.length; i++) {
            sum += v[i];
            if (i >= n) sum -= v[i - n];
            if (i >= n - 1) out[i] = (float) (sum / n);
        }
        return out;
    }

    public static float[] ema(float[] v, int n) {
        float[] out = new float[v.length];
        float k = 2f / (n + 1);
        for (int i = 0; i < v.length; i++) {
            out[i] = i == 0 ? v[0] : v[i] * k + out[i - 1] * (1 - k);
        }
        return out;
    }

    public static float[] nan(int length) {
        float[] out = new float[length];
        java.util.Arrays.fill(out, Float.NaN);
        return out;
    }
}
