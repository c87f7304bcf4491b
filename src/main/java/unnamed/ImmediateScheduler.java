/*
 * A single shared ImmediateScheduler instance, handed out as a Scheduler by getInstance.
 */
package unnamed;

public final class ImmediateScheduler extends Scheduler {

    /** The singleton instance of ImmediateScheduler. */
    public static final ImmediateScheduler instance = new ImmediateScheduler();

    public static Scheduler getInstance() {
        return instance;
    }
	
}
