/*
 * Static hooks that accept a mode, level, state or name and do nothing, so calling them has no
 * effect.
 */
package unnamed;

public class NoOpActions {
    public static void reset() {}
    public static void setMode(int mode) {}
    public static void setLevel(int level) {}
    public static void setState(int state) {}
    public static void setName(String name) {}
    public static void clearAll() {}
}
