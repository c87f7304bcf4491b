/*
 * Adds fifteen public long padding fields to CircularArrayQueue and passes the requested capacity
 * unchanged to the CircularArrayQueue constructor.
 */
package unnamed;

public abstract class BaseArrayQueue<E> extends CircularArrayQueue<E> {

    // Padding fields; not read here.
    public long pad1;public long pad2;public long pad3;public long pad4;
    public long pad5;public long pad6;public long pad7;public long pad8;

    public long pad9;public long pad10;public long pad11;public long pad12;
    public long pad13;public long pad14;public long pad15;
    public BaseArrayQueue(final int capacity) {
        super(capacity);
    }
}
