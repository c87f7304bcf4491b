package unnamed;

/** The {@code sign} field of a request (see {@link Encoder2}), under the two names the callers use. */
public final class RequestBodyUtils {
    private RequestBodyUtils() {
    }

    public static String sign(String text) {
        return Encoder2.encode(text);
    }

    public static String create(String text) {
        return Encoder2.encode(text);
    }
}
