package unnamed;

import java.io.IOException;

/**
 * Produces a V from reader and value. Read failures surface as IOException to the caller.
 */
public interface ValueReader<V> {
    V read(hq2 reader, float value) throws IOException;
}
