/*
 * Runs the finance shell in Robolectric against the test server and checks what the user sees
 * after each action. Each test builds an activity and uses Await.until to poll for asynchronous
 * loads to land. It then clicks views and checks adapter data, fragment visibility and the texts
 * Screen.texts collects. Screens the app launches are reached only through open(), which takes the
 * intent the app actually started, so every path begins where the app begins it. After each click
 * the main looper is idled, so that posted work has run before the asserts: tab switches, dialog
 * transactions and toasts.
 */
package com.gartetro.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.gartetro.finance.ui.activity.FeedBackActivity;
import com.gartetro.finance.ui.activity.FinanceActivity;
import com.gartetro.finance.ui.activity.RecommendationActivity;
import com.gartetro.main.ui.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.ApiServer;
import stub.server.FinanceApi;
import stub.server.MainApi;
import testutil.Await;
import testutil.Screen;
import testutil.TestServer;
import unnamed.AppConfig;
import unnamed.MakeNoteDialog;

/** The finance shell's jobs, each from where the app opens it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {
    private Application app;
    private ApiServer server;

    @Before
    public void setUp() {
        // A new server and application reference are taken before every test; tests that change a
        // server area flag reset it in a finally block so the next test sees the default.
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls the application shadow until some activity start is recorded, fails if it is not the
     * expected class, then builds and sets up that class with the recorded intent so the extras
     * the app put there reach it; getNextStartedActivity consumes the intent, so each launch is
     * opened once.
     */
    private <T extends Activity> T open(Class<T> type) {
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda store the intent it found, since a local captured by a
        // lambda must be effectively final.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /**
     * Builds the shell directly, skipping the splash, and returns only once all four tab fragments
     * exist, so callers can click any tab at once.
     */
    private FinanceActivity shell() {
        FinanceActivity shell = Robolectric.buildActivity(FinanceActivity.class).setup().get();
        Await.until(() -> shell.fragments != null && shell.fragments.size() == 4);
        return shell;
    }

    /**
     * Each tab is assumed to be a ViewGroup whose child at index 1 is its title TextView; a title
     * with no match fails the test rather than silently clicking nothing.
     */
    private static void clickTab(FinanceActivity shell, String title) {
        ViewGroup bar = shell.binding.navigationView;
        for (int i = 0; i < bar.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) bar.getChildAt(i);
            if (((TextView) tab.getChildAt(1)).getText().toString().equals(title)) {
                tab.performClick();
                // Idling runs the fragment show and hide transactions the click posts; without it
                // isVisible would still report the old tab.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Substring match, so a label embedded in a longer text still counts.
     */
    private static boolean shows(Activity activity, String text) {
        for (String t : Screen.texts(activity)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void anInformationPackageOpensTheFinanceShellWithItsFourTabs() {
        MainApi main = server.area(MainApi.class);
        // With this flag on, the splash screen is expected to route to the finance shell; the
        // finally block turns it off again for the other tests.
        main.information = true;
        try {
            // Stored before the splash is set up, so the run takes the privacy-agreed path.
            SPUtils.getInstance().put(AppConfig.PRIVACY_AGREED, true);
            Robolectric.buildActivity(SplashActivity.class).setup();
            FinanceActivity shell = open(FinanceActivity.class);
            Await.until(() -> shell.fragments != null && shell.fragments.size() == 4);
            assertTrue(Screen.texts(shell).containsAll(java.util.Arrays.asList("快讯", "日历", "记录", "我的")));
            // The news tab is the one shown first.
            assertTrue(shell.newsFragment.isVisible());

            clickTab(shell, "我的");
            assertTrue(shell.mineFragment.isVisible());
            assertFalse(shell.newsFragment.isVisible());
            assertTrue(shows(shell, "意见反馈"));
        } finally {
            main.information = false;
        }
    }

    @Test
    public void newsLoadsPageByPageAndTheCalendarShowsOnlyPublishedFigures() {
        FinanceActivity shell = shell();
        // The first load fills exactly one page.
        Await.until(() -> shell.newsFragment.adapter.getData().size() == FinanceApi.DEFAULT_PAGE_SIZE);
        String first = shell.newsFragment.adapter.getData().get(0).getContent();

        // 34 items: pages of 10, 10, 10 and 4, then an empty one that adds nothing
        for (int loaded : new int[]{20, 30, FinanceApi.NEWS_COUNT, FinanceApi.NEWS_COUNT}) {
            // autoLoadMore returns true only when it starts a load, so each pass really requests
            // the next page before waiting for the new total.
            assertTrue(shell.newsFragment.binding.srl.autoLoadMore());
            Await.until(() -> !shell.newsFragment.binding.srl.isLoading()
                    && shell.newsFragment.adapter.getData().size() == loaded);
        }

        // A refresh must drop the extra pages: the list shrinks back to one page, the first item
        // is the same as before, and the view model's page counter is back at 1.
        assertTrue(shell.newsFragment.binding.srl.autoRefresh());
        Await.until(() -> shell.newsFragment.adapter.getData().size() == FinanceApi.DEFAULT_PAGE_SIZE);
        assertEquals(first, shell.newsFragment.adapter.getData().get(0).getContent());
        assertEquals(1, shell.newsFragment.viewModel.page);

        clickTab(shell, "日历");
        Await.until(() -> shell.calendarFragment.adapter.getData().size() == FinanceApi.DEFAULT_PAGE_SIZE);
        assertTrue(shell.calendarFragment.isVisible());
        // the earliest events are published, the latest still wait for their figure
        String published = shell.calendarFragment.adapter.getData().get(0).getList().get(0).getActual();
        // A published figure has one decimal and an optional minus sign, for example -0.3 or 12.5.
        assertTrue(published.matches("-?\\d+\\.\\d"));
        assertTrue(shows(shell, "公布: " + published));
        // The tenth and latest event still shows the placeholder in place of a figure.
        assertEquals("--", shell.calendarFragment.adapter.getData().get(9).getList().get(0).getActual());
    }

    @Test
    public void aNoteAddedShowsAtTheTopOfTheNotes() {
        FinanceActivity shell = shell();
        clickTab(shell, "记录");
        // The empty-notes hint is shown before any note exists.
        assertEquals(View.VISIBLE, shell.recordFragment.binding.tvNotNews.getVisibility());

        addNote(shell, "周一", "黄金回调");
        addNote(shell, "周二", "");
        // A save with empty content adds nothing, so the count stays at the one note added before.
        assertEquals(1, shell.recordFragment.adapter.getData().size());
        addNote(shell, "周二", "白银走强");

        assertEquals(2, shell.recordFragment.adapter.getData().size());
        assertEquals("周二", shell.recordFragment.adapter.getData().get(0).getTitle());
        assertEquals("白银走强", shell.recordFragment.adapter.getData().get(0).getContent());
        assertEquals(View.GONE, shell.recordFragment.binding.tvNotNews.getVisibility());
        // Notes are persisted in MMKV under this key, and the stored string still holds the first
        // note.
        assertTrue(MMKV.defaultMMKV().decodeString("makeNoteRequest").contains("黄金回调"));
        assertTrue(shell.recordFragment.isVisible());
    }

    /**
     * Opens the note dialog from the add button and idles so the dialog transaction commits before
     * it is looked up by tag. With content, saving must close the dialog. With empty content it
     * must stay open, and the helper dismisses it itself so the next call finds a fresh dialog.
     */
    private static void addNote(FinanceActivity shell, String title, String content) {
        shell.recordFragment.binding.butAdd.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MakeNoteDialog dialog = (MakeNoteDialog) shell.recordFragment.getChildFragmentManager().findFragmentByTag("makeNote");
        dialog.binding.titleInput.setText(title);
        dialog.binding.contentInput.setText(content);
        dialog.binding.saveButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (!content.isEmpty()) {
            // Accepts both states a closing dialog can be in after the idle: still being removed,
            // or already detached.
            assertTrue(dialog.isRemoving() || !dialog.isAdded());
        } else {
            assertTrue(dialog.isAdded());
            dialog.dismiss();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void feedbackWithAnEmptyFieldIsRefused() {
        FinanceActivity shell = shell();
        clickTab(shell, "我的");
        shell.mineFragment.binding.feedbackLayout.performClick();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        assertTrue(shows(feedback, "意见反馈"));

        feedback.binding.contentInput.setText("希望增加更多品种");
        // Content alone is refused: the page stays open and a toast asks for the missing input.
        feedback.binding.submitButton.performClick();
        assertFalse(feedback.isFinishing());
        assertEquals("请您输入相关消息~", toastText());

        feedback.binding.contactInput.setText("13900000000");
        feedback.binding.submitButton.performClick();
        // Once both fields are filled, the submit finishes the page.
        assertTrue(feedback.isFinishing());
    }

    /**
     * Idles first so the queued toast is shown, then reads its text either from a bare TextView or
     * from the standard message view inside a layout.
     */
    private static String toastText() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void recommendedAppsLoadPageByPage() {
        FinanceActivity shell = shell();
        clickTab(shell, "我的");
        shell.mineFragment.binding.recommendationLayout.performClick();
        RecommendationActivity apps = open(RecommendationActivity.class);
        Await.until(() -> apps.adapter.getData().size() == FinanceApi.DEFAULT_PAGE_SIZE);
        assertTrue(shows(apps, "应用推荐"));

        // Three load-more passes: the second reaches APP_COUNT, and the third must add nothing and
        // leave the total at APP_COUNT.
        for (int loaded : new int[]{20, FinanceApi.APP_COUNT, FinanceApi.APP_COUNT}) {
            assertTrue(apps.binding.refreshLayout.autoLoadMore());
            Await.until(() -> !apps.binding.refreshLayout.isLoading() && apps.adapter.getData().size() == loaded);
        }
        // After the last page the list stays shown and the empty view stays hidden.
        assertEquals(View.VISIBLE, apps.binding.refreshLayout.getVisibility());
        assertEquals(View.GONE, apps.binding.emptyLayout.getVisibility());
    }
}
