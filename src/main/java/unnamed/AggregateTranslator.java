/*
 * Combines several CharSequenceTranslator instances into one. At each index it tries them in array
 * order and keeps the result of the first one that consumes input.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

@Deprecated
public class AggregateTranslator extends CharSequenceTranslator {

    public final CharSequenceTranslator[] translators;

    public AggregateTranslator(final CharSequenceTranslator... translators) {
        // The array is cloned, so later changes to the caller's array do not alter the chain.
        this.translators = ArrayUtils.clone(translators);
    }

    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        for (final CharSequenceTranslator translator : translators) {
            final int consumed = translator.translate(input, index, out);
            // A nonzero count means this translator handled the input, so later translators are
            // skipped. Returning 0 leaves the base class to copy the code point through unchanged.
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }

}
