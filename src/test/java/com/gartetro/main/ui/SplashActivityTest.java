/*
 * Checks the launch flow, where the privacy agreement dialog decides whether the splash screen
 * hands on to MainActivity. setUp clears the stored agreement flag, so each test starts with the
 * dialog showing. launch() starts SplashActivity from the package's launcher intent. nextStarted()
 * polls until some activity has been started. Agreeing stores the flag and starts the main screen,
 * and a second launch then skips the dialog; disagreeing finishes the activity without starting
 * anything.
 */
package com.gartetro.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Await;
import testutil.Screen;
import testutil.TestServer;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.get();
        app = RuntimeEnvironment.getApplication();
        // The flag persists in SharedPreferences across tests, so it is reset here and the dialog
        // appears at each first launch.
        SPUtils.getInstance().put(AppConfig.PRIVACY_AGREED, false);
    }

    private SplashActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the manifest makes SplashActivity the launcher entry before that intent is
        // used.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Each poll removes an intent from the queue, so a call returns the next started activity
        // and never the same one twice.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void agreeingKeepsTheAgreementAndHandsOnToTheMainScreen() {
        SplashActivity splash = launch();
        assertEquals(1, Screen.dialogs(splash).size());
        Screen.dialogs(splash).get(0).findViewById(com.gartetro.base.R.id.agree_button).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean(AppConfig.PRIVACY_AGREED, false));

        // With the flag now stored, a new launch shows no dialog and goes straight to
        // MainActivity.
        SplashActivity again = launch();
        assertTrue(Screen.dialogs(again).isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void disagreeingLeavesWithoutHandingOn() {
        SplashActivity splash = launch();
        Screen.dialogs(splash).get(0).findViewById(com.gartetro.base.R.id.disagree_button).performClick();
        // The looper is idled so any posted start or finish runs before the absence of a start is
        // asserted.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SPUtils.getInstance().getBoolean(AppConfig.PRIVACY_AGREED, false));
    }
}
