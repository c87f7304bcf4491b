/*
 * Drives the order tab and the coupon tab against the test server, with an account that starts at
 * a balance of 1000. Orders and reservations are created directly on the server through TradeApi,
 * then viewed either in MainActivity with a tab tapped or in ContainerActivity hosting
 * OrderFragment on its own. Each test taps through real list rows and dialogs, then checks both
 * the screen and the server's records. The helpers row(), dialog() and open() wait for a bound
 * view holder, a fragment of a given type and the next started activity, in that order. The
 * pick-up test swaps the server's dispatcher for a while and always restores it.
 */
package com.gartetro.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartetro.base.base.ContainerActivity;
import com.gartetro.main.ui.MainActivity;
import com.gartetro.order.ui.activity.OrderAddressPlaceActivity;
import com.gartetro.order.ui.activity.ProductOrderDetailsActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import stub.server.ApiServer;
import stub.server.OrderApi;
import stub.server.TradeApi;
import stub.server.WalletApi;
import testutil.Await;
import testutil.Screen;
import testutil.TestServer;
import unnamed.CouponDialog;
import unnamed.CouponFragment;
import unnamed.CouponSuccessDialog;
import unnamed.EventTracker;
import unnamed.FailDialogFragment;
import unnamed.OrderAddressPlaceBinding;
import unnamed.OrderDialog;
import unnamed.OrderFragment;
import unnamed.RevokeDialog;
import unnamed.SuccessDialogFragment;
import unnamed.UnsubscribeDialog;
import unnamed.UpperLowerLimitDialog;
import unnamed.VoucherDialogFragment;

/** The order tab's jobs and the coupon tab, each opened as the app opens it, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private Application app;
    private ApiServer server;
    private ApiServer.Account account;
    private String token;

    @Before
    public void setUp() {
        server = TestServer.get();
        app = testutil.Routes.useCurrentApp();
        account = server.register(TestServer.newPhone(), "pass1234");
        // The balance is set before login and before placing anything, so every amount below
        // starts from 1000.
        account.balance = new BigDecimal("1000");
        token = server.login(account);
        MMKV.defaultMMKV().putString("accessToken", token);
    }

    /** An order placed on the trading side: silver, the 10 yuan contract, two units, on a rise. */
    private OrderApi.Order place() {
        Map<String, String> biz = new HashMap<>();
        biz.put("productType", "XAG");
        biz.put("productId", "101");
        biz.put("number", "2");
        biz.put("direction", "2");
        // Placing goes through the server, so the order already exists when a screen first loads.
        return server.area(TradeApi.class).place(account, biz);
    }

    /** The order tab as the module opens it on its own (its DebugActivity): in ContainerActivity. */
    private OrderFragment orderTab() {
        Intent intent = new Intent(app, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, OrderFragment.class.getCanonicalName());
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Waiting for the fragment's binding makes sure its views exist before tests reach into
        // them.
        Await.until(() -> host.fragment != null && ((OrderFragment) host.fragment).binding != null);
        return (OrderFragment) host.fragment;
    }

    /** The main screen (logged in) with one of its bottom tabs tapped: 2 orders, 3 coupons. */
    private MainActivity mainOnTab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps before the tabs are wired to fragments would have nothing to switch to.
        Await.until(() -> main.tabFragments != null);
        ((ViewGroup) main.binding.navigationView).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static boolean shows(Activity activity, String text) {
        // Matches on substrings of every text on screen.
        for (String t : Screen.texts(activity)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Unlike a check on whether a dialog is showing, this returns the first fragment of
            // the type even if its dialog is not shown yet.
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the adapter has the row and the RecyclerView has bound a holder for that
        // position, because a row that is off-screen or not yet laid out has none.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String money(BigDecimal v) {
        // Formats as the screen does: scale 2, half up, then through double, so 989.80 becomes
        // "989.8" and 1000 becomes "1000.0".
        return String.valueOf(v.setScale(2, java.math.RoundingMode.HALF_UP).doubleValue());
    }

    @Test
    public void placedOrderIsHeldAndClosingMovesItToHistoryAndPaysBack() {
        OrderApi.Order order = place();
        // Placing has already taken the order's cost, so this is the balance after placing.
        BigDecimal afterPlacing = account.balance;
        MainActivity main = mainOnTab(2);
        OrderFragment tab = main.orderFragment;
        assertEquals(2, main.tabController.getSelected());
        assertFalse(tab.isHidden());
        FragmentActivity host = tab.getActivity();
        // The hold tab shows the held count in parentheses, and the text changes once the orders
        // load.
        Await.until(() -> "持有订单 (1)".equals(tab.binding.holdTabText.getText().toString()));
        Await.until(() -> money(afterPlacing).equals(tab.binding.balanceText.getText().toString()));

        // the held row (group, then the order inside it): 退订 asks, confirming closes it
        RecyclerView groups = tab.holdFragment.binding.recyclerView;
        // Each group row holds its own list of orders, so the test reaches the order row inside
        // the first group.
        RecyclerView orders = row(groups, 0).findViewById(R.id.rv);
        row(orders, 0).findViewById(R.id.tvUnsubscribe).performClick();
        Await.until(() -> dialog(host, UnsubscribeDialog.class) != null);
        dialog(host, UnsubscribeDialog.class).binding.tvConfirm.performClick();
        Await.until(() -> dialog(host, OrderDialog.class) != null);

        assertTrue(server.area(OrderApi.class).heldOf(account).isEmpty());
        OrderApi.Order closed = server.area(OrderApi.class).historyOf(account).get(0);
        assertEquals(order.orderNum, closed.orderNum);
        // Closing returns the order amount plus its profit or loss.
        assertEquals(afterPlacing.add(order.amount).add(closed.plAmount), account.balance);
        Await.until(() -> money(account.balance).equals(tab.binding.balanceText.getText().toString()));
        // The count is dropped from the tab title once nothing is held.
        Await.until(() -> "持有订单".equals(tab.binding.holdTabText.getText().toString()));

        tab.binding.historyTab.performClick();
        RecyclerView history = tab.historyFragment.binding.recyclerView;
        Await.until(() -> history.getAdapter().getItemCount() == 1);
        // The closed order's row in history shows its close price.
        assertTrue(shows(host, "结算价：" + closed.closePrice));
    }

    @Test
    public void closingTheOrderOfTheNewUserCouponShowsTheBeginnerCouponDialog() {
        // Map.of gives an immutable map, so it is copied into a HashMap before the coupon is
        // added.
        Map<String, String> biz = new HashMap<>(Map.of("productType", "XAG", "productId", "101", "number", "1", "direction", "2"));
        biz.put("couponId", server.area(WalletApi.class).couponsOf(account).get(0).couponId);
        server.area(TradeApi.class).place(account, biz);
        MainActivity main = mainOnTab(2);
        FragmentActivity host = main.orderFragment.getActivity();
        RecyclerView orders = row(main.orderFragment.holdFragment.binding.recyclerView, 0).findViewById(R.id.rv);
        row(orders, 0).findViewById(R.id.tvUnsubscribe).performClick();
        Await.until(() -> dialog(host, UnsubscribeDialog.class) != null);
        dialog(host, UnsubscribeDialog.class).binding.tvConfirm.performClick();
        Await.until(() -> dialog(host, CouponDialog.class) != null || dialog(host, CouponSuccessDialog.class) != null);
        // For an order placed with the coupon, a coupon dialog takes the place of the usual order
        // dialog.
        assertTrue(dialog(host, OrderDialog.class) == null);
    }

    @Test
    public void limitsOfAHeldOrderChange() {
        OrderApi.Order order = place();
        OrderFragment tab = orderTab();
        FragmentActivity host = tab.getActivity();
        RecyclerView orders = row(tab.holdFragment.binding.recyclerView, 0).findViewById(R.id.rv);
        row(orders, 0).findViewById(R.id.llBound).performClick();
        Await.until(() -> dialog(host, UpperLowerLimitDialog.class) != null);
        UpperLowerLimitDialog limits = dialog(host, UpperLowerLimitDialog.class);
        limits.binding.ivTopAdd.performClick();
        limits.binding.ivBottomSubtract.performClick();
        // The values are read before confirming, and the wait then requires the server's order to
        // hold those same values.
        int top = limits.binding.seekBarTop.getProgress();
        int bottom = limits.binding.seekBarBottom.getProgress();
        limits.binding.tvConfirm.performClick();
        Await.until(() -> order.topRatio == top && order.bottomRatio == bottom);
        // One tap on the add button and one on the subtract button give 55 for the top and 45 for
        // the bottom.
        assertEquals(55, top);
        assertEquals(45, bottom);
    }

    /** A reservation booked on the trading side far below the price, so it stays pending. */
    private OrderApi.Reservation reserve() {
        Map<String, String> biz = new HashMap<>();
        biz.put("productType", "XAG");
        biz.put("productId", "101");
        biz.put("number", "1");
        biz.put("direction", "2");
        biz.put("orderPrice", "1000");
        biz.put("deviationPoints", "600");
        return server.area(TradeApi.class).reserve(account, biz);
    }

    @Test
    public void limitsOfAPendingReservationChange() {
        OrderApi.Reservation reservation = reserve();
        OrderFragment tab = orderTab();
        FragmentActivity host = tab.getActivity();
        tab.binding.reservationTab.performClick();
        row(tab.reservationFragment.binding.pendingList, 0).findViewById(R.id.llBound).performClick();
        Await.until(() -> dialog(host, UpperLowerLimitDialog.class) != null);
        UpperLowerLimitDialog limits = dialog(host, UpperLowerLimitDialog.class);
        limits.binding.ivTopSubtract.performClick();
        limits.binding.tvConfirm.performClick();
        Await.until(() -> reservation.topRatio == 45);
        // Only the top was changed, and the bottom remains 50.
        assertEquals(50, reservation.bottomRatio);
    }

    @Test
    public void pendingReservationIsRevokedAndItsMoneyReturns() {
        reserve();
        // Booking the reservation takes 10.20 from the 1000 balance.
        assertEquals(new BigDecimal("989.80"), account.balance);
        OrderFragment tab = orderTab();
        FragmentActivity host = tab.getActivity();
        tab.binding.reservationTab.performClick();
        RecyclerView pending = tab.reservationFragment.binding.pendingList;
        row(pending, 0).findViewById(R.id.tvUnsubscribe).performClick();
        Await.until(() -> dialog(host, RevokeDialog.class) != null);
        dialog(host, RevokeDialog.class).binding.tvConfirm.performClick();
        Await.until(() -> pending.getAdapter().getItemCount() == 0);
        assertTrue(server.area(OrderApi.class).reservationsOf(account).isEmpty());
        // Revoking returns the full 10.20, so the balance is back to 1000.00.
        assertEquals(new BigDecimal("1000.00"), account.balance);
    }

    @Test
    public void pickUpGoesFromTheHeldOrderThroughTheAddressToTheDelivery() {
        OrderApi.Order order = place();
        OrderApi.Address ad = new OrderApi.Address();
        ad.receivingName = "张三";
        ad.receivingMobile = "13800138000";
        ad.region = "广东省深圳市南山区";
        ad.receivingAddress = "科技园1号";
        // The address is stored on the server first, so the confirm page can show it.
        server.area(OrderApi.class).setAddress(account, ad);
        OrderFragment tab = orderTab();
        RecyclerView orders = row(tab.holdFragment.binding.recyclerView, 0).findViewById(R.id.rv);
        // the product details are held back until "+" has been tapped: the count stays as it is
        Dispatcher answers = server.web().getDispatcher();
        CountDownLatch tapped = new CountDownLatch(1);
        // The wrapper blocks any product-detail request on the latch and passes every other
        // request to the original dispatcher.
        server.web().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().contains("order/deliveryProductDetail")) tapped.await();
                return answers.dispatch(request);
            }
        });
        ProductOrderDetailsActivity details;
        try {
            row(orders, 0).findViewById(R.id.tvPickUpGoods).performClick();
            details = open(ProductOrderDetailsActivity.class);
            details.binding.firstButton.performClick();
            // The "+" tap lands before the details arrive, so it has no effect and the count stays
            // "1".
            assertEquals("1", details.viewModel.buyCount.get());
        } finally {
            // Releasing the latch in finally frees the blocked server thread even if an assertion
            // fails, and the original dispatcher goes back into place.
            tapped.countDown();
            server.web().setDispatcher(answers);
        }
        Await.until(() -> "现货白银".equals(details.binding.tvProductName.getText().toString()));
        details.binding.firstButton.performClick();
        // After the details have loaded, the same tap raises the count to 2.
        Await.until(() -> "2".equals(details.viewModel.buyCount.get()));
        details.binding.actionButton.performClick();

        OrderAddressPlaceActivity confirm = open(OrderAddressPlaceActivity.class);
        Await.until(() -> shows(confirm, "科技园1号") && confirm.viewModel.balance.get() != null
                && confirm.viewModel.actualAmount.get() != null);
        OrderAddressPlaceBinding page = (OrderAddressPlaceBinding) confirm.binding;
        // Before any coupon, the amount shown is 10.0.
        assertEquals("10.0", page.tvAmount.getText().toString());
        // the mall coupon (5 yuan) taken in the coupon picker lowers the price
        Await.until(() -> confirm.viewModel.coupons.get() != null);
        confirm.binding.layoutCoupon.performClick();
        Await.until(() -> dialog(confirm, VoucherDialogFragment.class) != null
                && dialog(confirm, VoucherDialogFragment.class).adapter.getData().size() == 1);
        dialog(confirm, VoucherDialogFragment.class).binding.btnSubmit.performClick();
        Await.until(() -> "5.0".equals(page.tvAmount.getText().toString()));
        BigDecimal before = account.balance;
        confirm.binding.btnSubmit.performClick();
        Await.until(() -> dialog(confirm, SuccessDialogFragment.class) != null);
        // Exactly the discounted price of 5 is taken from the balance.
        assertEquals(before.subtract(new BigDecimal("5")), account.balance);
        assertTrue(server.area(OrderApi.class).heldOf(account).isEmpty());
        // The closed order is recorded in history with orderType 2, and the order object gets a
        // close time.
        assertEquals(2, server.area(OrderApi.class).historyOf(account).get(0).orderType);
        assertNotNull(order.closeTime);
    }

    @Test
    public void pickUpBeyondTheBalanceShowsTheFailDialogAndTakesNothing() {
        // The balance is set before placing, so the order's cost comes out of 25.
        account.balance = new BigDecimal("25");
        OrderApi.Order order = place();
        OrderApi.Address ad = new OrderApi.Address();
        ad.receivingName = "李四";
        ad.receivingMobile = "13900139000";
        ad.region = "北京市";
        ad.receivingAddress = "长安街1号";
        server.area(OrderApi.class).setAddress(account, ad);
        // This opens the confirm page directly through its route, with the order's number, count,
        // price, name and product id as extras and no product-detail page in between.
        ARouter.getInstance().build("/order/OrderAddressOrder").withString("orderNumObservable", order.orderNum)
                .withString("counts", "1").withString("deliveryRetailPriceObservable", "10.0")
                .withString("nameShop", "现货白银").withInt("productId", order.productId).navigation();
        OrderAddressPlaceActivity confirm = open(OrderAddressPlaceActivity.class);
        Await.until(() -> confirm.viewModel.balance.get() != null && confirm.viewModel.actualAmount.get() != null);
        BigDecimal before = account.balance;
        confirm.binding.btnSubmit.performClick();
        Await.until(() -> dialog(confirm, FailDialogFragment.class) != null);
        // A failed submit leaves both the balance and the held order as they were.
        assertEquals(before, account.balance);
        assertEquals(1, server.area(OrderApi.class).heldOf(account).size());
    }

    @Test
    public void couponTabLoadsTheLinkWithTheToken() {
        MainActivity main = mainOnTab(3);
        CouponFragment coupon = main.couponFragment;
        assertFalse(coupon.isHidden());
        String[] url = new String[1];
        Await.until(() -> (url[0] = shadowOf(coupon.getBrowser().getWebView()).getLastLoadedUrl()) != null);
        // The URL must begin with the coupon page, then ?token= with the user's token, then
        // further parameters after &.
        assertTrue(url[0], url[0].startsWith(server.url() + "h5/coupon?token=" + token + "&"));
        // a page opened inside it goes back on the web-back event (307)
        shadowOf(coupon.getBrowser().getWebView()).pushEntryToHistory(url[0]);
        // Two history entries give the WebView a page to go back to.
        shadowOf(coupon.getBrowser().getWebView()).pushEntryToHistory(server.url() + "h5/coupon/detail");
        EventTracker.post(307);
        shadowOf(Looper.getMainLooper()).idle();
        // The event causes exactly one goBack call on the WebView.
        assertEquals(1, shadowOf(coupon.getBrowser().getWebView()).getGoBackInvocations());
        // a link on another host is loaded without the user's token
        String link = unnamed.AppConfig.ratioConfig.getLink();
        unnamed.AppConfig.ratioConfig.setLink("https://partner.example/coupon");
        // reset clears the earlier load, so loadCoupon builds the URL again from the changed link.
        coupon.reset();
        coupon.loadCoupon();
        unnamed.AppConfig.ratioConfig.setLink(link);
        String partner = shadowOf(coupon.getBrowser().getWebView()).getLastLoadedUrl();
        // On another host, the token parameter is left empty.
        assertTrue(partner, partner.startsWith("https://partner.example/coupon?token=&"));
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // The activity is built from the started intent itself, so it receives the extras of the
        // screen that started it.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }
}
