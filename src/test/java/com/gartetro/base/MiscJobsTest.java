/*
 * Runs Robolectric tests of the update flow, the version dialog, image caching, the module debug
 * entries and the permission dialogs against the shared test server. The helpers drive the main
 * looper. await idles it in 100 ms steps until a lookup returns non-null, shown searches every
 * fragment manager for a visible dialog of a given type, and nextStarted drains started intents
 * until one matches. The one test that changes server fields restores them in finally.
 */
package com.gartetro.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.gartetro.base.base.ContainerActivity;
import com.gartetro.base.debug.DebugApplication;
import com.gartetro.main.ui.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import stub.server.ApiServer;
import stub.server.HomeApi;
import testutil.Await;
import testutil.TestServer;
import unnamed.AppContext;
import unnamed.AppUpdateDialog;
import unnamed.AppVersionDialog;
import unnamed.DebugFragment;
import unnamed.OrderFragment;
import unnamed.PathUtils;
import unnamed.PermissionDialog;
import unnamed.PermissionRequestDialog;
import unnamed.UpgradeDialog;

/** App update, customer service, images, debug entries and permission dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        // One server instance from TestServer.get(); its HomeApi area holds the version data the
        // dialogs show.
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The one-element array carries the result out of the lambda; Await.until decides how long to
     * keep polling.
     */
    private static <T> T await(Supplier<T> found) {
        Object[] out = new Object[1];
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            out[0] = found.get();
            return out[0] != null;
        });
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        // Children of added fragments are appended while the index loop runs, so dialogs nested in
        // dialogs are found breadth-first; unattached fragments are skipped because their child
        // manager cannot be read.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    private Intent nextStarted(String what) {
        return await(() -> {
            // Every intent taken from the queue is consumed, so non-matching ones before the match
            // are gone for later checks.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (what.equals(i.getAction()) || (i.getComponent() != null && i.getComponent().getClassName().equals(what))) {
                    return i;
                }
            }
            return null;
        });
    }

    private FragmentActivity host() {
        // A ContainerActivity showing a bare Fragment, serving as a plain host for the dialogs
        // under test.
        Intent intent = new Intent(app, ContainerActivity.class).putExtra(ContainerActivity.FRAGMENT, Fragment.class.getName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhichDownloadsTheServedPackageAndInstallsIt() throws Exception {
        HomeApi home = server.area(HomeApi.class);
        String version = home.latestVersionNo, type = home.latestVersionType;
        // A newer version number makes the app offer the update; the old values are put back in
        // finally.
        home.latestVersionNo = "7";
        home.latestVersionType = "1";
        try {
            File apk = PathUtils.getApkFileInDir(app);
            // Removed first so the zip check below can only pass on a file this run downloaded.
            apk.delete();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            UpgradeDialog offer = await(() -> shown(main, UpgradeDialog.class));
            // Waits for the offer text to load before clicking, so the click acts on a filled
            // dialog.
            await(() -> offer.binding.tvContent.getText().length() > 0 ? offer : null);

            offer.binding.updateButton.performClick();

            AppUpdateDialog download = await(() -> shown(main, AppUpdateDialog.class));
            // The install shows up as a VIEW intent typed as a package archive.
            Intent install = nextStarted(Intent.ACTION_VIEW);
            assertTrue(download.binding.tvProgress.getText().toString().startsWith("正在下载"));
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The saved file must open as a zip and hold version.txt, which proves the served
            // package was written.
            try (ZipFile zip = new ZipFile(apk)) {
                assertNotNull(zip.getEntry("version.txt"));
            }
        } finally {
            home.latestVersionNo = version;
            home.latestVersionType = type;
        }
    }

    @Test
    public void theVersionDialogAsksForStorageBeforeUpdatingAndOpensCustomerService() {
        FragmentActivity activity = host();
        AppVersionDialog dialog = new AppVersionDialog();
        dialog.show(activity.getSupportFragmentManager(), "appVersion");
        // The version text fills in asynchronously, so the test waits for it before comparing it
        // with the server's number.
        await(() -> dialog.binding.versionText.getText().length() > 0 ? dialog : null);
        assertEquals("V" + server.area(HomeApi.class).latestVersionNo, dialog.binding.versionText.getText().toString());

        dialog.binding.updateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Storage permissions are asked for before any download, so pressing update first raises a
        // system request.
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length > 0);
        Fragment request = activity.getSupportFragmentManager().findFragmentByTag("permissionRequest");
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // FragmentActivity adds its own bits above the low 16 bits of a fragment's request code,
        // so the mask recovers the code the fragment asked with; -1 is the denied result for both
        // permissions.
        request.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode & 0xffff,
                asked, new int[]{-1, -1});
        // refused while the system no longer asks why: the app's settings page opens
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getAction());
        // asked again while that request is still open, the system breaks the new one off with
        // empty arrays: no download starts
        dialog.binding.updateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("download"));

        dialog.binding.serviceButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening customer service closes the dialog and writes a log line containing the service
        // label.
        assertFalse(dialog.isAdded());
        assertTrue(ShadowLog.getLogsForTag("Unicorn").stream().anyMatch(l -> l.msg.contains("在线客服")));
    }

    @Test
    public void glideKeepsItsImagesInTheConfiguredCache() {
        // Glide outlives a test's files: start it afresh on this one's cache folder
        Glide.tearDown();
        FragmentActivity activity = host();
        ImageView view = new ImageView(activity);
        // override fixes a 32 by 32 target, so the load does not wait for the view to be measured.
        Glide.with(activity).load(server.url() + "img/test/cache.png").override(32, 32).into(view);
        await(() -> view.getDrawable());
        File internal = new File(app.getCacheDir(), "ImgCache");
        // Without external storage the expected folder falls back to the internal one, so either
        // place satisfies the check.
        File external = app.getExternalCacheDir() == null ? internal : new File(app.getExternalCacheDir(), "ImgCache");
        await(() -> internal.isDirectory() || external.isDirectory() ? Boolean.TRUE : null);

        // the real-name screen shows the bank card it remembers masked, and keeps the number
        android.view.View verified = android.view.LayoutInflater.from(activity).inflate(com.gartetro.user.R.layout.activity_verified, null);
        com.gartetro.base.widget.DesensitizeEditText card = verified.findViewById(com.gartetro.user.R.id.cardNumberEdit);
        card.setRealText("6222021234567890");
        // Sixteen digits show as twelve asterisks plus the last four, while getRealText keeps the
        // whole number.
        assertEquals("************7890", card.getText().toString());
        assertEquals("6222021234567890", card.getRealText());
    }

    @Test
    public void theMeModulesDebugEntryOpensTheMePageInTheContainer() {
        Activity entry = Robolectric.buildActivity(com.gartetro.user.debug.DebugActivity.class).setup().get();
        // The debug entry finishes itself at once and hands on to the container.
        assertTrue(entry.isFinishing());
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());

        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        assertTrue(container.fragment instanceof DebugFragment);
        // The container's fragment must be resumed, not just created.
        assertTrue(container.fragment.isResumed());
    }

    @Test
    @Config(application = DebugApplication.class)
    public void anOrderModulesDebugStartOpensItsScreenUnderTheDebugApplication() {
        Activity entry = Robolectric.buildActivity(com.gartetro.order.debug.DebugActivity.class).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        // The same hand-off as the Me module's entry, here with DebugApplication as the
        // application.
        assertTrue(container.fragment instanceof OrderFragment);
        assertTrue(container.fragment.isResumed());
        // the screens' shared context is this application, not one of an earlier start
        assertSame(app, AppContext.instance);
    }

    @Test
    public void thePermissionDialogsExplainTheRequestAndLeadToTheSettings() {
        FragmentActivity activity = host();
        PermissionRequestDialog ask = PermissionRequestDialog.newInstance("1");
        // A one-element array lets the anonymous listener record which callback ran and with what
        // type.
        String[] answer = new String[1];
        ask.setOnPermissionActionListener(new PermissionRequestDialog.PermissionActionListener() {
            @Override
            public void onConfirmed(String type) {
                answer[0] = "confirmed " + type;
            }

            @Override
            public void onCancelled(String type) {
                answer[0] = "cancelled " + type;
            }
        });
        ask.show(activity.getSupportFragmentManager(), "ask");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("相机和麦克风权限", ask.binding.titleView.getText().toString());
        ask.binding.confirmView.performClick();
        // The confirm click reaches onConfirmed synchronously, with the type given to newInstance.
        assertEquals("confirmed 1", answer[0]);

        PermissionDialog refused = PermissionDialog.newInstance("4");
        refused.show(activity.getSupportFragmentManager(), "refused");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("相册和媒体文件访问权限", refused.binding.titleText.getText().toString());
        refused.binding.settingsButton.performClick();
        // The settings button opens the app's details settings page directly from the host
        // activity.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
