/*
 * Fixed playback modes, each with an id, a flag for whether seeking is allowed and a flag for
 * whether playback repeats. ALL_MODES lists the five constants in id order 0 to 4.
 */
package unnamed;

public class PlaybackMode {
    public static final PlaybackMode NORMAL = new PlaybackMode(0, true, false);
    @Deprecated
    public static final PlaybackMode LOOP_ONCE = new PlaybackMode(1, true, true);
    /**
     * SILENT is the only predefined mode that forbids seeking, and LOOP_ONCE is the only one that
     * repeats.
     */
    public static final PlaybackMode SILENT = new PlaybackMode(2, false, false);
    public static final PlaybackMode SHUFFLE = new PlaybackMode(3, true, false);
    public static final PlaybackMode STREAM = new PlaybackMode(4, true, false);
    public static final PlaybackMode[] ALL_MODES = {NORMAL, LOOP_ONCE, SILENT, SHUFFLE, STREAM};
    public final int id;
    public final boolean allowsSeek;
    public final boolean repeating;

    public PlaybackMode(int id, boolean allowsSeek, boolean repeating)
    {
        this.id = id;
        this.allowsSeek = allowsSeek;
        this.repeating = repeating;
    }
}
