/*
 * Runs the trading tab's jobs against the shared stub server. Each test registers a fresh account
 * with a balance of 1000 and a saved token, then opens BuyFragment inside ContainerActivity. It
 * taps the tab's buttons and dialogs and checks both the screen and the server's orders,
 * reservations and balance. The quote socket service runs only in tests that call startQuotes.
 * until() advances the main looper 16 ms per check so posted work and frames run. tearDown
 * destroys the socket service and opened activities, closes the quote sockets and drains what the
 * socket thread posted.
 */
package com.gartetro.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.service.SocketService;
import com.gartetro.buy.ui.GoodsInfoActivity;
import com.gartetro.base.base.ContainerActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.ApiServer;
import stub.server.OrderApi;
import stub.server.QuoteSocket;
import stub.server.TradeApi;
import testutil.Await;
import testutil.TestServer;
import unnamed.AppConfig;
import unnamed.BuyDialog;
import unnamed.BuyFragment;
import unnamed.BuySucceedDialog;
import unnamed.DialogFactory;
import unnamed.HoldListDialog;
import unnamed.HonourAgreementDialog;
import unnamed.MinuteLineFragment;
import unnamed.ReservationBuyDialog;
import unnamed.RestKlineFragment;
import unnamed.TimeShareFragment;
import unnamed.UnsubscribeSucceedDialog;
import unnamed.UpperLowerLimitDialog;

/** The trading tab's jobs, each run from the main screen's trading tab against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {
    private Application app;
    private ApiServer server;
    /**
     * A fresh account from a new phone number each test, so orders and coupons left by earlier
     * tests do not show.
     */
    private ApiServer.Account account;
    private ServiceController<SocketService> socket;
    private final List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
        account = server.register(TestServer.newPhone(), "pass1234");
        account.balance = new BigDecimal("1000");
        // Stores the server-issued login token under accessToken before any screen opens.
        MMKV.defaultMMKV().putString("accessToken", server.login(account));
        // the buttons' double-tap guard keeps its last tap across tests, whose clocks start anew
        try {
            java.lang.reflect.Field last = unnamed.FastClickUtils.class.getDeclaredField("lastClick");
            last.setAccessible(true);
            // -10000 puts the last tap ten seconds before a clock at zero, so the first tap of
            // each test passes the one-second guard.
            last.setLong(null, -10_000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        if (socket != null) socket.destroy();
        // the screens of this test end with it (they leave the event bus and stop polling)
        for (org.robolectric.android.controller.ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // the quote sockets of this test end with it
        for (okhttp3.WebSocket open : server.area(QuoteSocket.class).sockets.keySet()) open.close(1000, "");
        // events the quote socket's thread posted are delivered before the test's main looper goes
        long end = System.currentTimeMillis() + (socket != null ? 1500 : 0);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the condition, letting the main looper's clock run on (frames, posted work). */
    private static void until(java.util.function.BooleanSupplier condition) {
        until(condition, 5000);
    }

    private static void until(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        Await.until(() -> {
            // Each check first advances the looper by one 16 ms frame, so delayed posts and
            // animations move on while the condition is polled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    private OrderApi orders() {
        return server.area(OrderApi.class);
    }

    /** Silver, the 10 yuan contract, two units, bought on a rise, as the trading area places it. */
    private OrderApi.Order place() {
        Map<String, String> biz = new HashMap<>();
        biz.put("productType", "XAG");
        biz.put("productId", "101");
        biz.put("number", "2");
        biz.put("direction", "2");
        // Goes straight to the server's TradeApi, so the order exists before any screen loads.
        return server.area(TradeApi.class).place(account, biz);
    }

    /** The trading tab as the buy module opens it on its own (its DebugActivity): in ContainerActivity. */
    private BuyFragment tradingTab() {
        Intent intent = new Intent(app, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, BuyFragment.class.getCanonicalName());
        org.robolectric.android.controller.ActivityController<ContainerActivity> controller =
                Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        opened.add(controller);
        ContainerActivity host = controller.get();
        // The fragment and its view binding may not exist right after setup, so both are waited
        // for.
        until(() -> host.fragment != null && ((BuyFragment) host.fragment).binding != null);
        BuyFragment tab = (BuyFragment) host.fragment;
        // Ready once the product strip holds four products and a current product is chosen.
        until(() -> tab.goodsAdapter != null && tab.goodsAdapter.getItemCount() == 4 && tab.goods != null);
        return tab;
    }

    private void useThisApplicationForRouting() {
        testutil.Routes.useCurrentApp();
    }

    private void startQuotes() {
        // startCommand(0, 1) passes no flags and start id 1. The price intent makes the service
        // connect to the server's quote socket.
        socket = Robolectric.buildService(SocketService.class, SocketService.createPriceIntent(app)).create().startCommand(0, 1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return (T) f;
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) return child;
            }
        }
        return null;
    }

    /**
     * The search starts at the activity's fragment manager. Once the wait ends, find runs again to
     * hand back the instance.
     */
    private static <T extends Fragment> T await(BuyFragment tab, Class<T> type) {
        until(() -> find(tab.requireActivity().getSupportFragmentManager(), type) != null);
        return find(tab.requireActivity().getSupportFragmentManager(), type);
    }

    /** The order buttons drop a second tap within a second of the one before. */
    private static void pauseForClickGuard() {
        try {
            // 1100 ms, just over the one-second window, so the next tap counts.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same uptime, with metaState 0; recycle returns the
        // event to the pool once dispatched.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void tradingTabShowsTheProductsWithTheLiveQuoteAndTheHoldCard() {
        OrderApi.Order order = place();
        BuyFragment tab = tradingTab();

        assertEquals("现货白银", tab.goods.getName());
        // The open price appears once the tab has put the loaded quote into its header.
        until(() -> tab.goods.getQuote().getOpen().equals(text(tab.binding.tvOpen)));
        until(() -> tab.binding.holdLayout.getVisibility() == View.VISIBLE && text(tab.binding.profitText).length() > 0);
        // The hold card lists the order placed before the tab opened.
        assertEquals(order.orderNum, tab.holdList.getList().get(0).getOrderNum());

        // the quote socket moves the price: the strip's row and the floating profit follow it
        RecyclerView strip = tab.binding.goodsRecyclerView;
        String before = AppConfig.getGoods("XAG").getQuote().getLast();
        startQuotes();
        until(() -> {
            String last = AppConfig.getGoods("XAG").getQuote().getLast();
            RecyclerView.ViewHolder row = strip.findViewHolderForAdapterPosition(0);
            // Done when the shared XAG quote has moved off its earlier last price and row 0 of the
            // strip shows that same price.
            return !last.equals(before) && row != null && last.equals(text(row.itemView.findViewById(R.id.tvGoodsPrice)));
        }, 10000);
        until(() -> {
            // Profit is the price move times two units times plRatio, rounded to two places half
            // up. For example, last 5021, createPrice 5011 and plRatio 0.1 give 10 × 2 × 0.1 =
            // 2.00. The profit text must equal that once a leading + is dropped.
            BigDecimal profit = new BigDecimal(tab.goods.getQuote().getLast()).subtract(order.createPrice)
                    .multiply(BigDecimal.valueOf(2)).multiply(order.plRatio).setScale(2, java.math.RoundingMode.HALF_UP);
            return !before.equals(tab.goods.getQuote().getLast())
                    && profit.compareTo(new BigDecimal(text(tab.binding.profitText).replace("+", ""))) == 0;
        });
    }

    @Test
    public void minuteChartDrawsTodaysBarsAndFollowsTheLiveQuote() {
        BuyFragment tab = tradingTab();
        // With no period tapped, the tab's current child is the minute chart.
        MinuteLineFragment minute = (MinuteLineFragment) tab.currentFragment;
        until(() -> minute.binding != null && minute.binding.minuteHourView.getmMinuteHourBeans() != null, 10000);
        int points = minute.binding.minuteHourView.getmMinuteHourBeans().size();
        java.util.Calendar now = java.util.Calendar.getInstance();
        // One bar per minute from midnight through the current one, with a tolerance of one for a
        // minute that turns during the test. At 09:30 that is 9 × 60 + 30 + 1 = 571.
        assertEquals(now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE) + 1, points, 1);
        // A label for each minute of a full day.
        assertEquals(24 * 60, minute.binding.minuteHourView.mTimeLabels.size());

        // the header's high and low bound the prices of the day's finished minutes
        List<com.gartetro.base.entity.MinuteHourBean> day = minute.binding.minuteHourView.getmMinuteHourBeans();
        double high = Double.parseDouble(text(tab.binding.tvHigh)), low = Double.parseDouble(text(tab.binding.tvLow));
        // Skipping the last two bars leaves only the finished minutes; with 571 bars, indexes 0 to
        // 568 are checked.
        for (int i = 0; i < day.size() - 2; i++) assertTrue(low <= day.get(i).getPrice() && day.get(i).getPrice() <= high);

        String before = AppConfig.getGoods("XAG").getQuote().getLast();
        startQuotes();
        until(() -> {
            GoodsEntity live = AppConfig.getGoods("XAG");
            List<com.gartetro.base.entity.MinuteHourBean> beans = minute.binding.minuteHourView.getmMinuteHourBeans();
            // The last bar's price string must equal the moved live quote, showing that pushes
            // reach the chart's current minute.
            return !before.equals(live.getQuote().getLast()) && live.getQuote().getLast().equals(beans.get(beans.size() - 1).price);
        }, 10000);
        // drawing lays out the price scale around the previous close
        minute.binding.minuteHourView.layout(0, 0, 1000, 600);
        minute.binding.minuteHourView.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 600, android.graphics.Bitmap.Config.ARGB_8888)));
        // Laying out in 1000 × 600 gives a positive width per bar, and each bar gets one entry in
        // prices.
        assertTrue(minute.binding.minuteHourView.xUnit > 0);
        assertEquals(minute.binding.minuteHourView.getmMinuteHourBeans().size(), minute.binding.minuteHourView.prices.length);
    }

    @Test
    public void periodTabsShowCandlesWhoseBarInfoFollowsTheFingerAndTheRestToggleShowsTheLineChart() {
        BuyFragment tab = tradingTab();
        // Position 2 of the period tabs opens the five-minute candle chart, whose load is complete
        // at 120 bars.
        tab.tabAdapter.getOnItemClickListener().onItemClick(tab.tabAdapter, null, 2);
        shadowOf(Looper.getMainLooper()).idle();
        TimeShareFragment fiveMinutes = find(tab.getChildFragmentManager(), TimeShareFragment.class);
        assertNotNull(fiveMinutes);
        until(() -> fiveMinutes.binding.kChartView.bars.size() == 120, 10000);
        assertEquals(View.VISIBLE, tab.binding.periodLayout.getVisibility());

        com.gartetro.buy.widget.ckchart.KChartView chart = fiveMinutes.binding.kChartView;
        until(() -> chart.getWidth() > 0 && chart.getHeight() > 0);
        // Pressing at the right edge, x = width − 1, picks the last visible bar.
        touch(chart, MotionEvent.ACTION_DOWN, chart.getWidth() - 1, 10);
        // A full second of looper time lets the chart's delayed press handling run before the info
        // panel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, tab.binding.klineInfo.infoLayout.getVisibility());
        assertEquals(chart.close[chart.lastVisible()], Float.parseFloat(text(tab.binding.klineInfo.closeText)), 0.01f);
        touch(chart, MotionEvent.ACTION_UP, chart.getWidth() - 1, 10);
        assertEquals(View.GONE, tab.binding.klineInfo.infoLayout.getVisibility());

        tab.binding.restToggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RestKlineFragment rest = find(tab.getChildFragmentManager(), RestKlineFragment.class);
        until(() -> rest.binding.lineChartLayout.chart.getLineData() != null, 10000);
        assertEquals(rest.binding.lineChartLayout.beans.size(), rest.binding.lineChartLayout.chart.getLineData().getEntryCount());
        assertEquals(1, rest.binding.lineChartLayout.chart.getAxisRight().getLimitLines().size());

        // both charts draw, the line chart with a tapped point's price and time boxes
        com.gartetro.buy.ui.trade.minute_hour.views.CustomLineChart line = rest.binding.lineChartLayout.chart;
        until(() -> line.getWidth() > 0 && line.getHeight() > 0);
        // Highlights the point nearest the chart's centre, so the draw below includes the price
        // and time boxes.
        line.highlightValue(line.getHighlightByTouchPoint(line.getWidth() / 2f, line.getHeight() / 2f));
        assertTrue(line.valuesToHighlight());
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(line.getWidth(), line.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        line.draw(new android.graphics.Canvas(picture));
        // Math.max(1, …) keeps createBitmap from being given a zero size.
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, chart.getWidth()), Math.max(1, chart.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void outsideTheTradingHoursTheTabShowsTheClosedPanel() {
        stub.server.HomeApi home = server.area(stub.server.HomeApi.class);
        // With an empty hours string on the shared HomeApi, the tab shows its closed panel and the
        // hours label ends after its colon.
        home.tradingHours = "";
        try {
            BuyFragment tab = tradingTab();
            until(() -> tab.binding.closedLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, tab.binding.tradeLayout.getVisibility());
            assertEquals("交易时间：", text(tab.binding.businessTimeText));
        } finally {
            // Restored even when an assertion fails, since the server is shared with the tests
            // that follow.
            home.tradingHours = "00:00-24:00";
        }
    }

    @Test
    public void buyDialogPlacesACouponOrderThenACashOrderWithItsFeesTakenFromTheBalance() {
        BuyFragment tab = tradingTab();
        tab.binding.buyButton.performClick();
        BuyDialog dialog = await(tab, BuyDialog.class);
        // the new account's trading coupon pays one unit of the 10 yuan contract
        assertEquals("0", text(dialog.binding.tvAmount));
        assertEquals("1张代金券可用", text(dialog.binding.tvCouponCount));
        // three units chosen, then the coupon: the profit per point is back to one unit's
        dialog.countAdapter.getOnItemClickListener().onItemClick(dialog.countAdapter, null, 0);
        String onePerPoint = text(dialog.binding.tvProfitPerPoint);
        // Index 0 picked one unit and index 1 three; onePerPoint was read between them.
        dialog.countAdapter.getOnItemClickListener().onItemClick(dialog.countAdapter, null, 1);
        dialog.binding.couponPay.performClick();
        assertEquals("0", text(dialog.binding.tvAmount));
        dialog.binding.tvSubmit.performClick();
        assertEquals(onePerPoint + "元", text(await(tab, BuySucceedDialog.class).binding.tvProfitPerPoint));
        until(() -> orders().heldOf(account).size() == 1);
        assertEquals(new BigDecimal("1000"), account.balance);
        assertNotNull(orders().heldOf(account).get(0).couponId);

        // three units are paid in cash: price, service fee and the overnight fee of each unit
        SystemClock.sleep(600);
        tab.binding.buyButton.performClick();
        BuyDialog cash = await(tab, BuyDialog.class);
        // The only coupon is used up, so the second dialog offers none and pays in cash.
        until(() -> "无代金券可用".equals(text(cash.binding.tvCouponCount)));
        cash.countAdapter.getOnItemClickListener().onItemClick(cash.countAdapter, null, 1);
        // 3 × 10.25 = 30.75, each unit being 10 yuan plus its fees.
        assertEquals("30.75", text(cash.binding.tvAmount));
        assertEquals("下单", text(cash.binding.tvSubmit));
        pauseForClickGuard();
        cash.binding.tvSubmit.performClick();
        until(() -> orders().heldOf(account).size() == 2);
        // 1000 − 30.75 = 969.25.
        assertEquals(new BigDecimal("969.25"), account.balance);
        until(() -> tab.binding.holdLayout.getVisibility() == View.VISIBLE && tab.holdList.getList().size() == 2);
    }

    @Test
    public void buyDialogRefusesAnOrderTheBalanceCannotPay() {
        account.balance = new BigDecimal("5");
        BuyFragment tab = tradingTab();
        tab.binding.sellButton.performClick();
        BuyDialog dialog = await(tab, BuyDialog.class);
        dialog.binding.balancePay.performClick();
        // One unit costs 10.25, more than the balance of 5, so the submit button reads 余额不足 and
        // its tap places nothing.
        assertEquals("10.25", text(dialog.binding.tvAmount));
        assertEquals("余额不足", text(dialog.binding.tvSubmit));
        dialog.binding.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(orders().heldOf(account).isEmpty());

        // Raising the balance to exactly 10.25 shows that one unit's cost is enough once a new
        // dialog reloads it.
        account.balance = new BigDecimal("10.25");
        dialog.dismiss();
        // Waits for the old dialog to leave, so await finds the new one instead.
        until(() -> !dialog.isAdded());
        SystemClock.sleep(600);
        tab.binding.sellButton.performClick();
        BuyDialog enough = await(tab, BuyDialog.class);
        enough.binding.balancePay.performClick();
        assertEquals("下单", text(enough.binding.tvSubmit));
    }

    @Test
    public void brokenHonourRuleOpensTheAgreementDialogAndClosesTheSpinner() {
        // Three orders opened and closed straight away; after that the buy button opens
        // HonourAgreementDialog instead of placing an order.
        for (int i = 0; i < 3; i++) {
            orders().close(account, place());
        }
        BuyFragment tab = tradingTab();
        tab.binding.buyButton.performClick();
        await(tab, HonourAgreementDialog.class);
        // The loading dialog shown for the request must be gone once the agreement appears.
        assertFalse(tab.loadingDialog.isAdded());
        assertTrue(orders().heldOf(account).isEmpty());
    }

    @Test
    public void reservationDialogBooksAtTheTypedPriceAndTakesItsCost() {
        // No coupons, so the reservation's cost comes from the balance.
        server.area(stub.server.WalletApi.class).couponsOf(account).clear();
        BuyFragment tab = tradingTab();
        tab.binding.reserveButton.performClick();
        ReservationBuyDialog dialog = await(tab, ReservationBuyDialog.class);
        // The deviation leaves 0 once the dialog has filled in its data, before a price is typed.
        until(() -> !"0".equals(text(dialog.binding.tvDeviationPoints)));
        String price = new BigDecimal(tab.goods.getQuote().getLast()).add(BigDecimal.valueOf(500)).toPlainString();
        dialog.binding.etOrderPrice.setText(price);
        assertEquals("10.25", text(dialog.binding.tvTotal));
        dialog.binding.tvSubmit.performClick();
        await(tab, DialogFactory.AppointmentSucceedDialog.class);
        List<OrderApi.Reservation> booked = orders().reservationsOf(account);
        assertEquals(1, booked.size());
        assertEquals(0, new BigDecimal(price).compareTo(booked.get(0).orderPrice));
        // 1000 − 10.25 = 989.75.
        assertEquals(new BigDecimal("989.75"), account.balance);
    }

    @Test
    public void holdListUnsubscribesTheSelectedOrdersAndPaysThemBack() {
        for (int i = 0; i < 3; i++) place();
        // Read after the three orders are paid for, so the refund can be measured against it.
        BigDecimal afterPlacing = account.balance;
        BuyFragment tab = tradingTab();
        until(() -> tab.holdList != null && tab.holdList.getList().size() == 3
                && tab.binding.holdLayout.getVisibility() == View.VISIBLE);
        touch(tab.binding.holdLayout, MotionEvent.ACTION_DOWN, 5, 5);
        touch(tab.binding.holdLayout, MotionEvent.ACTION_UP, 5, 5);
        HoldListDialog dialog = await(tab, HoldListDialog.class);
        assertEquals("快速退订(3)", text(dialog.binding.unsubscribeButton));
        // select none, then tick one of the three rows
        dialog.binding.selectAllCheckBox.performClick();
        assertEquals("快速退订", text(dialog.binding.unsubscribeButton));
        until(() -> dialog.binding.recyclerView.getChildCount() == 3);
        dialog.binding.recyclerView.getChildAt(1).performClick();
        assertEquals("快速退订(1)", text(dialog.binding.unsubscribeButton));

        dialog.binding.unsubscribeButton.performClick();
        await(tab, UnsubscribeSucceedDialog.class);
        assertEquals(2, orders().heldOf(account).size());
        OrderApi.Order closed = orders().historyOf(account).get(0);
        // The closed order's amount and its profit or loss both come back. For example, an amount
        // of 20 with plAmount −0.40 raises the balance by 19.60.
        assertEquals(afterPlacing.add(closed.amount).add(closed.plAmount), account.balance);
        until(() -> tab.holdList.getList().size() == 2);
    }

    @Test
    public void limitDialogSetsTheOrdersLimitsAndKeepsTheLowerOneWithinItsMaximum() {
        OrderApi.Order order = place();
        BuyFragment tab = tradingTab();
        // Starts with the upper limit at 50 and the lower at 85, between the cash bounds.
        UpperLowerLimitDialog dialog = UpperLowerLimitDialog.newInstance(OrderApi.CASH_MAX, OrderApi.CASH_MIN, "50", "85",
                order.orderNum, order.createPrice.toPlainString(), order.amount.toPlainString());
        dialog.show(tab.requireActivity().getSupportFragmentManager(), "limits");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.ivTopAdd.performClick();
        dialog.binding.ivBottomAdd.performClick();
        dialog.binding.ivBottomAdd.performClick();
        // Each plus tap moves a bar by 5, so the upper goes from 50 to 55. The lower goes from 85
        // to 90, and its second tap is held at CASH_MIN.
        assertEquals(55, dialog.binding.seekBarTop.getProgress());
        assertEquals(OrderApi.CASH_MIN, dialog.binding.seekBarBottom.getProgress());
        // 90% of the 20 amount is 18.00, shown as a loss.
        assertEquals("90%(-18.00元)", text(dialog.binding.tvBottomAmount));
        dialog.binding.tvConfirm.performClick();
        // The confirm tap sends both limits, which the server writes onto the order.
        until(() -> order.topRatio == 55 && order.bottomRatio == OrderApi.CASH_MIN);
    }

    @Test
    public void anOrderWhoseProfitReachesItsUpperLimitIsClosedAtTheLimit() {
        OrderApi.Order order = place();
        // opened far below the market: its profit is past the upper limit (50% of the amount)
        order.createPrice = order.createPrice.subtract(BigDecimal.valueOf(1000));
        BigDecimal afterPlacing = account.balance;
        BuyFragment tab = tradingTab();
        until(() -> orders().heldOf(account).isEmpty() && tab.binding.holdLayout.getVisibility() == View.GONE);
        OrderApi.Order closed = orders().historyOf(account).get(0);
        // The profit is capped at the limit: 50% of the 20 amount is 10.00.
        assertEquals(new BigDecimal("10.00"), closed.plAmount);
        // Amount 20 plus profit 10.00 returns 30.00 to the balance.
        assertEquals(afterPlacing.add(new BigDecimal("30.00")), account.balance);
    }

    @Test
    public void goodsInfoListsTheContractsOfTheShownProduct() {
        BuyFragment tab = tradingTab();
        // ARouter, set up once per process, starts screens from this test's application
        useThisApplicationForRouting();
        // Empties the shadow application's record of started activities, so the next one read is
        // the goods info screen.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what opening the screen started
        }
        tab.binding.goodsInfoButton.performClick();
        // The start goes through routing and may land after the click returns, so the looper runs
        // until it shows up.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<GoodsInfoActivity> controller =
                Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup();
        opened.add(controller);
        GoodsInfoActivity info = controller.get();
        RecyclerView list = info.binding.recyclerView;
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Measuring and laying out at 1000 × 3000 makes the rows' view holders exist to be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // Row 0 is the 10 yuan silver contract, with a fee of 0.2.
        assertEquals("现货白银10元", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)));
        assertEquals("0.2元", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFee)));
    }
}
