/*
 * Parses JSON into a given class with one Gson instance shared by all callers.
 */
package unnamed;

import com.google.gson.Gson;

/** Gson, shared. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
