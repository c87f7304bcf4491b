package testutil;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

/**
 * ARouter initialises once per class loader and keeps that first application; Robolectric gives
 * each test a new application in the same class loader, so each test points ARouter at its own.
 */
public final class Routes {
    private Routes() {
    }

    public static Application useCurrentApp() {
        Application app = RuntimeEnvironment.getApplication();
        for (String owner : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            try {
                java.lang.reflect.Field context = Class.forName(owner).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return app;
    }
}
