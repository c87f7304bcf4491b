package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Callback that pushes its content into an output stream supplied by the caller.
 */
public interface StreamWriter {
    /**
     * 将所需的内容写入输出流。
     *
     * @param os 目标输出流
     * @throws IOException 写入时发生错误
     */
    void writeTo(OutputStream os) throws IOException;
}
