/*
 * Parses with a new SimpleDateFormat on each call, in the device's default time zone, and turns a
 * parse failure into an IllegalArgumentException that quotes the bad text and keeps the original
 * cause.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Reads the quotes' times, "yyyy-MM-dd HH:mm:ss", as epoch milliseconds. */
public final class TimeParser {
    private TimeParser() {
    }

    public static Long parseToMillis(String time) {
        // A fresh formatter per call means no SimpleDateFormat instance is shared between threads.
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a time: " + time, e);
        }
    }
}
