package unnamed;

import java.math.BigDecimal;

/** Compares decimal amounts given as text. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** True when a is greater than b; text that is no number counts as 0. */
    public static boolean isGreater(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b)) > 0;
    }

    static BigDecimal toDecimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** a > b as decimals. */
    public static boolean isGreaterThan(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b)) > 0;
    }

    /** a < b as decimals. */
    public static boolean isLessThan(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b)) < 0;
    }

    /** a + b, rounded half up to scale places. */
    public static String add(String a, String b, int scale) {
        return toDecimal(a).add(toDecimal(b)).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** a + b + c, rounded half up to scale places. */
    public static String add(String a, String b, String c, int scale) {
        return sum(a, b, c, scale);
    }

    /** a + b + c, rounded half up to scale places. */
    public static String sum(String a, String b, String c, int scale) {
        return toDecimal(a).add(toDecimal(b)).add(toDecimal(c)).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** a - b, rounded half up to scale places. */
    public static String subtract(String a, String b, int scale) {
        return toDecimal(a).subtract(toDecimal(b)).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** a x b, rounded half up to scale places. */
    public static String multiply(String a, String b, int scale) {
        return toDecimal(a).multiply(toDecimal(b)).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** a / b, rounded half up to scale places. */
    public static String divide(String a, String b, int scale) {
        BigDecimal divisor = toDecimal(b);
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO.setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
        }
        return toDecimal(a).divide(divisor, scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The price with scale places, rounded half up. */
    public static String formatPrice(String price, int scale) {
        return toDecimal(price).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
