/*
 * Returns the file name from the first element of the stack trace that info.f() yields, or "?"
 * when that array is null or empty.
 */
package unnamed;

public class FileNameExtractor extends u80 {

    @Override
    public String c(ie2 info) {
        StackTraceElement[] stackTraceElements = info.f();
        return stackTraceElements != null && stackTraceElements.length > 0
                ? stackTraceElements[0].getFileName()
                : "?";
    }
}
