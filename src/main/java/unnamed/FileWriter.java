package unnamed;

import java.io.File;

/**
 * Encoding waits until the cache hands over a file. writeFile returns the encoder's result
 * unchanged.
 */
public class FileWriter<DataType> implements FileCache.FileWriteCallback {
    public final DataEncoder<DataType> encoder;
    public final DataType data;
    public final EncodeOptions options;

    public FileWriter(DataEncoder<DataType> encoder, DataType data, EncodeOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean writeFile(@NonNullParam File file) {
        return this.encoder.encode(this.data, file, this.options);
    }
}
