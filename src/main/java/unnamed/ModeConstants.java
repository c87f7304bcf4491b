/*
 * Four int mode constants valued 0 to 3, two assigned in the static initializer.
 */
package unnamed;

public class ModeConstants {

    public static final int MODE_NONE;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO;
    public static final int MODE_THREE = 3;

    static {
        MODE_NONE = 0;
        MODE_TWO = 2;
    }

}
