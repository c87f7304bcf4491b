package unnamed;

/**
 * The flag and newIndex arguments pass through unchanged to FormatAppender.
 */
public class FormatterImpl extends FormatAppender{
    @Override
    public void append(String format, StringBuffer result, char flag, int newIndex) {
        // Always uses "%)" instead of the given format
        super.append("%)", result, flag, newIndex);
    }
}
