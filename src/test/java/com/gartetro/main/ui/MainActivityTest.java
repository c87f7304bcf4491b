/*
 * Checks the main screen's bottom bar against the shared test server. Both tests open the activity
 * through open(), which waits until the tabs have been wired to their fragments, and then tap tabs
 * through tapTab(), which runs the main looper afterwards. The first test checks the tab titles
 * and how showing and hiding move between fragments. The second runs while logged out and checks
 * that a tap on the order tab opens the login screen exactly once, even after the tabs have been
 * set up a second time.
 */
package com.gartetro.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Await;
import testutil.TestServer;
import unnamed.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.get();
        // Returns the application that tests read started activities from, and points the routes
        // at it.
        app = testutil.Routes.useCurrentApp();
    }

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tabs are wired to their fragments once the ratio config has come back
        Await.until(() -> main.tabFragments != null);
        return main;
    }

    private void tapTab(MainActivity main, int index) {
        ((ViewGroup) main.binding.navigationView).getChildAt(index).performClick();
        // Idling the main looper lets the click's fragment transactions commit before the test
        // reads hidden state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenShowsTheBottomBarAndSwitchesToTheBuyTab() {
        MainActivity main = open();
        // The bar has five items, and titles are read by index: 0 is home and 3 is coupons.
        assertEquals(5, main.tabController.getItemCount());
        assertEquals("首页", main.tabController.getItemTitle(0));
        assertEquals("领券", main.tabController.getItemTitle(3));
        assertFalse(main.homeFragment.isHidden());
        assertTrue(main.buyFragment.isHidden());

        tapTab(main, 1);

        assertEquals(1, main.tabController.getSelected());
        assertFalse(main.buyFragment.isHidden());
        assertTrue(main.homeFragment.isHidden());
        // Index 1 in tabFragments is the same instance as buyFragment, so the list follows the
        // bar's order.
        assertSame(main.buyFragment, main.tabFragments.get(1));
    }

    @Test
    public void loggedOutTapOnTheOrderTabOpensLoginOnceEvenAfterTheConfigIsReloaded() {
        MainActivity main = open();
        // event 135 reloads the package and ratio configs, which sets the tabs up again
        Object first = main.tabFragments;
        EventTracker.post(135);
        Await.until(() -> main.tabFragments != first);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue and later reads see only intents from the tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what opening the screen started
        }

        tapTab(main, 2);

        // the login opens through ARouter, possibly after a hop to another thread
        List<String> started = new ArrayList<>();
        // For 500 ms the loop keeps idling the looper and collecting every started activity. A
        // second login start arriving late would therefore still be counted.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(i.getComponent().getClassName());
            }
        }
        // Exactly one entry is expected, so tab listeners attached twice would fail the test with
        // two LoginActivity starts.
        assertEquals(Arrays.asList("com.gartetro.user.ui.activity.LoginActivity"), started);
        // The denied tap leaves the selection on home (index 0), and home stays visible.
        assertEquals(0, main.tabController.getSelected());
        assertFalse(main.homeFragment.isHidden());
    }
}
