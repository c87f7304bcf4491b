/*
 * Range limited to Number bounds; the lower bound, upper bound and comparator go unchanged to
 * Range.
 */
package unnamed;

import java.util.Comparator;

public class NumberRange<N extends Number> extends Range<N>
{
    private static final long serialVersionUID = 1L;

    public NumberRange(N lower, N upper, Comparator<N> comparator)
    {
        super(lower, upper, comparator);
    }
}
