package unnamed;

/** The request timestamp (milliseconds) as text. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
