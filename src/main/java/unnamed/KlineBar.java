package unnamed;

/**
 * The prices of one K-line bar, as the bar info row shows them.
 */
public class KlineBar {
    public float open;
    public float close;
    public float high;
    public float low;

    public KlineBar(float open, float close, float high, float low) {
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }
}
