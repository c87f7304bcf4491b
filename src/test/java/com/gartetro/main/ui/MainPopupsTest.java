/*
 * Checks each pop-up the main screen shows when the server's pop-up window for a logged-in account
 * asks for it. setUp registers and logs in a new account, stores its token in MMKV, and tearDown
 * blanks the token again. The tests configure the server first and then build MainActivity. Waits
 * go through await(), which advances the main looper's clock so delayed dialog work can run. They
 * find dialogs with shown(), which accepts only a dialog fragment whose dialog is actually
 * showing. Two tests also change static AppConfig state or the server's pop-up map, and they
 * restore or clear it themselves.
 */
package com.gartetro.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.ApiServer;
import stub.server.MainApi;
import testutil.Await;
import testutil.TestServer;
import com.gartetro.base.entity.GlobalPicBean;

import unnamed.AppConfig;
import unnamed.CouponDialog;
import unnamed.LoginDialog;
import unnamed.LoginGuideDialog;
import unnamed.OperationDialog;

/** The main screen's pop-ups, each shown because the server's pop-up window calls for it. */
@RunWith(RobolectricTestRunner.class)
public class MainPopupsTest {
    private ApiServer server;
    private ApiServer.Account account;
    private String token;
    private Application app;

    @Before
    public void setUp() {
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
        account = server.register(TestServer.newPhone(), "pass1234");
        token = server.login(account);
        // MainActivity picks the session up from MMKV, so the token must be stored before any
        // activity is built.
        MMKV.defaultMMKV().putString("accessToken", token);
        testutil.Routes.useCurrentApp();
    }

    @After
    public void tearDown() {
        // The token is blanked so later test classes start logged out.
        MMKV.defaultMMKV().putString("accessToken", "");
    }

    /** Waits while letting the main looper's clock run, for the screen's delayed work. */
    private static <T> T await(java.util.function.Supplier<T> found) {
        // A one-element array carries the result out of the lambda, because a lambda cannot assign
        // a local variable.
        Object[] out = new Object[1];
        Await.until(() -> {
            // Each poll moves the looper clock 100 ms, so postDelayed work eventually runs; a null
            // from found means keep waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            out[0] = found.get();
            return out[0] != null;
        });
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The cast assumes callers pass DialogFragment subclasses. Fragments whose dialog is
            // missing or already dismissed are skipped.
            if (type.isInstance(f) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void anOperationWindowShowsTheOperationDialogAndItsTapOpensTheWebPage() {
        // Before the screen opens, the server is given an operation window with an image, a
        // same-host page and a title.
        server.area(MainApi.class).popUp(account.phone, MainApi.map("status", "3", "type", "5",
                "imageUrl", server.url() + "img/operation/1.png", "url", server.url() + "h5/activity/1",
                "title", "双十一活动"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        OperationDialog dialog = await(() -> {
            OperationDialog d = shown(main, OperationDialog.class);
            // The dialog counts only once its operation data has arrived, not just when it is
            // shown.
            return d != null && d.operation != null ? d : null;
        });
        assertEquals(View.VISIBLE, dialog.binding.layoutOperation.getVisibility());
        // Starts left over from opening the screen are drained, so the wait below sees only the
        // tap's result.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what opening the screen started
        }

        dialog.binding.ivOperation.performClick();

        Intent web = await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().endsWith("WebActivity")) return i;
            }
            return null;
        });
        // A page on the server's own host gets ?token= plus the logged-in token appended to its
        // URL.
        assertEquals(server.url() + "h5/activity/1?token=" + token, web.getExtras().get("url"));
        assertEquals("双十一活动", web.getStringExtra("title"));

        // a page on another host opens without the user's token
        server.area(MainApi.class).popUps.remove(account.phone);
        server.area(MainApi.class).popUp(account.phone, MainApi.map("status", "3", "type", "5",
                "imageUrl", server.url() + "img/operation/1.png", "url", "https://partner.example/activity/2"));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        OperationDialog other = await(() -> {
            OperationDialog d = shown(again, OperationDialog.class);
            return d != null && d.operation != null ? d : null;
        });
        other.binding.ivOperation.performClick();
        Intent partner = await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().endsWith("WebActivity")) return i;
            }
            return null;
        });
        // The partner URL comes through exactly as given.
        assertEquals("https://partner.example/activity/2", partner.getExtras().get("url"));
    }

    @Test
    public void theBeginnerCouponWindowShowsTheCouponOnceAndUsesItOnAPreOrder() {
        MainApi mainApi = server.area(MainApi.class);
        // The account's first coupon is the one the beginner window names and the pre-order must
        // use.
        String couponId = server.area(stub.server.WalletApi.class).couponsOf(account).get(0).couponId;
        mainApi.popUp(account.phone, MainApi.map("status", "2", "type", "3", "plType", 1,
                "couponId", couponId, "imageUrl", server.url() + "img/coupon/1.png", "closePlAmount", "8"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        CouponDialog coupon = await(() -> shown(main, CouponDialog.class));
        // The dialog shows the window's closePlAmount, which is "8" here.
        assertEquals("8", coupon.binding.tvAmount.getText().toString());
        // Opening the dialog creates a pre-order on its own, so the test waits until the server
        // has recorded one for the phone.
        await(() -> mainApi.preOrders.get(account.phone));
        Map<String, Object> preOrder = mainApi.preOrders.get(account.phone).get(0);
        assertEquals(couponId, preOrder.get("couponId"));
        assertTrue(mainApi.beginnerCouponUsed.containsKey(account.phone));
        // the used coupon and an unknown one make no pre-order
        main.createPreOrder(couponId);
        main.createPreOrder("BC" + account.id);
        // Both extra calls must reach the server with the token and get 400. The log is read under
        // its own lock, which suggests it is written from another thread.
        await(() -> {
            synchronized (server.log) {
                return server.log.stream().filter(l -> l.startsWith("api/djdg/order/useCouponCreatePreOrder")
                        && l.contains(token) && l.endsWith("-> 400")).count() == 2 ? Boolean.TRUE : null;
            }
        });
        // Neither rejected call adds a pre-order, so the count stays at the one made when the
        // dialog opened.
        assertEquals(1, mainApi.preOrders.get(account.phone).size());

        // closing it lets the screen show an operation dialog again
        coupon.binding.ivClose.performClick();
        // After close, dialogShown turns false.
        await(() -> main.dialogShown ? null : Boolean.TRUE);
    }

    @Test
    public void aNewUserWithoutRechargeSeesThePayIconOnTheHomeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A freshly registered account has no recharge, and that is enough to show the pay icon.
        await(() -> main.binding.ivPay.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertEquals(0, main.tabController.getSelected());
    }

    @Test
    public void aLoggedOutUserIsGuidedToTheLoginByTheGuidePicture() {
        // Blanking the token set in setUp makes this screen open logged out.
        MMKV.defaultMMKV().putString("accessToken", "");
        GlobalPicBean guide = new GlobalPicBean();
        guide.setCode("6");
        guide.setPicture(server.url() + "img/global/login-guide.png");
        GlobalPicBean icon = new GlobalPicBean();
        icon.setCode("7");
        icon.setPicture(server.url() + "img/global/login-icon.png");
        // globalPicList is static, so the two pictures stay visible to every later test unless the
        // finally block removes them.
        AppConfig.globalPicList.add(guide);
        AppConfig.globalPicList.add(icon);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            LoginGuideDialog dialog = await(() -> shown(main, LoginGuideDialog.class));

            dialog.binding.ivImage.performClick();

            assertNotNull(await(() -> shown(main, LoginDialog.class)));
            // closed while logged out: the floating login icon shows its picture on the home tab
            await(() -> main.binding.ivLogin.getVisibility() == View.VISIBLE ? main.binding.ivLogin.getDrawable() : null);
        } finally {
            AppConfig.globalPicList.remove(guide);
            AppConfig.globalPicList.remove(icon);
        }
    }
}
