// Stand-in for the in-app debug tool the standalone module builds install (library not identifiable): it only keeps its state.
package unnamed;

import android.app.Application;

public final class DebugTools {
    private static final DebugTools INSTANCE = new DebugTools();

    public Application application;
    public boolean enabled;

    private DebugTools() {
    }

    public static DebugTools getInstance() {
        return INSTANCE;
    }

    public DebugTools install(Application application) {
        this.application = application;
        return this;
    }

    public DebugTools enable(Application application) {
        this.application = application;
        enabled = true;
        return this;
    }
}
