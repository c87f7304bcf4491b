package stub.server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The order area of the replacement server: held orders (placed on the trading tab), reservations
 * and history, closing (unsubscribing) an order, revoking a reservation, the upper/lower limits,
 * and picking up the goods of a held order (details, address, coupons, delivery enquiry and sync).
 * It keeps the order store; the trading area places orders and reservations through
 * {@link #addHeld} and {@link #addReservation}, and feeds prices through {@link #quote}.
 */
public final class OrderApi implements ApiServer.Area, ApiServer.Dispatching {
    static final String P = "api/djdg/";
    static final int PAGE_SIZE = 10;
    /** Limits are whole percentages of the order amount, from 10 up to these. */
    public static final int CASH_MAX = 100;
    public static final int CASH_MIN = 90;
    /** Freight of one pick-up. */
    public static final BigDecimal FREIGHT = new BigDecimal("10");

    /** A held order; after closing or a full pick-up it stays in the history with its outcome. */
    public static final class Order {
        public String orderNum, productType, productTypeName, contract, createTime, closeTime;
        public int productId, direction, number, orderType;
        public BigDecimal createPrice, amount, fee = BigDecimal.ZERO, lateFeeFrozen = BigDecimal.ZERO,
                plRatio = BigDecimal.ONE, closePrice, plAmount;
        public int topRatio = 50, bottomRatio = 50;
        /** The coupon that paid the amount, or null when the balance paid it. */
        public Long couponId;
        /** Retail price of one unit of goods on pick-up; the unit amount when unset. */
        public BigDecimal deliveryRetailPrice;
        public String deliveryProductPic = "", deliveryDetailPic = "";
    }

    /** A reservation: status 0 pending, 1 done (became a held order), 2 failed. */
    public static final class Reservation {
        public String orderNum, productType, productTypeName, createTime, orderTime, orderFailMsg, updateTime;
        public int productId, direction, productNumber, couponFlag, status, overnightFlag, deviationPoints;
        public String couponId;
        public BigDecimal orderPrice, realOrderPrice, price, fee = BigDecimal.ZERO;
        /** What the reservation took from the balance; revoking gives it back. */
        public BigDecimal frozen = BigDecimal.ZERO;
        public int topRatio = 50, bottomRatio = 50;
    }

    /** A receiver address of an account. */
    public static final class Address {
        public int id;
        public String receivingName, receivingMobile, region, receivingAddress, postCode = "";
        public int isDefault = 1;
    }

    public final Map<String, List<Order>> held = new ConcurrentHashMap<>();
    public final Map<String, List<Order>> history = new ConcurrentHashMap<>();
    public final Map<String, List<Reservation>> reservations = new ConcurrentHashMap<>();
    public final Map<String, Address> addresses = new ConcurrentHashMap<>();
    /** Latest quote by product type: {open, close (previous close), last}. */
    public final Map<String, BigDecimal[]> quotes = new ConcurrentHashMap<>();
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post(P + "order/ratioConfig", req -> map("cashMax", CASH_MAX, "cashMin", CASH_MIN,
                "link", server.url() + "h5/coupon", "status", "1"));
        server.post(P + "account/balance", req -> {
            ApiServer.Account a = settled(req);
            return map("balance", money(a.balance), "canWithdrawBalance", money(a.balance), "pointsBalance", 0);
        });
        server.post(P + "order/holdOrderListExt", req -> map("holdOrders", holdGroups(settled(req))));
        server.post(P + "order/historyOrders", req -> {
            List<Order> list = historyOf(settled(req));
            List<Object> page = new ArrayList<>();
            int from = (Math.max(1, intOf(biz(req).get("pageNum"))) - 1) * PAGE_SIZE;
            synchronized (list) {
                for (int i = list.size() - 1 - from; i >= 0 && page.size() < PAGE_SIZE; i--) page.add(historyRow(list.get(i)));
            }
            return map("orders", page);
        });
        server.post(P + "order/unSubscribeOrder", req -> {
            ApiServer.Account a = settled(req);
            Order o = close(a, heldOrder(a, biz(req).get("orderNum")));
            boolean beginner = newUserCoupon(a, o);
            return map("orderNum", o.orderNum, "plAmount", o.plAmount.doubleValue(), "plType", o.plAmount.signum() > 0 ? 1 : 0,
                    "isBeginnerCoupon", beginner ? 1 : 0, "productType", o.productType, "productTypeName", o.productTypeName,
                    "imageUrl", beginner ? beginnerImage() : "");
        });
        server.post(P + "order/allowModifyLimiter", req -> {
            Order o = heldOrder(settled(req), biz(req).get("orderNum"));
            if (o.couponId != null) throw new ApiServer.Fail("400", "代金券订单暂不支持修改上下限");
            return map("orderNum", o.orderNum);
        });
        server.post(P + "order/updateOrderLimiter", req -> updateLimits(settled(req), biz(req)));
        server.post(P + "reserve/order/edit/order/limit", req -> updateLimits(settled(req), biz(req)));
        server.post(P + "reserve/order/list", req -> reservationPage(settled(req), Math.max(1, intOf(biz(req).get("pageNum")))));
        server.post(P + "reserve/order/cancel", req -> {
            ApiServer.Account a = settled(req);
            Reservation r = pending(a, biz(req).get("orderNum"));
            synchronized (a) {
                a.balance = a.balance.add(r.frozen);
            }
            reservationsOf(a).remove(r);
            return r.orderNum;
        });
        // pick-up
        server.post(P + "order/deliveryProductDetail", req -> {
            Order o = heldOrder(account(req), biz(req).get("productId"));
            return map("productId", o.productId, "name", o.productTypeName, "contract", o.contract,
                    "deliveryRetailPrice", money(retailPrice(o)), "deliveryProductPic", o.deliveryProductPic,
                    "deliveryDetailPic", o.deliveryDetailPic, "maxOrderDeliveryNum", o.number, "productCode", o.productType);
        });
        server.post(P + "order/queryReceiverAddress", req -> addressRow(addresses.get(account(req).phone)));
        server.post(P + "order/queryUsableCoupons", req -> {
            List<Object> list = new ArrayList<>();
            for (WalletApi.Coupon c : usableCoupons(account(req))) {
                list.add(map("couponId", c.couponId, "couponName", c.couponName, "faceValue", c.faceValue.intValue(),
                        "effectiveTime", day(System.currentTimeMillis()), "expireTime", day(c.expireAt), "sceneType", biz(req).get("sceneType")));
            }
            return map("coupons", list);
        });
        server.post(P + "order/deliveryEnquiry", req -> {
            ApiServer.Account a = account(req);
            Map<String, String> biz = biz(req);
            return enquiry(a, heldOrder(a, biz.get("orderNum")), intOf(biz.get("deliveryNumber")), biz.get("couponId"));
        });
        server.post(P + "order/syncDelivery", req -> {
            ApiServer.Account a = account(req);
            Map<String, String> biz = biz(req);
            Order o = heldOrder(a, biz.get("orderNum"));
            Address address = addresses.get(a.phone);
            if (address == null || !String.valueOf(address.id).equals(biz.get("addressId"))) {
                throw new ApiServer.Fail("400", "请先添加收货地址");
            }
            int qty = intOf(biz.get("deliveryNumber"));
            Map<String, Object> price = enquiry(a, o, qty, biz.get("couponId"));
            BigDecimal payable = new BigDecimal(String.valueOf(price.get("actualProductAmount")));
            synchronized (a) {
                if (payable.compareTo(a.balance) > 0) throw new ApiServer.Fail("400", "余额不足");
                a.balance = a.balance.subtract(payable);
            }
            WalletApi.Coupon coupon = coupon(a, biz.get("couponId"));
            if (coupon != null) coupon.used = true;
            deliver(a, o, qty);
            return map("orderNum", o.orderNum);
        });
    }

    /**
     * The coupon tab's page (ratioConfig.link): the coupons of the account whose token the page
     * address carries, or a prompt to log in.
     */
    @Override
    public MockResponse dispatch(String path, RecordedRequest request) {
        if (!path.startsWith("h5/coupon")) return null;
        String token = request.getRequestUrl().queryParameter("token");
        ApiServer.Account a = token == null ? null : server.byToken.get(token);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>领券中心</title></head><body>");
        WalletApi wallet = server.area(WalletApi.class);
        if (a == null) {
            html.append("<p>请先登录</p>");
        } else if (wallet != null) {
            html.append("<h3>我的优惠券</h3><ul>");
            for (WalletApi.Coupon c : wallet.couponsOf(a)) {
                if (c.used || c.expireAt < System.currentTimeMillis()) continue;
                html.append("<li>").append(c.couponName).append(" ").append(c.faceValue.toPlainString())
                        .append("元，").append(c.desc).append("，有效期至").append(day(c.expireAt)).append("</li>");
            }
            html.append("</ul>");
        }
        html.append("</body></html>");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
    }

    // ---- the store (also used by the trading area) ----

    public List<Order> heldOf(ApiServer.Account a) {
        return held.computeIfAbsent(a.phone, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public List<Order> historyOf(ApiServer.Account a) {
        return history.computeIfAbsent(a.phone, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public List<Reservation> reservationsOf(ApiServer.Account a) {
        return reservations.computeIfAbsent(a.phone, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Puts a placed order among the account's held orders, giving it a number and a time. */
    public Order addHeld(ApiServer.Account a, Order o) {
        if (o.orderNum == null) o.orderNum = "D" + server.nextId();
        if (o.createTime == null) o.createTime = now();
        if (o.contract == null) o.contract = o.productType;
        heldOf(a).add(o);
        return o;
    }

    public Reservation addReservation(ApiServer.Account a, Reservation r) {
        if (r.orderNum == null) r.orderNum = "Y" + server.nextId();
        if (r.createTime == null) r.createTime = now();
        reservationsOf(a).add(r);
        return r;
    }

    /** Records the latest quote of a product type. */
    public void quote(String productType, BigDecimal open, BigDecimal close, BigDecimal last) {
        quotes.put(productType, new BigDecimal[]{open, close, last});
    }

    public void setAddress(ApiServer.Account a, Address address) {
        if (address.id == 0) address.id = Integer.parseInt(server.nextId());
        addresses.put(a.phone, address);
    }

    /** The floating profit of a held order at a price: price move × number × plRatio, by direction. */
    public static BigDecimal profit(Order o, BigDecimal price) {
        BigDecimal move = o.direction == 1 ? o.createPrice.subtract(price) : price.subtract(o.createPrice);
        return move.multiply(BigDecimal.valueOf(o.number)).multiply(o.plRatio).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Closes a held order at the last price: the profit is kept within the order's limits (the
     * upper and lower percentage of its amount), the balance gets back the amount plus the profit
     * (a coupon-paid amount is not paid back, only a gain), and the order moves to the history.
     */
    public Order close(ApiServer.Account a, Order o) {
        BigDecimal last = last(o);
        BigDecimal pl = profit(o, last);
        BigDecimal top = o.amount.multiply(BigDecimal.valueOf(o.topRatio)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal bottom = o.amount.multiply(BigDecimal.valueOf(o.bottomRatio)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        pl = pl.min(top).max(bottom.negate());
        BigDecimal back = o.couponId == null ? o.amount.add(pl) : pl.max(BigDecimal.ZERO);
        synchronized (a) {
            a.balance = a.balance.add(back.max(BigDecimal.ZERO));
        }
        o.closePrice = last;
        o.plAmount = pl;
        o.closeTime = now();
        o.orderType = 1;
        heldOf(a).remove(o);
        historyOf(a).add(o);
        return o;
    }

    /** Whether the account's new-user coupon paid the order (closing it earns the beginner-coupon dialog). */
    public boolean newUserCoupon(ApiServer.Account a, Order o) {
        WalletApi wallet = server.area(WalletApi.class);
        if (wallet == null || o.couponId == null) return false;
        for (WalletApi.Coupon c : wallet.couponsOf(a)) {
            if (WalletApi.NEW_USER_COUPON.equals(c.couponName) && c.couponId.equals(String.valueOf(o.couponId))) return true;
        }
        return false;
    }

    /** The picture of the beginner-coupon dialogs (served under img/). */
    public String beginnerImage() {
        return server.url() + "img/coupon/beginner.png";
    }

    BigDecimal last(Order o) {
        BigDecimal[] q = quotes.get(o.productType);
        return q == null || q[2] == null ? o.createPrice : q[2];
    }

    Order heldOrder(ApiServer.Account a, String orderNum) {
        List<Order> list = heldOf(a);
        synchronized (list) {
            for (Order o : list) if (o.orderNum.equals(orderNum)) return o;
        }
        throw new ApiServer.Fail("404", "订单不存在或已平仓");
    }

    Reservation pending(ApiServer.Account a, String orderNum) {
        List<Reservation> list = reservationsOf(a);
        synchronized (list) {
            for (Reservation r : list) if (r.status == 0 && r.orderNum.equals(orderNum)) return r;
        }
        throw new ApiServer.Fail("404", "预约订单不存在或已成交");
    }

    /** New limits of a held order or of a pending reservation (both dialogs send the same body). */
    Object updateLimits(ApiServer.Account a, Map<String, String> biz) {
        int top = intOf(biz.get("topRatio"));
        int bottom = intOf(biz.get("bottomRatio"));
        if (top < 10 || top > CASH_MAX) throw new ApiServer.Fail("400", "上限须在10%到" + CASH_MAX + "%之间");
        if (bottom < 10 || bottom > CASH_MIN) throw new ApiServer.Fail("400", "下限须在10%到" + CASH_MIN + "%之间");
        String orderNum = biz.get("orderNum");
        List<Order> list = heldOf(a);
        synchronized (list) {
            for (Order o : list) {
                if (o.orderNum.equals(orderNum)) {
                    if (o.couponId != null) throw new ApiServer.Fail("400", "代金券订单暂不支持修改上下限");
                    o.topRatio = top;
                    o.bottomRatio = bottom;
                    return map("orderNum", orderNum, "cashMax", CASH_MAX, "cashMin", CASH_MIN);
                }
            }
        }
        Reservation r = pending(a, orderNum);
        if (r.couponFlag == 1) throw new ApiServer.Fail("400", "代金券订单暂不支持修改上下限");
        r.topRatio = top;
        r.bottomRatio = bottom;
        return map("orderNum", orderNum, "cashMax", CASH_MAX, "cashMin", CASH_MIN);
    }

    List<Object> holdGroups(ApiServer.Account a) {
        Map<String, List<Object>> rows = new LinkedHashMap<>();
        Map<String, Object> groups = new LinkedHashMap<>();
        List<Order> list = heldOf(a);
        synchronized (list) {
            for (Order o : list) {
                if (!groups.containsKey(o.productType)) {
                    BigDecimal[] q = quotes.get(o.productType);
                    BigDecimal last = last(o);
                    List<Object> orders = new ArrayList<>();
                    rows.put(o.productType, orders);
                    groups.put(o.productType, map("productType", o.productType, "productTypeName", o.productTypeName,
                            "openPrice", q == null || q[0] == null ? last : q[0], "closePrice", q == null || q[1] == null ? last : q[1],
                            "lastPrice", last, "orders", orders));
                }
                rows.get(o.productType).add(map("orderNum", o.orderNum, "productId", o.productId, "contract", o.contract,
                        "direction", o.direction, "number", o.number, "createPrice", o.createPrice, "amount", o.amount,
                        "fee", o.fee, "lateFeeFrozen", o.lateFeeFrozen, "plRatio", o.plRatio, "couponId", o.couponId,
                        "topRatio", String.valueOf(o.topRatio), "bottomRatio", String.valueOf(o.bottomRatio),
                        "createTimeStr", o.createTime, "volatility", last(o).subtract(o.createPrice).toPlainString()));
            }
        }
        return new ArrayList<>(groups.values());
    }

    Map<String, Object> historyRow(Order o) {
        return map("orderNum", o.orderNum, "productName", o.productTypeName, "direction", o.direction, "number", o.number,
                "amount", o.amount, "createPrice", o.createPrice, "closePrice", o.closePrice, "plAmount", o.plAmount,
                "fee", o.fee, "lateFeeActual", o.lateFeeFrozen, "couponId", o.couponId, "orderType", o.orderType,
                "createTimeStr", o.createTime, "closeTimeStr", o.closeTime);
    }

    Map<String, Object> reservationPage(ApiServer.Account a, int page) {
        Map<String, List<Object>> pendingByType = new LinkedHashMap<>();
        List<Object> done = new ArrayList<>();
        List<Reservation> list = reservationsOf(a);
        int skip = (page - 1) * PAGE_SIZE;
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) {
                Reservation r = list.get(i);
                if (r.status == 0) {
                    if (page == 1) pendingByType.computeIfAbsent(r.productType, k -> new ArrayList<>()).add(reservationRow(r));
                } else if (skip-- <= 0 && done.size() < PAGE_SIZE) {
                    done.add(reservationRow(r));
                }
            }
        }
        return map("holdOrder", pendingByType, "historyOrder", done);
    }

    Map<String, Object> reservationRow(Reservation r) {
        return map("orderNum", r.orderNum, "productId", r.productId, "productType", r.productType,
                "productTypeName", r.productTypeName, "direction", r.direction, "productNumber", r.productNumber,
                "orderPrice", plain(r.orderPrice), "realOrderPrice", r.realOrderPrice == null ? "" : plain(r.realOrderPrice),
                "price", plain(r.price), "fee", plain(r.fee), "topRatio", String.valueOf(r.topRatio),
                "bottomRatio", String.valueOf(r.bottomRatio), "deviationPoints", String.valueOf(r.deviationPoints),
                "couponFlag", r.couponFlag, "couponId", r.couponId, "status", r.status, "overnightFlag", r.overnightFlag,
                "orderFailMsg", r.orderFailMsg, "orderTime", r.orderTime, "createTime", r.createTime, "updateTime", r.updateTime);
    }

    Map<String, Object> addressRow(Address ad) {
        if (ad == null) return null;
        return map("id", ad.id, "isDefault", ad.isDefault, "postCode", ad.postCode, "receivingAddress", ad.receivingAddress,
                "receivingMobile", ad.receivingMobile, "receivingName", ad.receivingName, "region", ad.region);
    }

    static BigDecimal unitAmount(Order o) {
        return o.amount.divide(BigDecimal.valueOf(Math.max(1, o.number)), 2, RoundingMode.HALF_UP);
    }

    static BigDecimal retailPrice(Order o) {
        return o.deliveryRetailPrice != null ? o.deliveryRetailPrice : unitAmount(o);
    }

    /**
     * The price of picking up qty units: their retail price less the part of the order amount they
     * already paid, plus freight, less the coupon; never below zero.
     */
    Map<String, Object> enquiry(ApiServer.Account a, Order o, int qty, String couponId) {
        if (qty < 1 || qty > o.number) throw new ApiServer.Fail("400", "提货数量须在1到" + o.number + "之间");
        BigDecimal productPrice = retailPrice(o).multiply(BigDecimal.valueOf(qty));
        BigDecimal paid = o.couponId == null ? unitAmount(o).multiply(BigDecimal.valueOf(qty)) : BigDecimal.ZERO;
        WalletApi.Coupon coupon = coupon(a, couponId);
        BigDecimal face = coupon == null ? BigDecimal.ZERO : coupon.faceValue;
        BigDecimal actual = productPrice.subtract(paid).add(FREIGHT).subtract(face).max(BigDecimal.ZERO);
        return map("productPrice", money(productPrice), "freightAmount", FREIGHT.intValue(), "insuranceAmount", 0,
                "couponFaceValue", face.intValue(), "actualProductAmount", money(actual));
    }

    /** Takes qty units out of the order; a fully picked-up order goes to the history. */
    void deliver(ApiServer.Account a, Order o, int qty) {
        BigDecimal part = unitAmount(o).multiply(BigDecimal.valueOf(qty));
        if (qty >= o.number) {
            o.closePrice = last(o);
            o.plAmount = BigDecimal.ZERO.setScale(2);
            o.closeTime = now();
            o.orderType = 2;
            heldOf(a).remove(o);
            historyOf(a).add(o);
        } else {
            o.number -= qty;
            o.amount = o.amount.subtract(part);
        }
    }

    /** The account's unused mall coupons (pick-up pays with those). */
    List<WalletApi.Coupon> usableCoupons(ApiServer.Account a) {
        List<WalletApi.Coupon> out = new ArrayList<>();
        WalletApi wallet = server.area(WalletApi.class);
        if (wallet == null) return out;
        for (WalletApi.Coupon c : wallet.couponsOf(a)) {
            if (!c.used && c.usableType == 1 && c.expireAt >= System.currentTimeMillis()) out.add(c);
        }
        return out;
    }

    WalletApi.Coupon coupon(ApiServer.Account a, String couponId) {
        if (couponId == null || couponId.isEmpty()) return null;
        for (WalletApi.Coupon c : usableCoupons(a)) if (c.couponId.equals(couponId)) return c;
        throw new ApiServer.Fail("400", "优惠券不可用");
    }

    // ---- helpers ----

    /** The caller's account with its orders brought to the present price by the trading area. */
    ApiServer.Account settled(ApiServer.Req req) {
        ApiServer.Account a = account(req);
        TradeApi trade = server.area(TradeApi.class);
        if (trade != null) trade.settle(a);
        return a;
    }

    ApiServer.Account account(ApiServer.Req req) {
        ApiServer.Account a = req.accountOrNull();
        if (a == null) a = server.byToken.get(req.get("accessToken"));
        if (a == null) throw new ApiServer.Fail(ApiServer.NOT_LOGGED_IN, "请先登录");
        return a;
    }

    Map<String, String> biz(ApiServer.Req req) {
        Map<String, String> out = new LinkedHashMap<>();
        String json = req.get("bizContent");
        if (json.isEmpty()) return out;
        Map<String, Object> m = server.gson.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        if (m == null) return out;
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v == null ? null : v instanceof Double && ((Double) v) == Math.rint((Double) v)
                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
        }
        return out;
    }

    static int intOf(String s) {
        try {
            return s == null ? 0 : new BigDecimal(s).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String plain(BigDecimal v) {
        return v == null ? "0" : v.stripTrailingZeros().toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
