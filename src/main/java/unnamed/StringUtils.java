package unnamed;

/** Text of a value for display: "" for null. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
