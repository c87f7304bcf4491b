/*
 * Runs the user module's money screens under Robolectric against the server from TestServer.get().
 * Its WalletApi area keeps cards, orders and coupons per account; tests seed these directly and
 * read them back after driving the UI. Pages are reached from the Me tab or through ARouter, and
 * pages that open inside ContainerActivity are read through container(). The navigation helpers
 * pop started intents from the application's shadow, and tap and type idle the main looper after
 * each action. theServerKeepsTheCardAndWithdrawRules uses post to skip the UI and call the
 * server's form endpoints over OkHttp.
 */
package com.gartetro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.utils.UserUtils;
import com.gartetro.user.ui.activity.BankCardActivity;
import com.gartetro.user.ui.activity.PayActivity;
import com.gartetro.user.ui.activity.UnionPayActivity;
import com.gartetro.user.ui.activity.VerifiedActivity;
import com.gartetro.user.ui.activity.WeChatPayActivity;
import com.gartetro.user.ui.activity.WithdrawActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import stub.server.ApiServer;
import stub.server.WalletApi;
import testutil.Await;
import testutil.Screen;
import testutil.TestServer;
import unnamed.MallPage;
import unnamed.WithdrawRecordPage;

/** The money jobs of the user module (cards, recharge, withdraw, records, coupons) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private Application app;
    private ApiServer server;
    /**
     * The wallet area is fetched once per test in setUp, and every seed and check below goes
     * through it.
     */
    private WalletApi wallet;

    @Before
    public void setUp() {
        server = TestServer.get();
        wallet = server.area(WalletApi.class);
        app = RuntimeEnvironment.getApplication();
        testutil.Routes.useCurrentApp();
    }

    @After
    public void tearDown() {
        UserUtils.loginOut();
    }

    /**
     * The balance is taken as a decimal string so BigDecimal keeps it exact, for example "1000";
     * the withdraw test then expects exactly 700 after taking 300.
     */
    private ApiServer.Account loggedIn(String balance) {
        ApiServer.Account account = server.register(TestServer.newPhone(), "123456");
        account.balance = new BigDecimal(balance);
        UserEntity user = new UserEntity();
        user.setAccessToken(server.login(account));
        user.setMobile(account.phone);
        UserUtils.saveUser(user);
        MMKV.defaultMMKV().putString("accessToken", account.token);
        return account;
    }

    /**
     * Adds a card straight to the server's list for the account, always marked default; callers
     * set isDefault to 0 on the ones that must not be. The card's name and certificate number are
     * also copied onto the account as its real-name fields.
     */
    private WalletApi.Card card(ApiServer.Account a, String payCode, String number) {
        WalletApi.Card c = new WalletApi.Card();
        c.name = "张三";
        c.certNo = "110101199001011234";
        c.bankAccount = number;
        c.phone = a.phone;
        c.bankCode = "ICBC";
        c.bankName = "中国工商银行";
        c.payCode = payCode;
        c.isDefault = 1;
        wallet.cardsOf(a).add(c);
        a.realName = c.name;
        a.idCard = c.certNo;
        return c;
    }

    private <T extends Activity> T route(String path, android.os.Bundle extras, Class<T> type) {
        ARouter.getInstance().build(path).with(extras).navigation();
        return started(type);
    }

    /**
     * Like UserJobsTest's open: intents for other activities are popped and dropped until one for
     * the wanted class is found, and that activity is then built through setup().
     */
    private <T extends Activity> T started(Class<T> type) {
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && type.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The Me tab, shown as the main screen shows it. */
    private View meTab() {
        // The Me tab is taken from its route and attached to a plain host activity, as show does.
        Fragment me = (Fragment) ARouter.getInstance().build("/user/My").navigation();
        return show(me).getView();
    }

    /** The fragment a page opened in the container activity. */
    private Fragment container() {
        com.gartetro.base.base.ContainerActivity page = started(com.gartetro.base.base.ContainerActivity.class);
        // Idling lets the container attach its page fragment before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        return page.fragment;
    }

    private static void tap(View root, int id) {
        // The row may be inflated after data arrives, so the wait for it comes before the click.
        Await.until(() -> root.findViewById(id) != null);
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(Activity activity, String text) {
        // A substring test over every text Screen.texts collects for the activity.
        for (String t : Screen.texts(activity)) if (t.contains(text)) return true;
        return false;
    }

    private String sms(String phone) {
        // Waits until the server holds a code for that phone, then returns it.
        Await.until(() -> server.smsCodes.containsKey(phone));
        return server.smsCodes.get(phone);
    }

    @Test
    public void aCardBindsAfterRealNameEntry() {
        ApiServer.Account a = loggedIn("0");
        tap(meTab(), R.id.bankCardRow);
        Fragment cards = container();
        // The cards page holds its tabs as child fragments; the first must have a view before it
        // is used.
        Await.until(() -> cards.getChildFragmentManager().getFragments().size() > 0
                && cards.getChildFragmentManager().getFragments().get(0).getView() != null);
        View payCards = cards.getChildFragmentManager().getFragments().get(0).getView();
        // The new account has no cards; the test waits for addLayout to show before tapping.
        Await.until(() -> payCards.findViewById(R.id.addLayout).getVisibility() == View.VISIBLE);
        tap(payCards, R.id.topUpButton);
        VerifiedActivity page = started(VerifiedActivity.class);
        Await.until(() -> shows(page, "我的银行卡"));
        type(page, R.id.nameEdit, "李四");
        type(page, R.id.idCardEdit, "110101199202023456");
        type(page, R.id.cardNumberEdit, "6222020200112233445");
        type(page, R.id.phoneEdit, "13912345678");
        // the bank is looked up from the card number
        Await.until(() -> shows(page, "中国工商银行"));
        tap(page, R.id.sendCodeButton);
        // The code is sent to the phone typed on the form, not to the account's phone.
        type(page, R.id.codeEdit, sms("13912345678"));
        tap(page, R.id.submitButton);
        Await.until(() -> !wallet.cardsOf(a).isEmpty());
        WalletApi.Card bound = wallet.cardsOf(a).get(0);
        assertEquals("6222020200112233445", bound.bankAccount);
        assertEquals("ICBC", bound.bankCode);
        // Binding also replaces the account's real name with the one typed on the form.
        assertEquals("李四", a.realName);
        Await.until(() -> shows(page, "绑卡成功"));
    }

    @Test
    public void myBankCardsSetADefaultAndUntieOne() {
        ApiServer.Account a = loggedIn("0");
        // Two recharge cards and two withdraw cards are seeded, and only the first of each kind
        // stays default.
        card(a, WalletApi.RECHARGE_PAY_CODE, "6222020000000000011");
        card(a, WalletApi.RECHARGE_PAY_CODE, "6228480000000000022").isDefault = 0;
        card(a, WalletApi.WITHDRAW_PAY_CODE, "6217000010001234567");
        card(a, WalletApi.WITHDRAW_PAY_CODE, "6217000010007654321").isDefault = 0;
        tap(meTab(), R.id.bankCardRow);
        Fragment page = container();
        Await.until(() -> page.getChildFragmentManager().getFragments().size() > 0
                && page.getChildFragmentManager().getFragments().get(0).getView() != null);
        Fragment cards = page.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = cards.getView().findViewById(R.id.recyclerView);
        // The recharge tab lists only the two recharge cards.
        Await.until(() -> list.getAdapter() != null && list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.defaultButton).performClick();
        // Making the second card default must clear the flag on the first, both on the server.
        Await.until(() -> wallet.cardsOf(a).get(1).isDefault == 1 && wallet.cardsOf(a).get(0).isDefault == 0);
        list.getChildAt(0).findViewById(R.id.relativeLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a row opens the untie dialog, found by the tag "untieCardDialog".
        Fragment untie = cards.getChildFragmentManager().findFragmentByTag("untieCardDialog");
        untie.getView().findViewById(R.id.confirmButton).performClick();
        Await.until(() -> wallet.cardsOf(a).size() == 3);
        // Removing the first recharge card leaves three cards, with the other recharge card now
        // first in the list.
        assertEquals("6228480000000000022", wallet.cardsOf(a).get(0).bankAccount);
        Await.until(() -> list.getChildCount() == 1);

        // the withdraw cards: a row that takes over the first card's view is drawn plainly
        ((androidx.viewpager.widget.ViewPager) page.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment withdraw = page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.WithdrawCardFragment).findFirst().get();
        RecyclerView rows = withdraw.getView().findViewById(R.id.recyclerView);
        Await.until(() -> rows.getChildCount() == 2);
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        // Binding one holder to row 0 and then to row 1 copies what a recycled view goes through;
        // the asserts check the row-1 state left after that.
        rows.getAdapter().bindViewHolder(holder, 0);
        rows.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.topHiddenView).getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView.getLayoutParams().height);
    }

    @Test
    public void aRechargeReachesItsChannelAndStaysUnpaid() {
        ApiServer.Account a = loggedIn("50");
        View me = meTab();
        tap(me, R.id.btnRecharge);
        PayActivity page = started(PayActivity.class);
        // The channel is picked by its shown name and must set this channel code.
        pick(page, "微信扫码", "WXQR01");
        tap(page, R.id.rechargeButton);
        WeChatPayActivity qrPage = started(WeChatPayActivity.class);
        assertNotNull(((android.widget.ImageView) qrPage.findViewById(R.id.qrCodeImageView)).getDrawable());
        List<WalletApi.Order> orders = wallet.ordersOf(a);
        // Opening the QR page places exactly one order for the picked channel, still unpaid, and
        // leaves the balance at 50.
        assertEquals(1, orders.size());
        assertEquals("WXQR01", orders.get(0).channelCode);
        assertEquals("待支付", orders.get(0).status);
        assertEquals(0, new BigDecimal("50").compareTo(a.balance));

        // the unpaid order shows in the recharge records
        tap(me, R.id.rechargeRecordRow);
        Fragment records = container();
        // Fails via title's assert unless the page shows a back button; the wait ends when the
        // title reads the records title.
        Await.until(() -> title(records).equals("充值记录"));
        RecyclerView list = records.getView().findViewById(R.id.recyclerView);
        Await.until(() -> list.getChildCount() == 1);
        Await.until(() -> texts(list.getChildAt(0)).contains("待支付") && texts(list.getChildAt(0)).contains("微信扫码"));
    }

    /** The title the page's toolbar shows, with its back button. */
    private static String title(Fragment page) {
        // The back button's visibility is asserted on every call as a side effect.
        assertTrue(page.getView().findViewById(R.id.iv_back).isShown());
        return ((android.widget.TextView) page.getView().findViewById(R.id.tv_title)).getText().toString();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Texts are joined depth first, each followed by '|'; a row holding TextViews "A" and "B"
        // gives "A|B|".
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Picks the recharge channel of that name on the recharge page. */
    private static void pick(PayActivity page, String name, String code) {
        RecyclerView channels = page.findViewById(R.id.payTypeList);
        // Waits until the adapter has items and the channel's name is on screen, so the rows below
        // exist.
        Await.until(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() > 0 && shows(page, name));
        for (int i = 0; i < channels.getChildCount(); i++) {
            View row = channels.getChildAt(i);
            // Every shown row whose name matches exactly has its itemLayout clicked.
            if (((android.widget.TextView) row.findViewById(R.id.nameText)).getText().toString().equals(name)) row.findViewById(R.id.itemLayout).performClick();
        }
        // The pick counts as taken only once the viewModel holds the code and a non-null amount.
        Await.until(() -> code.equals(page.viewModel.channelCode.get()) && page.viewModel.amount.get() != null);
    }

    @Test
    public void aCardRechargeShowsTheAmountCardAndPhoneOnTheUnionPayPage() {
        ApiServer.Account a = loggedIn("0");
        card(a, WalletApi.RECHARGE_PAY_CODE, "6222020000000000011");
        tap(meTab(), R.id.btnRecharge);
        PayActivity page = started(PayActivity.class);
        pick(page, "银行卡快捷支付", WalletApi.RECHARGE_PAY_CODE);
        // The amount is read before the tap so the next page's text can be compared with it.
        String amount = String.valueOf(page.viewModel.amount.get());
        tap(page, R.id.rechargeButton);
        unnamed.ActivityUnionPayBinding b = started(UnionPayActivity.class).binding;
        // The card is masked as its first four digits, eleven stars and its last four: the
        // 19-digit number ending 0011 becomes 6222***********0011.
        Await.until(() -> "6222***********0011".equals(b.cardText.getText().toString()) && a.phone.equals(b.phoneText.getText().toString()));
        Await.until(() -> "无卡充值".equals(b.selectedOptionTextView.getText().toString()));
        // The amount passed on must show unchanged on the next page.
        assertEquals(amount, b.amountText.getText().toString());
    }

    @Test
    public void aWithdrawWithinTheLimitsLowersTheBalanceAndShowsInTheRecords() {
        ApiServer.Account a = loggedIn("1000");
        card(a, WalletApi.WITHDRAW_PAY_CODE, "6217000010001234567");
        View me = meTab();
        tap(me, R.id.btnWithdraw);
        WithdrawActivity page = started(WithdrawActivity.class);
        Await.until(() -> shows(page, "1000"));
        unnamed.WithdrawBinding b = page.binding;
        // Waits for the page title to load before the form is filled through the binding.
        Await.until(() -> b.titleTextView.getText().length() > 0);
        b.amountEditText.setText("300");
        b.sendCodeTextView.performClick();
        b.verifyCodeEditText.setText(sms(a.phone));
        shadowOf(Looper.getMainLooper()).idle();
        b.confirmTextView.performClick();
        // 1000 minus 300 leaves exactly 700 on the server.
        Await.until(() -> a.balance.compareTo(new BigDecimal("700")) == 0);
        Await.until(() -> shows(page, "提现申请已提交"));

        tap(me, R.id.withdrawRecordRow);
        Fragment records = container();
        // The withdraw record row opens a WithdrawRecordPage inside the container.
        assertTrue(records instanceof WithdrawRecordPage);
        Await.until(() -> title(records).equals("提现记录"));
        RecyclerView list = records.getView().findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, wallet.ordersOf(a).size());
        // The withdraw places one order whose status is "审核中".
        assertEquals("审核中", wallet.ordersOf(a).get(0).status);
    }

    @Test
    public void aWithdrawOverTheBalanceIsRefused() {
        ApiServer.Account a = loggedIn("100");
        card(a, WalletApi.WITHDRAW_PAY_CODE, "6217000010001234567");
        WithdrawActivity page = route("/user/UserWithdraw", new android.os.Bundle(), WithdrawActivity.class);
        // A withdraw page opened straight from its route, with empty extras.
        Await.until(() -> shows(page, "100"));
        unnamed.WithdrawBinding b = page.binding;
        Await.until(() -> b.titleTextView.getText().length() > 0);
        b.amountEditText.setText("300");
        b.sendCodeTextView.performClick();
        // 300 is above the balance of 100, so the code click must send no SMS, place no order and
        // leave the balance as it was.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!server.smsCodes.containsKey(a.phone));
        assertEquals(0, new BigDecimal("100").compareTo(a.balance));
        assertTrue(wallet.ordersOf(a).isEmpty());
    }

    @Test
    public void theCouponTabsListUsableAndUsedCoupons() {
        ApiServer.Account a = loggedIn("0");
        List<WalletApi.Coupon> coupons = wallet.couponsOf(a);
        // The first coupon of the new account is marked used before the page opens.
        coupons.get(0).used = true;
        tap(meTab(), R.id.couponRow);
        Fragment page = container();
        assertTrue(page instanceof MallPage);
        androidx.viewpager.widget.ViewPager pager = page.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        // Tab 1 and tab 2 must each list exactly one coupon.
        Await.until(() -> visibleRows(page) == 1);
        pager.setCurrentItem(2);
        Await.until(() -> visibleRows(page) == 1);
    }

    @Test
    public void eachMallCouponOpensItsOwnProduct() {
        ApiServer.Account a = loggedIn("0");
        // the mall voucher of the new account, then one for the second product of another mall
        List<stub.server.HomeApi.Product> products = server.area(stub.server.HomeApi.class).products;
        // A further mall coupon for products.get(4) is added after the account's own voucher, so
        // tab 1 lists two rows.
        wallet.couponsOf(a).add(wallet.mallCoupon("坚果代金券", "活动赠送", products.get(4), new BigDecimal("5"), 30));
        tap(meTab(), R.id.couponRow);
        Fragment page = container();
        androidx.viewpager.widget.ViewPager pager = page.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        Await.until(() -> visibleRows(page) == 2);
        RecyclerView list = visibleList(page);
        for (int row = 0; row < 2; row++) {
            // Row 0 must open product 0 and row 1 product 4; the product name is also the failure
            // message.
            String name = products.get(row * 4).productName;
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            assertTrue(name, shows(started(com.gartetro.home.ui.activity.ProductDetailsActivity.class), name));
        }
    }

    private static int visibleRows(Fragment page) {
        RecyclerView list = visibleList(page);
        // Returns -1 while no list or adapter exists yet, which keeps it apart from a tab with
        // zero rows.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static RecyclerView visibleList(Fragment page) {
        androidx.viewpager.widget.ViewPager pager = page.getView().findViewById(R.id.viewPager);
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            // A tab counts as current only when its fragment is resumed, its view is a direct
            // child of the pager, and its user-visible hint is set; if none match, the method
            // returns null.
            if (f.getView() != null && f.isResumed() && f.getView().getParent() != null
                    && pager.indexOfChild(f.getView()) >= 0 && f.getUserVisibleHint()) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void theServerKeepsTheCardAndWithdrawRules() throws Exception {
        ApiServer.Account a = loggedIn("9000");
        // Fills the account up to WalletApi.MAX_CARDS recharge cards, the first default; one more
        // bind through the API must get code 400.
        for (int i = 0; i < WalletApi.MAX_CARDS; i++) card(a, WalletApi.RECHARGE_PAY_CODE, "622202000000000000" + i).isDefault = i == 0 ? 1 : 0;
        assertEquals("400", post("bank/card/bind", a, "{\"name\":\"张三\",\"certNo\":\"110101199001011234\",\"bankAccount\":\"6222020000000000099\",\"phone\":\"13900000000\",\"payCode\":\"KJ01\"}"));
        card(a, WalletApi.WITHDRAW_PAY_CODE, "6217000010001234567");
        // The code is sent straight through the server, so the value read on the next line is
        // already there.
        server.sendSms(a.phone);
        String code = server.smsCodes.get(a.phone);
        // over 5000 is refused even with the balance
        assertEquals("400", post("withdrawal/withdraw", a, "{\"amount\":\"5000.01\",\"bankAccount\":\"6217000010001234567\",\"verifyCode\":\"" + code + "\"}"));
        // under the minimum is refused
        assertEquals("400", post("withdrawal/withdraw", a, "{\"amount\":\"5\",\"bankAccount\":\"6217000010001234567\",\"verifyCode\":\"" + code + "\"}"));
        // a wrong SMS code is refused
        assertEquals("400", post("withdrawal/withdraw", a, "{\"amount\":\"100\",\"bankAccount\":\"6217000010001234567\",\"verifyCode\":\"000000x\"}"));
        // None of the three refused withdraws may touch the balance.
        assertEquals(0, new BigDecimal("9000").compareTo(a.balance));
        // a recharge over the channel's limit is refused and places no order
        assertEquals("400", post("recharge/confirmRecharge", a, "{\"amount\":5000,\"channelCode\":\"WXQR01\"}"));
        assertTrue(wallet.ordersOf(a).isEmpty());
        // the Alipay link leads to the channel, which leaves the order unpaid
        post("recharge/other/pay", a, "{\"amount\":100,\"oaid\":\"ZFB01\"}");
        // The channel page for the first order is fetched by its order number and must report it
        // as unpaid.
        okhttp3.Request page = new okhttp3.Request.Builder().url(server.url() + "pay/channel/" + wallet.ordersOf(a).get(0).orderNum).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(page).execute()) {
            assertTrue(r.body().string().contains("UNPAID"));
        }
        // Following the channel link does not change the balance.
        assertEquals(0, new BigDecimal("9000").compareTo(a.balance));
    }

    private String post(String path, ApiServer.Account a, String biz) throws Exception {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        // Each request is a form with the account's token, an empty sign and the JSON body as
        // bizContent.
        okhttp3.FormBody body = new okhttp3.FormBody.Builder().add("accessToken", a.token).add("sign", "")
                .add("bizContent", biz).build();
        try (okhttp3.Response r = client.newCall(new okhttp3.Request.Builder().url(server.url() + "api/djdg/" + path).post(body).build()).execute()) {
            // Returns the reply's code field as text, which the tests compare with "400".
            return new com.google.gson.Gson().fromJson(r.body().string(), java.util.Map.class).get("code").toString();
        }
    }

    private boolean askedPayCode(String key) {
        synchronized (server.log) {
            // True once a dict/single request naming that key appears in the server log; the scan
            // holds the log's lock.
            for (String line : server.log) if (line.startsWith("api/djdg/dict/single") && line.contains(key)) return true;
        }
        return false;
    }

    @Test
    public void bankCardScreenLoadsThePayCodeOfEachTabAndSendsTheUserToVerification() {
        loggedIn("0");
        // nothing in the app opens /user/UserBankCard and no route table holds it
        BankCardActivity page = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        assertTrue(shows(page, "我的银行卡"));
        // Opening the screen asks the server for the recharge pay code.
        Await.until(() -> askedPayCode("recharge_pay_code"));
        tap(page, R.id.withdrawTab);
        // Tapping the withdraw tab colours it #FF2D48 and makes the screen ask for the withdraw
        // pay code.
        assertEquals(android.graphics.Color.parseColor("#FF2D48"), ((TextView) page.findViewById(R.id.withdrawTab)).getCurrentTextColor());
        Await.until(() -> askedPayCode("withdraw_pay_code"));
        // the server's user info names a mobile, so verification opens for a further card
        tap(page, R.id.verifyButton);
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(VerifiedActivity.class.getName(), next[0].getComponent().getClassName());
        // The verification page must be started with the "type" extra set to "1".
        assertEquals("1", next[0].getStringExtra("type"));
    }
}
