package unnamed;

import android.app.Application;

/**
 * Keeps the application for code that has no context of its own; its fields are read as
 * {@link AppContext}'s.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static void init(Application application) {
        AppContext.context = application;
        AppContext.app = application;
        AppContext.appContext = application;
        AppContext.application = application;
        AppContext.instance = application;
    }
}
