package unnamed;

/** The {@code sign} field of a request (see {@link Md5Encoder}), under the two names the callers use. */
public final class RequestBodyUtils {
    private RequestBodyUtils() {
    }

    public static String sign(String text) {
        return Md5Encoder.encode(text);
    }

    public static String create(String text) {
        return Md5Encoder.encode(text);
    }
}
