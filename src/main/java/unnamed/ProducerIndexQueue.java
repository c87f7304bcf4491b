/*
 * Adds a volatile producer index to a single-producer queue base, read directly and updated by an
 * atomic compare-and-swap on its memory offset.
 */
package unnamed;

@InternalApi
public abstract class ProducerIndexQueue<E> extends BaseSpscQueue<E> {
    /**
     * The offset is looked up once by field name, so the lookup breaks if producerIndex is
     * renamed.
     */
    public static final long PRODUCER_INDEX_OFFSET = UnsafeUtil.fieldOffset(ProducerIndexQueue.class, "producerIndex");
    private volatile long producerIndex;

    public ProducerIndexQueue(int initialCapacity) {
        super(initialCapacity);
    }

    public final boolean casProducerIndex(long expect, long newValue) {
        return UnsafeUtil.unsafe.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, expect, newValue);
    }

    public final long getProducerIndex() {
        return this.producerIndex;
    }
}
