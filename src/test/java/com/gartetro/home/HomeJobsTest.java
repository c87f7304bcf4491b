/*
 * Runs the home module's screens in Robolectric against the test server as a freshly registered,
 * logged-in account. Setup registers the account with a nickname and a balance of 1000 and stores
 * its token in MMKV, so the app's requests run as that user. Tests reach screens the way the app
 * does: through the main activity's home tab, ARouter paths, banner taps or events posted on
 * EventTracker. They follow each launch with open(), which takes the recorded intent. Results are
 * checked on screen and on the server side: account balance, product stock, saved addresses and
 * the server's request log. Tests that change the server's version fields restore them in a
 * finally block.
 */
package com.gartetro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.widget.banner.Banner;
import com.gartetro.base.utils.js.HostJsBridge;
import com.gartetro.home.ui.activity.AddressActivity;
import com.gartetro.home.ui.activity.LiabilityWaiverActivity;
import com.gartetro.home.ui.activity.OrderConfirmationActivity;
import com.gartetro.home.ui.activity.OrderSquareActivity;
import com.gartetro.home.ui.activity.ProductDetailsActivity;
import com.gartetro.home.ui.activity.ProductImageActivity;
import com.gartetro.home.ui.activity.WebActivity;
import com.gartetro.main.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stub.server.ApiServer;
import stub.server.HomeApi;
import stub.server.OrderApi;
import testutil.Await;
import testutil.Screen;
import testutil.TestServer;
import unnamed.AppConfig;
import unnamed.EventTracker;
import unnamed.HomeFragment;
import unnamed.HonourAgreementDialog;
import unnamed.OrderSquareZiFragment;
import unnamed.RetailFragment;
import unnamed.SubscribeFragment;
import unnamed.VoucherDialog;

/** The home module's jobs, each from where the app opens it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Application app;
    private ApiServer server;
    private ApiServer.Account account;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Gives the application whose started activities open() reads.
        app = testutil.Routes.useCurrentApp();
        // Every test gets a new phone number, so accounts, balances and addresses never carry over
        // between tests.
        account = server.register(TestServer.newPhone(), "pass1234");
        account.nickname = "阿金";
        account.balance = new BigDecimal("1000");
        // The token goes into MMKV under the key the app sends with its requests, so everything
        // after this runs logged in as this account.
        MMKV.defaultMMKV().putString("accessToken", server.login(account));
    }

    /**
     * Same launch check as in the finance tests: wait for the recorded start, check its class,
     * then build it from that intent so its extras reach it.
     */
    private <T extends Activity> T open(Class<T> type) {
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        for (String t : Screen.texts(activity)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    /**
     * Stores a fixed address for the account on the server and returns the same object, whose id
     * the enquiry check later reads.
     */
    private OrderApi.Address address() {
        OrderApi.Address ad = new OrderApi.Address();
        ad.receivingName = "张三";
        ad.receivingMobile = "13800138000";
        ad.region = "广东省深圳市南山区";
        ad.receivingAddress = "科技园1号";
        server.area(OrderApi.class).setAddress(account, ad);
        return ad;
    }

    private boolean enquiredWith(int addressId) {
        // The server writes its log from its own threads, so the list is read under its lock.
        synchronized (server.log) {
            for (String line : server.log) {
                // An enquiry line counts only when it targets the retail enquiry endpoint and its
                // body carries this exact addressId, for example "addressId":7.
                if (line.startsWith("api/djdg/order/retailEnquiry") && line.contains("\"addressId\":" + addressId)) return true;
            }
        }
        return false;
    }

    /** The home tab of the main screen, the tab the app shows first. */
    private HomeFragment homeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is not hidden when the main screen first opens.
        assertFalse(main.homeFragment.isHidden());
        // Binding and view model are set up after the fragment's view is created, so later calls
        // wait for both.
        Await.until(() -> main.homeFragment.binding != null && main.homeFragment.viewModel != null);
        return main.homeFragment;
    }

    /** What the quote socket posts (event 281) when a product's last price moves up by one. */
    private static Bundle moved(GoodsEntity shown) {
        GoodsEntity moved = new GoodsEntity();
        moved.setCode(shown.getCode());
        moved.setName(shown.getName());
        GoodsEntity.QuoteBean quote = moved.new QuoteBean();
        // The new last price is the old one plus one, kept as plain text; "25.10" becomes "26.10",
        // and toPlainString never gives exponent form.
        quote.setLast(new BigDecimal(shown.getQuote().getLast()).add(BigDecimal.ONE).toPlainString());
        moved.setQuote(quote);
        Bundle bundle = new Bundle();
        // The bundle carries the old last price next to the changed product, as in a socket post.
        bundle.putString("oldLast", shown.getQuote().getLast());
        bundle.putSerializable("goodsEntity", moved);
        return bundle;
    }

    @Test
    public void homeTabShowsGreetingGoodsAndBothPages() throws InterruptedException {
        HomeFragment home = homeTab();
        Activity host = home.getActivity();
        // The goods list shows one row per product the server offers.
        Await.until(() -> home.goodsAdapter.getData().size() == server.area(HomeApi.class).goods.size());
        Await.until(() -> shows(host, "阿金"));
        assertTrue(shows(host, "订购广场"));
        assertTrue(shows(host, "零售商城"));
        RecyclerView goods = home.binding.recyclerView;
        // The first goods row shows the product the server lists first.
        assertEquals("现货白银", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvGoodsName)).getText().toString());
        // pull to refresh reloads and ends the refresh
        assertTrue(home.binding.refreshLayout.autoRefresh());
        Await.until(() -> !home.binding.refreshLayout.isRefreshing());
        // two products' quotes of the socket (event 281) in one burst: each row shows its own
        Bundle[] burst = {moved(home.goodsAdapter.getData().get(0)), moved(home.goodsAdapter.getData().get(1))};
        // Posts from a background thread, as the socket does, setting AppConfig.latestGoods before
        // each post; the two posts follow each other with no wait in between.
        Thread socket = new Thread(() -> {
            for (Bundle quote : burst) {
                AppConfig.latestGoods = (GoodsEntity) quote.getSerializable("goodsEntity");
                EventTracker.post(281, quote);
            }
        });
        socket.start();
        // The join makes both posts complete before the rows are checked; each row must end with
        // its own new price, so the second quote must not overwrite the first row.
        socket.join();
        for (int i = 0; i < burst.length; i++) {
            // A per-pass copy of the index, since the lambda needs an effectively final value.
            int row = i;
            String last = ((GoodsEntity) burst[i].getSerializable("goodsEntity")).getQuote().getLast();
            Await.until(() -> last.contentEquals(((TextView) goods.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(R.id.tvGoodsPrice)).getText()));
        }
        // the order square page: one tab per product type, ten orders on the first
        SubscribeFragment square = home.subscribeFragment;
        // The order square builds one tab fragment per product the server offers.
        Await.until(() -> square.fragments.size() == server.area(HomeApi.class).goods.size());
        OrderSquareZiFragment first = (OrderSquareZiFragment) square.fragments.get(0);
        Await.until(() -> first.viewModel != null && first.viewModel.orderItems.size() == 10);
    }

    @Test
    public void anAccountRegisteredOverAWeekAgoIsGreetedAsAnOldFriend() {
        // Moves registration back 8 days, 8 × 86,400,000 = 691,200,000 ms, past the one-week mark;
        // the L suffix keeps the product in long arithmetic.
        account.registeredAt -= 8 * 86_400_000L;
        HomeFragment home = homeTab();
        Await.until(() -> shows(home.getActivity(), "您好，阿金"));
    }

    @Test
    public void orderSquareListsOtherUsersOrders() {
        ARouter.getInstance().build("/home/OrderSquare").navigation();
        OrderSquareActivity square = open(OrderSquareActivity.class);
        Await.until(() -> square.viewModel.orderItems.size() == 10);
        assertTrue(shows(square, "订购广场"));
    }

    @Test
    public void retailMallItemOpensProductDetails() {
        HomeFragment home = homeTab();
        RetailFragment retail = home.retailFragment;
        // The retail page builds three tab fragments, and the first product's name must be on
        // screen before its row is clicked.
        Await.until(() -> retail.fragments != null && retail.fragments.size() == 3);
        Await.until(() -> shows(home.getActivity(), "蓝牙耳机"));
        RecyclerView list = retail.fragments.get(0).getView().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        ProductDetailsActivity details = open(ProductDetailsActivity.class);
        assertTrue(shows(details, "蓝牙耳机"));
        details.binding.increaseButton.performClick();
        // One tap on increase raises the count from 1 to 2.
        assertEquals("2", details.viewModel.counts.get());
        details.binding.ivDetail.performClick();
        ProductImageActivity image = open(ProductImageActivity.class);
        // The image page receives the detail picture URL of the first product the server lists.
        assertEquals(server.area(HomeApi.class).products.get(0).productDetailPic, image.viewModel.imageUrl.get());
    }

    @Test
    public void confirmationAddsAddressRedoesEnquiryAndPlacesOrder() {
        // An empty region means no address is selected yet; the product goes in with price 199,
        // count 1 and id 1.
        ARouter.getInstance().build("/home/HomeOrderConfirm").withString("region", "")
                .withString("productName", "蓝牙耳机").withString("productPrice", "199")
                .withString("productType", "DIGITAL").withString("counts", "1").withInt("productId", 1).navigation();
        OrderConfirmationActivity confirm = open(OrderConfirmationActivity.class);
        // the name shows as the name (the nine strings in the order the model takes them)
        assertEquals("蓝牙耳机", confirm.binding.tvProductName.getText().toString());
        Await.until(() -> confirm.viewModel.productAmount.get() != null && confirm.viewModel.balance.get() != null);
        // At price 199, the amount the server's enquiry gives for one item is 208.
        assertEquals(208.0, confirm.viewModel.productAmount.get(), 0.001);

        // a new address (event 280) reloads it and asks the price again with its id
        OrderApi.Address ad = address();
        // Event 280 is what the address screen posts after saving; posting it directly stands for
        // returning from that screen.
        EventTracker.post(280);
        Await.until(() -> confirm.viewModel.addressId.get() != null);
        assertEquals("张三", confirm.binding.tvReceivingName.getText().toString());
        // The price must be asked again with the new address's id, which only the server log
        // shows.
        Await.until(() -> enquiredWith(ad.id));

        // the mall coupon (5) taken in the coupon list lowers the price
        confirm.binding.couponLayout.performClick();
        Await.until(() -> Screen.dialogs(confirm).size() == 1);
        VoucherDialog vouchers = (VoucherDialog) confirm.getSupportFragmentManager().findFragmentByTag("voucher");
        // The account has exactly one usable coupon for this product.
        Await.until(() -> vouchers.adapter.getItemCount() == 1);
        vouchers.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        vouchers.binding.submitButton.performClick();
        // Taking the coupon of 5 lowers the amount from 208 to 203.
        Await.until(() -> confirm.viewModel.productAmount.get() == 203.0);

        int unsold = server.area(HomeApi.class).products.get(0).unsold;
        confirm.binding.submitButton.performClick();
        // A result dialog appears once the order goes through.
        Await.until(() -> !Screen.dialogs(confirm).isEmpty());
        // The order costs 203, so a balance of 1000 leaves 797; compareTo ignores scale
        // differences such as 797 and 797.00.
        assertEquals(0, new BigDecimal("797").compareTo(account.balance));
        // Placing the order takes one unit from the product's stock.
        assertEquals(unsold - 1, server.area(HomeApi.class).products.get(0).unsold);
    }

    @Test
    public void honourAgreementFlowEndsWithTheAgreementOrder() {
        // An address is stored first, so the confirmation screen has an address id to wait for.
        address();
        // three orders closed within a minute of opening break the honour rule
        for (int i = 0; i < 3; i++) {
            // Each of the three trades is placed and closed at once, which keeps it well within
            // the minute.
            server.area(OrderApi.class).close(account, server.area(stub.server.TradeApi.class).place(account,
                    java.util.Map.of("productType", "XAG", "productId", "101", "number", "1", "direction", "2")));
        }
        // The balance is taken after the trades, so the final check measures only the agreement
        // order.
        BigDecimal before = account.balance;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Agreeing opens the product details for the agreement order.
        agree(host);

        ProductDetailsActivity details = open(ProductDetailsActivity.class);
        Await.until(() -> Screen.dialogs(details).size() == 1);
        // On this path the details screen shows a confirm button rather than the normal purchase
        // label.
        assertEquals("确定", details.binding.submitButton.getText().toString());
        details.binding.increaseButton.performClick();
        // Increase has no effect here: the count stays at 1.
        assertEquals("1", details.viewModel.counts.get());
        details.binding.submitButton.performClick();

        OrderConfirmationActivity confirm = open(OrderConfirmationActivity.class);
        // Waits until the confirmation has chosen a coupon and the amount has dropped below 100,
        // with balance and address loaded, before submitting.
        Await.until(() -> confirm.viewModel.selectedCoupon.get() != null && confirm.viewModel.productAmount.get() != null
                && confirm.viewModel.productAmount.get() < 100 && confirm.viewModel.balance.get() != null
                && confirm.viewModel.addressId.get() != null);
        confirm.binding.submitButton.performClick();
        // The order is done when a dialog shows its confirm button with the completion text.
        Await.until(() -> Screen.dialogs(confirm).stream().anyMatch(d -> d.findViewById(com.gartetro.base.R.id.tvConfirm) != null
                && "完成".contentEquals(((TextView) d.findViewById(com.gartetro.base.R.id.tvConfirm)).getText())));
        // The agreement order costs exactly 9 from the balance held before it.
        assertEquals(0, before.subtract(new BigDecimal("9")).compareTo(account.balance));
        // the rule is kept again: a second agreement is refused and gives no second coupon
        agree(host);
        // The second confirm is answered with code 400 for this account.
        Await.until(() -> answered("order/confirmOrderContract", "400"));
    }

    /** The honour-agreement dialog, ticked and confirmed. */
    private static void agree(FragmentActivity host) {
        HonourAgreementDialog agreement = new HonourAgreementDialog();
        agreement.show(host.getSupportFragmentManager(), "honour");
        // The binding exists only once the dialog's view is created, so the checkbox cannot be
        // ticked before this wait.
        Await.until(() -> agreement.binding != null);
        agreement.binding.agreementCheckBox.setChecked(true);
        agreement.binding.tvConfirm.performClick();
    }

    /** Whether the server answered a call of this account to the endpoint with the code. */
    private boolean answered(String endpoint, String code) {
        synchronized (server.log) {
            // A log line is the endpoint path first and ends with the answer code after an arrow,
            // for example "api/djdg/order/confirmOrderContract … -> 400"; the token ties the line
            // to this account.
            return server.log.stream().anyMatch(l -> l.startsWith("api/djdg/" + endpoint) && l.contains(account.token) && l.endsWith("-> " + code));
        }
    }

    @Test
    public void lowBalanceShowsTheFailDialogAndOrdersNothing() {
        address();
        // 50 is below the product's price of 79, so the order cannot be paid.
        account.balance = new BigDecimal("50");
        ARouter.getInstance().build("/home/HomeOrderConfirm").withString("region", "广东省深圳市南山区")
                .withString("productName", "保温杯").withString("productPrice", "79")
                .withString("productType", "DAILY").withString("counts", "1").withInt("productId", 6).navigation();
        OrderConfirmationActivity confirm = open(OrderConfirmationActivity.class);
        Await.until(() -> confirm.viewModel.productAmount.get() != null && confirm.viewModel.balance.get() != null
                && confirm.viewModel.addressId.get() != null);
        confirm.binding.submitButton.performClick();
        // The failure shows as a dialog tagged failDialog.
        Await.until(() -> confirm.getSupportFragmentManager().findFragmentByTag("failDialog") != null);
        // A refused order leaves the balance untouched.
        assertEquals(0, new BigDecimal("50").compareTo(account.balance));
    }

    @Test
    public void newerVersionOfTypeOneOffersTheUpdate() {
        HomeApi home = server.area(HomeApi.class);
        // Version type 1 with a number far above the app's own should bring up the update dialog,
        // tagged yes_up; the number shows as "1.0.99999".
        home.latestVersionType = "1";
        home.latestVersionNo = "99999";
        try {
            HomeFragment tab = homeTab();
            Await.until(() -> tab.getActivity().getSupportFragmentManager().findFragmentByTag("yes_up") != null);
            Await.until(() -> shows(tab.getActivity(), "发现新版本 1.0.99999"));
        } finally {
            // Reset to values that offer no update, so other tests opening the home tab see no
            // dialog.
            home.latestVersionType = "2";
            home.latestVersionNo = "1";
        }
    }

    @Test
    public void liabilityWaiverShowsTheTextAndCloses() {
        ARouter.getInstance().build("/home/HomeLiabilityWaiver").navigation();
        LiabilityWaiverActivity waiver = open(LiabilityWaiverActivity.class);
        assertTrue(shows(waiver, "免责书"));
        waiver.binding.closeButton.performClick();
        assertTrue(waiver.isFinishing());
    }

    @Test
    public void addressPickerFillsRegionAndSubmitSaves() {
        // All-empty extras open the screen for a new address rather than an edit.
        ARouter.getInstance().build("/home/HomeAddRes").withString("id", "").withString("region", "")
                .withString("receivingNameObservable", "").withString("receivingMobileObservable", "")
                .withString("receivingAddress", "").navigation();
        AddressActivity activity = open(AddressActivity.class);
        activity.binding.etName.setText("李四");
        activity.binding.etMobile.setText("13900139000");
        activity.binding.etStreet.setText("深南大道2号");
        activity.binding.tvRegion.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming the picker without scrolling takes its default selection, which fills the
        // region text.
        activity.viewModel.picker.getOkView().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("广东省深圳市南山区", activity.binding.tvRegion.getText().toString());
        // Submit is enabled once name, mobile, street and region are all filled.
        assertTrue(activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        Await.until(activity::isFinishing);
        // The server keeps one address per account, keyed by phone.
        OrderApi.Address saved = server.area(OrderApi.class).addresses.get(account.phone);
        assertEquals("李四", saved.receivingName);
        assertEquals("广东省深圳市南山区", saved.region);
        assertEquals("深南大道2号", saved.receivingAddress);
    }

    /** The page at the address, as the web view fetches it. */
    private static String page(String url) {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, r.code());
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aboutUsOnTheMeTabOpensItsPageAndTheAgreementsAndHelpAreServed() {
        // The me tab is looked up by its ARouter path and hosted in a bare activity; commitNow
        // creates its view at once, so the row can be found on the next line.
        androidx.fragment.app.Fragment me = (androidx.fragment.app.Fragment) ARouter.getInstance().build("/user/My").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        me.getView().findViewById(com.gartetro.user.R.id.aboutUsRow).performClick();
        WebActivity web = open(WebActivity.class);
        assertEquals("关于我们", web.binding.tvTitle.getText().toString());
        String url = shadowOf(web.binding.webLayout.getWebView()).getLastLoadedUrl();
        // The web view loads the server's about page, with a query string after the path.
        assertTrue(url, url.startsWith(server.url() + "h5/aboutUs.html?"));
        assertTrue(page(url).contains("<title>关于我们</title>"));
        // a volume key leaves the page open
        web.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(web.isFinishing());
        // Each of these pages must be served with status 200.
        for (String other : new String[]{AppConfig.userAgreementUrl, AppConfig.privacyPolicyUrl, AppConfig.helpUrl}) page(other);
    }

    @Test
    public void bannerTapOpensTheWebPageWithTheHostBridge() {
        HomeFragment home = homeTab();
        Banner banner = home.binding.head.banner;
        Await.until(() -> banner.getViewPager().getChildCount() > 0);
        // The banner holds two pages, and the indicator starts at the first.
        assertEquals("1/2", ((TextView) banner.findViewById(com.gartetro.base.R.id.numIndicator)).getText().toString());
        banner.getViewPager().getChildAt(0).performClick();

        WebActivity web = open(WebActivity.class);
        assertEquals("新人福利", web.binding.tvTitle.getText().toString());
        android.webkit.WebView view = web.binding.webLayout.getWebView();
        // A banner link on the app's own server is loaded with the account's token appended as a
        // query parameter.
        assertEquals(server.url() + "h5/banner/1?token=" + account.token, shadowOf(view).getLastLoadedUrl());
        assertTrue(page(shadowOf(view).getLastLoadedUrl()).contains("<title>新人福利</title>"));
        // The host bridge is registered on the web view under its own name.
        Object bridge = shadowOf(view).getJavascriptInterface(HostJsBridge.NAME);
        assertNotNull(bridge);
        // the page's own interface: a card-binding banner (jump type 4) reports success
        Object page = shadowOf(view).getJavascriptInterface("AndroidInterface");
        try {
            // getMethod finds only public methods; setAccessible also lets the call go through
            // when the interface's class is not public.
            java.lang.reflect.Method click = page.getClass().getMethod("handleBannerClick", String.class);
            click.setAccessible(true);
            click.invoke(page, "{\"jumpType\":4}");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A card-binding banner, jump type 4, reports success in a dialog tagged success.
        Await.until(() -> web.getSupportFragmentManager().findFragmentByTag("success") != null);
        // the page's "voucher" call closes the page (event 327)
        ((HostJsBridge) bridge).jumpVoucher();
        Await.until(web::isFinishing);

        // a banner that links to another host opens without the user's token
        com.gartetro.home.ui.entity.BannerEntity partner = new com.gartetro.home.ui.entity.BannerEntity();
        partner.setLink("https://partner.example/page");
        com.gartetro.home.ui.entity.BannerEntity.setIndexBannerData(banner, java.util.List.of(partner));
        Await.until(() -> banner.getViewPager().getChildCount() > 0);
        banner.getViewPager().getChildAt(0).performClick();
        // A link on another host is loaded exactly as given, with no token added.
        assertEquals("https://partner.example/page", shadowOf(open(WebActivity.class).binding.webLayout.getWebView()).getLastLoadedUrl());
    }
}
