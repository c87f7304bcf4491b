package unnamed;

import android.app.Application;

/**
 * A module's start-up hooks, named in {@link ModuleInitNames} and run by the application:
 * {@link #initEarly} while it is created, {@link #initLowPriority} once that is done.
 */
public interface ModuleInitializer {

    boolean initEarly(Application application);

    boolean initLowPriority(Application application);
}
