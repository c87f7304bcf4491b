/*
 * Contract for a sink that writes one object, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataWriter {
  void write(Object data) throws IOException;
}
