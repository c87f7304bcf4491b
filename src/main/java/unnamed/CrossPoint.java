package unnamed;

/**
 * Where the minute chart's crosshair stands: the pixel position of a point, its price, its change
 * against the reference price (a fraction) and its time.
 */
public class CrossPoint {
    public float x;
    public float y;
    public String price;
    public double rate;
    public String time;

    public CrossPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public String getTimeText() {
        return time == null ? "" : time;
    }
}
