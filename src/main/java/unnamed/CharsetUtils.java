/*
 * Resolves charsets with the platform default standing in for null: a null name or Charset becomes
 * Charset.defaultCharset(), and any other value goes through unchanged or to Charset.forName.
 */
package unnamed;

import java.nio.charset.Charset;

public class CharsetUtils {
    public static Charset forName(String charsetName) {
        return charsetName == null ? Charset.defaultCharset() : Charset.forName(charsetName);
    }

    public static Charset orDefault(Charset charset) {
        return charset == null ? Charset.defaultCharset() : charset;
    }

    public static String nameOrDefault(String charsetName) {
        return charsetName == null ? Charset.defaultCharset().name() : charsetName;
    }
}
