package unnamed;

import android.content.Context;

/**
 * Converts dp to pixels on the device's display.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
