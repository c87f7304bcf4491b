package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Ignores {@link #close()}; the wrapped stream is closed only through {@link #closeStream()}.
 */
public class CloseableInputStream extends FilterInputStream {
  public CloseableInputStream(InputStream in) {
    super(in);
  }

  /**
   * The only way to close the wrapped stream, since close() below does nothing.
   */
  public void closeStream() throws IOException {
    super.close();
  }

  @Override
  public void close() {
  }
}
