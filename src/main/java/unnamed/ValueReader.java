/*
 * Turns JSON from a Lottie JsonReader, given a float, into a V.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public interface ValueReader<V> {
    V read(JsonReader reader, float value) throws IOException;
}
