/*
 * Integer constants for four states: none 0, loading 1, ready 2, error 3.
 */
package unnamed;

public class ViewState {
    public static final int STATE_ERROR;
    public static final int STATE_LOADING;
    public static final int STATE_NONE;
    public static final int STATE_READY = 2;

    static {
        // Only STATE_READY is a compile-time constant; the others are assigned in this static
        // block, so they cannot serve as switch case labels.
        STATE_NONE = 0;
        STATE_LOADING = 1;
        STATE_ERROR = 3;
    }
}
