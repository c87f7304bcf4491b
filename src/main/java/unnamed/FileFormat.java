/*
 * Picks JSON or ZIP by checking the file name's suffix and builds temporary names from that
 * suffix; a name matching neither logs a warning and falls back to JSON.
 */
package unnamed;

import com.airbnb.lottie.utils.Logger;

public enum FileFormat {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  FileFormat(String extension) {
    this.extension = extension;
  }

  public static FileFormat fromFileName(String filename) {
    for (FileFormat format : FileFormat.values()) {
      if (filename.endsWith(format.extension)) {
        return format;
      }
    }
    Logger.warning("Unable to find correct extension for " + filename);
    return JSON;
  }

  public String getTempFileName() {
    return ".temp" + extension;
  }

  @Override public String toString() {
    return extension;
  }
}
