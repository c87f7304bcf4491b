package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import testutil.Await;
import testutil.Screen;
import testutil.TestServer;

/**
 * The start command (see README): starts the replacement server, creates the manifest's content
 * providers as the host does at start, launches the manifest's launcher activity, agrees to the
 * privacy policy as a user would, follows the splash to the screen it hands on to, and prints the
 * texts of each screen with a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + TestServer.get().url());
        Application app = RuntimeEnvironment.getApplication();
        // the host's part at start that Robolectric leaves out: it creates the manifest's providers
        // (among them CaocInitProvider, which installs the crash handler)
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        System.out.println("crash handler: " + Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        show("splash", splash);
        for (Dialog dialog : Screen.dialogs(splash)) {
            dialog.findViewById(com.gartetro.base.R.id.agree_button).performClick();
        }
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 10000);
        Activity screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                .asSubclass(Activity.class), next[0]).setup().get();
        long end = System.currentTimeMillis() + 3000;
        Await.until(() -> System.currentTimeMillis() > end, 5000);
        show("main", screen);
    }

    private static void show(String name, Activity activity) throws Exception {
        File png = new File(System.getProperty("start.dir", "target"), "start-" + name + ".png");
        Screen.png(activity, png);
        System.out.println("== " + activity.getClass().getName() + " (" + png + ")");
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
