package unnamed;

public class CallerTagResolver extends TagResolver {
    @Override
    public String resolveTag(ThrowableInfo throwableInfo) {
        // Uses the class of the top stack frame as the tag
        StackTraceElement[] stackTraceElements = throwableInfo.getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 0) {
            return stackTraceElements[0].getClassName();
        }
        // A null or empty trace falls back to a question-mark tag.
        return "?";
    }
}
