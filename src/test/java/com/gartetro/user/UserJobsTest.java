/*
 * Drives the user module's account screens end to end under Robolectric. Each test seeds accounts
 * on the server from TestServer.get(), reaches a screen through ARouter, works its views, and then
 * polls with Await.until until the server state or the app's stored login matches. The helpers
 * fall into three groups: navigation (route, open and show), input (type and tap, each idling the
 * main looper so posted work runs), and checks (shows, refused and lastSms). Both setUp and
 * tearDown call UserUtils.loginOut, so every test starts logged out, and a test must call loggedIn
 * before any screen that needs a session.
 */
package com.gartetro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.user.ui.activity.AboutMeActivity;
import com.gartetro.user.ui.activity.AvatarSelectActivity;
import com.gartetro.user.ui.activity.BarrageActivity;
import com.gartetro.user.ui.activity.ForgetPasswordActivity;
import com.gartetro.user.ui.activity.LoginActivity;
import com.gartetro.user.ui.activity.LogoutActivity;
import com.gartetro.user.ui.activity.MyNewsActivity;
import com.gartetro.user.ui.activity.RegisterActivity;
import com.gartetro.user.ui.activity.OrderDetailsActivity;
import com.gartetro.user.ui.activity.ResetPasswordActivity;
import com.gartetro.user.ui.activity.SetUpActivity;
import com.gartetro.user.ui.activity.UserDetailActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;

import stub.server.ApiServer;
import stub.server.HomeApi;
import stub.server.UserApi;
import testutil.Await;
import testutil.Screen;
import testutil.TestServer;

/** The account jobs of the user module, each from where the app opens it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    /**
     * The application whose shadow records started activities; open pops intents from it.
     */
    private Application app;
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
        testutil.Routes.useCurrentApp();
        // Logging out here too means a user saved by an earlier test cannot make the Me tab start
        // in its logged-in state.
        UserUtils.loginOut();
    }

    @After
    public void tearDown() {
        // Clears the saved session so the next test starts from the logged-out Me tab.
        UserUtils.loginOut();
    }

    /** An account on the server, logged in on the app as the login screen leaves it. */
    private ApiServer.Account loggedIn() {
        ApiServer.Account account = server.register(TestServer.newPhone(), "123456");
        // The nickname and balance are set on the server record before the token is issued, so the
        // Me tab's fetch returns them; the Me tab test waits for exactly "1234.5" and this
        // nickname.
        account.nickname = "阿金";
        account.balance = new BigDecimal("1234.5");
        UserEntity user = new UserEntity();
        user.setAccessToken(server.login(account));
        user.setMobile(account.phone);
        UserUtils.saveUser(user);
        // The token is written both to the saved UserEntity and to the MMKV "accessToken" key; the
        // register test checks that a real login fills both stores the same way.
        MMKV.defaultMMKV().putString("accessToken", account.token);
        return account;
    }

    /** The activity the last navigation started, created and shown. */
    private <T extends Activity> T open(Class<T> type) {
        // A one-element array lets the polling lambda hand the matched intent back out.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents for other activities
        // are consumed and dropped until one naming the wanted class turns up.
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && type.getName().equals(next[0].getComponent().getClassName()));
        // setup() runs create, start, resume and visible, so findViewById works on the returned
        // activity.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private <T extends Activity> T route(String path, Class<T> type) {
        // Navigation is made without a context, and open then picks the started intent off the
        // application's shadow.
        ARouter.getInstance().build(path).navigation();
        return open(type);
    }

    /** A fragment of the route, shown in a plain host activity. */
    private Fragment show(String path, android.os.Bundle args) {
        // For a fragment route, navigation() returns the fragment instance instead of starting
        // anything; args may be null, as the Me tab test passes.
        Fragment fragment = (Fragment) ARouter.getInstance().build(path).with(args).navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs work the fragment posted while starting, such as its first data callbacks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return fragment;
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case,
        // including views that are gone or in hidden parents.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // Only a shown match counts, so text kept in a hidden layout does not make this true.
            if (v.isShown()) return true;
        }
        return false;
    }

    private static boolean shows(Activity activity, String text) {
        // A plain substring test over every text Screen.texts collects for the activity.
        for (String t : Screen.texts(activity)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling after setText lets watchers' posted work run, such as the login screen's number
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Whether the server refused a registration of the phone (a wrong SMS code). */
    private boolean refused(String phone) {
        // The scan holds the log's own lock, so the list does not change under the loop while
        // requests keep arriving.
        synchronized (server.log) {
            for (String line : server.log) {
                // A refusal is a register request line that carries this phone and ends in "->
                // 400"; a successful registration of the same phone does not match.
                if (line.startsWith("api/djdg/account/register") && line.contains(phone) && line.endsWith("-> 400")) return true;
            }
        }
        return false;
    }

    private String lastSms(String phone) {
        // Waits until the server has stored a code for the phone, then returns the one it holds at
        // that moment.
        Await.until(() -> server.smsCodes.containsKey(phone));
        return server.smsCodes.get(phone);
    }

    @Test
    public void meTabShowsLoginWhenLoggedOutAndTheAccountWhenLoggedIn() {
        // setUp logged out, so the Me tab first shows its not-logged-in state.
        Fragment me = show("/user/My", null);
        View root = me.getView();
        assertTrue(shows(root, "登录/注册"));
        assertFalse(root.findViewById(R.id.layoutBalance).isShown());

        loggedIn();
        // Logging in does not update a Me tab that is already shown; telling it that it is visible
        // again is what the following waits rely on to make it reload.
        me.onHiddenChanged(false);
        Await.until(() -> shows(root, "1234.5") && shows(root, "阿金"));
        // A new account's unread count is "2"; the news test later sees the same two messages.
        Await.until(() -> "2".equals(((TextView) root.findViewById(R.id.tvUnread)).getText().toString()));
        assertFalse(root.findViewById(R.id.layoutNotLogin).isShown());
        // The coupon count must read as a number in brackets, for example "(3)".
        Await.until(() -> ((TextView) root.findViewById(R.id.tvCouponCount)).getText().toString().matches("\\(\\d+\\)"));

        root.findViewById(R.id.myNewsRow).performClick();
        open(MyNewsActivity.class);

        // A separate not-logged-in banner route: its barrageView text must mention the account
        // balance, and its button leads to the login screen.
        View notLogin = show("/user/MyNotLoginLb", null).getView();
        Await.until(() -> ((TextView) notLogin.findViewById(R.id.barrageView)).getText().toString().contains("账户余额"));
        notLogin.findViewById(R.id.loginButton).performClick();
        open(LoginActivity.class);
    }

    @Test
    public void newPhoneRegistersWithTheSmsCodeThenLogsInAndTheMePageHearsOfIt() {
        String phone = TestServer.newPhone();
        LoginActivity login = route("/user/UserLogin", LoginActivity.class);
        type(login, R.id.etPhone, phone);
        // Typing an unregistered number makes the screen switch to its register layout once the
        // number check replies.
        Await.until(() -> login.findViewById(R.id.layoutRegister).isShown());
        tap(login, R.id.tvGetCode);
        String code = lastSms(phone);

        type(login, R.id.etPassword, "246810");
        // The code chosen always differs from the real one: if the real code is "111111", "222222"
        // is typed, otherwise "111111".
        type(login, R.id.etRegisterInput, code.equals("111111") ? "222222" : "111111");
        tap(login, R.id.ivAgreementCheck);
        tap(login, R.id.btnSubmit);
        Await.until(() -> refused(phone));
        // A wrong code must leave no account behind on the server.
        assertNull(server.accounts.get(phone));

        boolean[] heard = new boolean[1];
        // The subscription is made before the correct submit so the LoginStateEvent it sends is
        // caught.
        unnamed.AccountCache.getInstance().toObservable(unnamed.LoginStateEvent.class).subscribe(e -> heard[0] = true);
        type(login, R.id.etRegisterInput, code);
        tap(login, R.id.btnSubmit);
        Await.until(() -> server.accounts.containsKey(phone) && UserUtils.isLogin());
        assertEquals(phone, UserUtils.getUser().getMobile());
        assertEquals(server.accounts.get(phone).token, MMKV.defaultMMKV().getString("accessToken", ""));
        // Registration must also leave a non-empty "user_info" entry in SPUtils.
        assertFalse(SPUtils.getInstance().getString("user_info").isEmpty());
        assertTrue(heard[0]);

        UserUtils.loginOut();
        LoginActivity again = route("/user/UserLogin", LoginActivity.class);
        type(again, R.id.etPhone, phone);
        // The same number is now registered, so after its check the submit button reads "登录"
        // instead of offering registration.
        Await.until(() -> "登录".equals(((TextView) again.findViewById(R.id.btnSubmit)).getText().toString()));
        type(again, R.id.etPassword, "246810");
        tap(again, R.id.btnSubmit);
        Await.until(UserUtils::isLogin);
        assertEquals(server.accounts.get(phone).token, UserUtils.getAccessToken());
    }

    @Test
    public void loginDialogLogsInARegisteredPhoneWithItsPassword() {
        ApiServer.Account account = server.register(TestServer.newPhone(), "975310");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the reply to a number check that comes after the dialog has closed is dropped, not a crash
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        // RxJava errors that cannot be delivered are collected here instead of going to the
        // default handler, so a late reply after dismiss shows up as an entry in crashes.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        unnamed.LoginDialog closed = new unnamed.LoginDialog();
        closed.show(host.getSupportFragmentManager(), "closed");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) closed.getDialog().findViewById(R.id.etPhone)).setText(account.phone);
        // The dialog is dismissed right after its phone is typed, so the number-check reply
        // arrives after it has closed.
        closed.dismiss();
        host.getSupportFragmentManager().executePendingTransactions();
        long closedAt = System.currentTimeMillis();
        // Half a second of wall-clock time gives that late reply room to land before the check.
        Await.until(() -> System.currentTimeMillis() > closedAt + 500);
        // The handler is reset before the assert so a failure cannot leave it installed for other
        // tests.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        assertEquals(java.util.List.of(), crashes);

        unnamed.LoginDialog dialog = new unnamed.LoginDialog();
        dialog.show(host.getSupportFragmentManager(), "loginDialog");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = dialog.getDialog().findViewById(R.id.btnLogin).getRootView();
        EditText phone = root.findViewById(R.id.etPhone);
        phone.setText(account.phone);
        // Both the typed text and the hint must be dark, with luminance under 0.5.
        assertTrue(Color.luminance(phone.getCurrentTextColor()) < 0.5f && Color.luminance(phone.getCurrentHintTextColor()) < 0.5f);
        // The button turns to "登录" only after the number check finds the phone registered.
        Await.until(() -> "登录".equals(((TextView) root.findViewById(R.id.btnLogin)).getText().toString()));
        ((EditText) root.findViewById(R.id.etPassword)).setText("975310");
        root.findViewById(R.id.btnLogin).performClick();
        Await.until(UserUtils::isLogin);
        assertEquals(account.token, UserUtils.getAccessToken());
        assertEquals(account.phone, UserUtils.getUser().getMobile());
    }

    @Test
    public void passwordsAreResetAndTheOldRegisterScreenRegistersWithTheSmsCode() {
        ApiServer.Account account = server.register(TestServer.newPhone(), "111111");
        ForgetPasswordActivity forget = route("/user/UserForgetPassword", ForgetPasswordActivity.class);
        type(forget, R.id.phoneInput, account.phone);
        tap(forget, R.id.codeButton);
        type(forget, R.id.codeInput, lastSms(account.phone));
        type(forget, R.id.passwordInput, "654321");
        tap(forget, R.id.resetButton);
        Await.until(forget::isFinishing);
        // The server record's password changes only when the SMS code sent to that phone was
        // typed.
        assertEquals("654321", account.password);

        ApiServer.Account me = loggedIn();
        ResetPasswordActivity reset = route("/user/UserRestPassword", ResetPasswordActivity.class);
        // The reset screen shows the logged-in phone masked: for 13812345678 it must show
        // 138****5678, the first three digits, four stars, then from index 7.
        assertTrue(shows(reset, me.phone.substring(0, 3) + "****" + me.phone.substring(7)));
        tap(reset, R.id.sendCodeButton);
        type(reset, R.id.codeInput, lastSms(me.phone));
        type(reset, R.id.passwordInput, "135790");
        tap(reset, R.id.submitButton);
        Await.until(reset::isFinishing);
        assertEquals("135790", me.password);

        String phone = TestServer.newPhone();
        RegisterActivity register = route("/user/UserRegister", RegisterActivity.class);
        type(register, R.id.phoneInput, phone);
        tap(register, R.id.codeButton);
        // a second send during the countdown restarts it at one tick a second
        TextView codeButton = register.findViewById(R.id.codeButton);
        // The countdown starts at 60 seconds once the code is sent.
        Await.until(() -> "重新发送(60s)".equals(codeButton.getText().toString()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After one tick the button reads 59s; a second send is made at that point.
        tap(register, R.id.codeButton);
        // Waits until the label leaves 59s, meaning the countdown restarted.
        Await.until(() -> !"重新发送(59s)".equals(codeButton.getText().toString()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After one more second it must read 59s again, so only one countdown is ticking; a
        // leftover timer would show a lower value.
        assertEquals("重新发送(59s)", codeButton.getText().toString());
        type(register, R.id.codeInput, lastSms(phone));
        type(register, R.id.passwordInput, "112233");
        ((android.widget.CheckBox) register.findViewById(R.id.agreementCheckBox)).setChecked(true);
        tap(register, R.id.registerButton);
        Await.until(() -> server.accounts.containsKey(phone));
        assertEquals("112233", server.accounts.get(phone).password);
    }

    @Test
    public void settingsCancelTheAccountWithTheSmsCodeAndLogOut() {
        ApiServer.Account account = loggedIn();
        SetUpActivity setUp = route("/user/UserSetUp", SetUpActivity.class);
        tap(setUp, R.id.cancelAccountRow);
        assertTrue(shows(setUp, "同意并继续注销"));
        // Cancelling the account first shows an agreement dialog; its agree button opens
        // LogoutActivity.
        Screen.dialogs(setUp).get(0).findViewById(R.id.tv_ag_logout).performClick();
        LogoutActivity logout = open(LogoutActivity.class);
        tap(logout, R.id.sendCodeButton);
        // On this screen the SMS code goes into passwordInput, and submit is enabled once it is
        // filled.
        type(logout, R.id.passwordInput, lastSms(account.phone));
        assertTrue(logout.findViewById(R.id.submitButton).isEnabled());
        tap(logout, R.id.submitButton);
        Await.until(() -> !server.accounts.containsKey(account.phone));
        // After the server drops the account the app must also end its session.
        Await.until(() -> !UserUtils.isLogin());

        loggedIn();
        SetUpActivity again = route("/user/UserSetUp", SetUpActivity.class);
        tap(again, R.id.logoutButton);
        Screen.dialogs(again).get(0).findViewById(R.id.confirmButton).performClick();
        // Idles so the confirm click's work runs before the login state is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(UserUtils.isLogin());
    }

    @Test
    public void myNewsAvatarBarrageAboutUsAndUserDetailWork() {
        ApiServer.Account account = loggedIn();
        MyNewsActivity news = route("/user/UserMyNews", MyNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.newsList);
        // A new account has exactly two messages, and the list must show both.
        Await.until(() -> list.getChildCount() == 2 && shows(news, "欢迎注册") && shows(news, "我的消息"));
        list.getChildAt(0).performClick();
        UserApi users = server.area(UserApi.class);
        // Tapping the first message makes the server mark it read (isRead 1).
        Await.until(() -> users.messagesOf(account).get(0).isRead == 1);

        Fragment me = show("/user/My", null);
        // With one message read, the Me tab's unread count drops from 2 to 1.
        Await.until(() -> "1".equals(((TextView) me.getView().findViewById(R.id.tvUnread)).getText().toString()));
        me.getView().findViewById(R.id.ivAvatar).performClick();
        // The avatar opens the picker for a result; its intent is reused to build two pickers
        // below.
        Intent pick = shadowOf(me.requireActivity()).getNextStartedActivityForResult().intent;
        // a group title is no avatar: tapping it and confirming keeps the preselected first one
        AvatarSelectActivity titled = Robolectric.buildActivity(AvatarSelectActivity.class, pick).setup().get();
        RecyclerView titles = titled.findViewById(R.id.recyclerView);
        Await.until(() -> titles.getChildCount() > 2);
        titles.getChildAt(0).performClick();
        tap(titled, R.id.confirmButton);
        assertEquals("1", shadowOf(titled).getResultIntent().getStringExtra("id"));
        // A fresh picker from the same intent; the third child is picked, and its id must come
        // back as "2".
        AvatarSelectActivity avatars = Robolectric.buildActivity(AvatarSelectActivity.class, pick).setup().get();
        RecyclerView grid = avatars.findViewById(R.id.recyclerView);
        Await.until(() -> grid.getChildCount() > 2);
        grid.getChildAt(2).performClick();
        tap(avatars, R.id.confirmButton);
        Intent result = shadowOf(avatars).getResultIntent();
        assertEquals("2", result.getStringExtra("id"));
        // Hands the picker's result to the Me tab's activity, which must send head image 2 to the
        // server.
        shadowOf(me.requireActivity()).receiveResult(pick, AvatarSelectActivity.resultCode, result);
        Await.until(() -> Integer.valueOf(2).equals(users.headImageIds.get(account.phone)));
        // the Me avatar shows the picked head portrait
        android.widget.ImageView avatar = me.getView().findViewById(R.id.ivAvatar);
        // The Me tab's viewModel is read through DebugFragment; the URL must end in head image 2
        // and the ImageView must have a drawable.
        Await.until(() -> ((unnamed.DebugFragment) me).viewModel.headImageUrl.get().endsWith("static/head/2.png")
                && avatar.getDrawable() != null);

        BarrageActivity barrage = route("/user/UserBarrage", BarrageActivity.class);
        Await.until(() -> shows(barrage, "账户余额"));
        assertTrue(shows(route("/user/UserAboutMe", AboutMeActivity.class), "关于我们"));
        // The detail route carries the phone as its "name" extra, and the page must show that
        // text.
        ARouter.getInstance().build("/user/UserDetail").withString("name", account.phone).navigation();
        UserDetailActivity detail = open(UserDetailActivity.class);
        assertTrue(shows(detail, account.phone));
        tap(detail, R.id.callButton);
        // The call button closes the detail page.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myOrdersOpenTheDetailsAndOnlyTheButtonConfirmsReceipt() {
        ApiServer.Account account = loggedIn();
        HomeApi home = server.area(HomeApi.class);
        HomeApi.RetailOrder order = new HomeApi.RetailOrder();
        // The order number takes server.nextId(), so each run's order is unique.
        order.orderNum = "R" + server.nextId();
        order.productId = home.products.get(0).id;
        order.productNumber = 1;
        order.amount = new BigDecimal("88");
        order.createTime = "2026-01-01 10:00:00";
        // Orders are kept per phone; computeIfAbsent creates the list on first use.
        home.retailOrders.computeIfAbsent(account.phone, k -> new ArrayList<>()).add(order);

        android.os.Bundle args = new android.os.Bundle();
        // The orders page is opened on status "2", and the seeded order must be its only row.
        args.putString("status", "2");
        Fragment orders = show("/user/MyOrderDetails", args);
        RecyclerView list = orders.getView().findViewById(R.id.recyclerView);
        Await.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        OrderDetailsActivity details = open(OrderDetailsActivity.class);
        assertTrue(shows(details, "已发货"));
        assertTrue(shows(details, home.products.get(0).productName));
        // Opening the details leaves the server's status for the order at 11.
        assertEquals(Integer.valueOf(11), server.area(UserApi.class).orderStatus.get(order.orderNum));

        // Only the row's confirm-receipt button moves the status from 11 to 12, after which the
        // row leaves the list.
        list.getChildAt(0).findViewById(R.id.confirmReceiptButton).performClick();
        Await.until(() -> Integer.valueOf(12).equals(server.area(UserApi.class).orderStatus.get(order.orderNum)));
        Await.until(() -> list.getChildCount() == 0);
    }
}
