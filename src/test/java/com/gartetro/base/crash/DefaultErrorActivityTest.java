/*
 * Drives the crash path end to end under Robolectric. The content provider installs a crash
 * handler, which receives an uncaught exception and starts the error screen. That screen's restart
 * button then starts the splash screen. Each step that would end the process runs inside
 * withoutExit, which turns the exit into a caught exception.
 */
package com.gartetro.base.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.gartetro.base.R;
import com.gartetro.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class DefaultErrorActivityTest {

    /** The crash library ends the process after each step; the test keeps the JVM alive. */
    private static void withoutExit(Runnable step) {
        SecurityManager before = System.getSecurityManager();
        // checkPermission is overridden to allow everything, so only the exit is refused and the
        // rest of the run, including restoring the manager, goes on.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            step.run();
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            // Restored in finally, so a step that throws something else does not leave the
            // exit-blocking manager in place for later tests.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void anUncaughtExceptionReachesTheErrorScreenWhoseButtonRestartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // the host creates the app's content providers at start; this one installs the crash handler
        Robolectric.setupContentProvider(CaocInitProvider.class);
        // Read after the provider is set up, so this is the handler it installed.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        withoutExit(() -> handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom")));

        // The shadow application records activities the handler starts instead of launching them.
        // The next recorded Intent is checked here and later given to buildActivity.
        Intent error = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), error.getComponent().getClassName());

        ActivityController<DefaultErrorActivity> controller = Robolectric.buildActivity(DefaultErrorActivity.class, error);
        controller.setup();
        assertFalse(controller.get().isFinishing());
        withoutExit(() -> controller.get().findViewById(R.id.customactivityoncrash_error_activity_restart_button).performClick());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }
}
