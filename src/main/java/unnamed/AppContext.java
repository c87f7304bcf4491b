package unnamed;

import android.app.Application;

/** The application, set once by {@link AppContextHolder#init} when the app starts. */
public final class AppContext {
    public static Application context;
    public static Application app;
    public static Application appContext;
    public static Application application;
    public static Application instance;

    private AppContext() {
    }
}
