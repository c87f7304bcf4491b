/*
 * Returns NameConstants.DEFAULT_SOURCE_NAME as the source name for any throwable info.
 */
package unnamed;

public class TitleProvider extends SourceNameProvider {
    @Override
    public String getSourceName(ThrowableInfo throwableInfo) {
        return NameConstants.DEFAULT_SOURCE_NAME;
    }
}
