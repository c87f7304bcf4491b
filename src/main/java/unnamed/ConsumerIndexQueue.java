/*
 * Adds a volatile consumer index on top of its superclass. Reads are plain volatile reads, and
 * writes go through compare-and-swap at the field offset looked up once at class load.
 */
package unnamed;

/**
 * 消费者索引队列
 */
@q26
public abstract class ConsumerIndexQueue<E> extends bo3<E> {
    public static final long CONSUMER_INDEX = UnsafeAccess.fieldOffset(ConsumerIndexQueue.class, "consumerIndex");
    private volatile long consumerIndex;

    public ConsumerIndexQueue(int capacity) {
        super(capacity);
    }

    /**
     * 读取消费者索引
     */
    public final long getConsumerIndex() {
        return this.consumerIndex;
    }

    /**
     * CAS更新消费者索引
     */
    public final boolean casConsumerIndex(long expect, long newValue) {
        // Succeeds only while the index still equals expect; otherwise it returns false and leaves
        // the index unchanged.
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, CONSUMER_INDEX, expect, newValue);
    }
}
