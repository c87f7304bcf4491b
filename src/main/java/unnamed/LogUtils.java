/*
 * Logging hooks that do nothing: every log method has an empty body, getLevel always returns -1
 * and ENABLED is false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class LogUtils {
    public static final boolean ENABLED = false;
    public static final AtomicInteger counter = null;
    public static final int MAX_TAG_LENGTH = 127;

    /**
     * Tags of up to 127 characters come back unchanged; a null tag throws NullPointerException.
     */
    public static String truncateTag(String tag) {
        return tag.length() > 127 ? tag.substring(0, 126) : tag;
    }

    public static void logCode(String code, int v) {
    }


    public static int getLevel(String msg) {
        return -1;
    }

    public static void verbose(String msg) {
    }

    public static void debug(String string, Object arg) {
    }

    public static void info(String string, Object arg1, Object arg2) {
    }

    public static void warn(String string, Object arg1, Object arg2, Object arg3) {
    }

    public static void flush() {
    }

}
