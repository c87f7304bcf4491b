package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price text of the charts: two decimals, and numbers parsed from text (0 for text that is no
 * number).
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return "--";
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(float value) {
        return format((double) value);
    }

    public static double toDouble(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
