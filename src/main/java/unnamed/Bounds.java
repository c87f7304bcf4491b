/*
 * Integer rectangle stored as a top-left corner plus width and height, changed in place by set and
 * inflate and queried with half-open hit and overlap tests.
 */
package unnamed;

public class Bounds {
    public int left;
    public int top;
    public int width;
    public int height;

    public void inflate(int horizontal, int vertical)
    {
        this.left -= horizontal;
        this.top -= vertical;
        this.width += horizontal * 2;
        this.height += vertical * 2;
    }

    public void set(int x, int y, int width, int height)
    {
        this.left = x;
        this.top = y;
        this.width = width;
        this.height = height;
    }

    public boolean contains(int x, int y)
    {
        // Right and bottom edges are exclusive: with left 0 and width 10, x 9 is inside and x 10
        // is not.
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    public int getCenterX()
    {
        return left + width / 2;
    }

    public int getCenterY()
    {
        return top + height / 2;
    }

    public boolean intersects(Bounds bounds)
    {
        // Strict comparisons mean two rectangles that only share an edge do not intersect.
        return left < bounds.left + bounds.width && bounds.left < left + width &&
                top < bounds.top + bounds.height && bounds.top < top + height;
    }
}
