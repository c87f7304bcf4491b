/*
 * Holds a ring of long slots in a padded long[] that is accessed at raw byte offsets through
 * ij6.a, using volatile reads and ordered writes. The constructor seeds slot i with the value i,
 * and calcElementOffset maps any running index onto its slot.
 */
package unnamed;

@q26
public abstract class ConcurrentRingBuffer<E> extends wg0<E> {
    public static final int SHIFT;
    public static final long BASE_OFFSET;
    public final long[] buffer;

    static {
        final int scale;
        scale = ij6.a.arrayIndexScale(long[].class);
        // The + 3 in SHIFT assumes 8-byte long elements; any other scale fails class
        // initialization.
        if (8 == scale) {
            SHIFT = wg0.s + 3;
        } else {
            throw new IllegalStateException("Unexpected long[] element size");
        }
        // Parses as 32 << (SHIFT - wg0.s) = 32 << 3 = 256 bytes, so elements start past 32 longs
        // of padding, which the 64 extra longs allocated in the constructor cover.
        BASE_OFFSET = ij6.a.arrayBaseOffset(long[].class) + (32 << SHIFT - wg0.s);
    }

    public ConcurrentRingBuffer(final int capacity) {
        super(capacity);
        final int actualCapacity = (int) (this.q + 1);
        this.buffer = new long[(actualCapacity << wg0.s) + 64];
        for (long i = 0; i < actualCapacity; i++) {
            final long offset = calcElementOffset(i);
            this.putOrderedElement(buffer, offset, i);
        }
    }

    public final long calcElementOffset(final long index) {
        return BASE_OFFSET + ((index & this.q) << SHIFT);
    }

    public final long getVolatileElement(final long[] buffer, final long offset) {
        return ij6.a.getLongVolatile(buffer, offset);
    }

    public final void putOrderedElement(final long[] buffer, final long offset, final long value) {
        ij6.a.putOrderedLong(buffer, offset, value);
    }
}
