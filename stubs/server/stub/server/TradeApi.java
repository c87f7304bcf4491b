package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The trading area of the replacement server: the contract specs of each product type (sizes,
 * fees, limits, usable coupons), buying and reserving, the held orders of a type with batch
 * unsubscribe, the reservation settings, and K-line bars computed from the quotes.
 *
 * Quotes are {@link HomeApi}'s: the last price of a product is a function of time, so every past
 * bar is computed from it. Orders and reservations are kept by {@link OrderApi}; a placed order
 * takes its cost from {@link ApiServer.Account#balance}. Trading coupons are {@link WalletApi}'s.
 */
public final class TradeApi implements ApiServer.Area {
    static final String P = "api/djdg/";
    /** Refusal of a cash order while the account breaks the honour rule (answered by the agreement dialog). */
    public static final String HONOUR_CODE = "200027";
    public static final String NO_BALANCE_CODE = "300001";
    /** Orders closed within this many ms of opening count as quick unsubscribes. */
    static final long QUICK_MS = 60_000L;
    /** This many quick unsubscribes within a day break the honour rule. */
    static final int QUICK_LIMIT = 3;
    static final int MAX_NUMBER = 10;

    /** One contract size of a product type. */
    public static final class Spec {
        public int productId;
        public String productType, productName, specType;
        public BigDecimal price, fee, lateFee, plRatio;
        public int lateDays = 1, upperLimit = 50, lowerLimit = 50;
    }

    /** Reservation settings of a product type: the least deviation and its step, in points. */
    public static final class ReserveConf {
        public String productType, productName;
        public BigDecimal minPoints, unitPoints;
    }

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post(P + "trade/productDetails", req -> {
            HomeApi.Goods g = goods(biz(req).get("productType"));
            List<Object> list = new ArrayList<>();
            for (Spec s : specs(g)) {
                list.add(OrderApi.map("specType", s.specType, "productCode", s.productType, "productId", s.productId,
                        "name", s.productName, "contract", s.productType, "price", plain(s.price), "scale", String.valueOf(g.base.scale()),
                        "points", plain(point(g)), "fee", plain(s.fee), "lateFee", plain(s.lateFee),
                        "lateFeeTotal", plain(s.lateFee.multiply(BigDecimal.valueOf(s.lateDays))), "lateDays", String.valueOf(s.lateDays),
                        "maxLateFee", plain(s.lateFee.multiply(BigDecimal.valueOf(s.lateDays * MAX_NUMBER))), "quoteType", "1", "flag", "1",
                        "plRatio", plain(s.plRatio), "minDeliveryNum", "1", "orderMaxNum", String.valueOf(MAX_NUMBER),
                        "positionMaxNum", String.valueOf(MAX_NUMBER * 5), "deliveryFlag", "1", "deliveryNum", "1",
                        "deliveryProductName", s.productName, "deliveryRetailPrice", plain(s.price), "overnightFlag", "1"));
            }
            return OrderApi.map("products", list);
        });
        server.post(P + "trade/prePayFee", req -> {
            ApiServer.Account a = orders().account(req);
            HomeApi.Goods g = goods(biz(req).get("productType"));
            settle(a);
            if (honourBroken(a)) throw new ApiServer.Fail(HONOUR_CODE, "违反履约制度，暂无法现金订购");
            List<Object> list = new ArrayList<>();
            for (Spec s : specs(g)) {
                List<WalletApi.Coupon> coupons = coupons(a, s);
                Object coupon = null;
                if (!coupons.isEmpty()) {
                    WalletApi.Coupon c = coupons.get(0);
                    coupon = OrderApi.map("couponId", c.couponId, "couponName", c.couponName, "amount", c.faceValue.doubleValue(),
                            "upperLimit", s.upperLimit, "lowerLimit", 100);
                }
                list.add(OrderApi.map("productId", s.productId, "productName", s.productName, "productType", s.productType,
                        "specType", s.specType, "price", plain(s.price), "fee", plain(s.fee), "lateFee", plain(s.lateFee),
                        "lateDays", String.valueOf(s.lateDays), "plRatio", plain(s.plRatio), "upperLimit", s.upperLimit,
                        "lowerLimit", s.lowerLimit, "usableCouponCount", coupons.size(), "coupon", coupon));
            }
            return OrderApi.map("prePayFees", list);
        });
        server.post(P + "trade/holdOrders", req -> {
            ApiServer.Account a = orders().account(req);
            String type = biz(req).get("productType");
            settle(a);
            List<Object> list = new ArrayList<>();
            List<OrderApi.Order> held = orders().heldOf(a);
            synchronized (held) {
                for (OrderApi.Order o : held) {
                    if (type != null && !type.equals(o.productType)) continue;
                    list.add(OrderApi.map("orderNum", o.orderNum, "productId", o.productId, "direction", o.direction,
                            "number", o.number, "createPrice", o.createPrice, "plRatio", o.plRatio,
                            "price", o.amount.divide(BigDecimal.valueOf(o.number), 2, RoundingMode.HALF_UP), "amount", o.amount));
                }
            }
            return OrderApi.map("holdOrders", list);
        });
        server.post(P + "trade/placeOrder", req -> {
            ApiServer.Account a = orders().account(req);
            settle(a);
            return OrderApi.map("orderNum", place(a, biz(req)).orderNum);
        });
        server.post(P + "trade/reserveOrder", req -> {
            ApiServer.Account a = orders().account(req);
            settle(a);
            return OrderApi.map("orderNum", reserve(a, biz(req)).orderNum);
        });
        server.post(P + "trade/batchUnSubscribe", req -> {
            ApiServer.Account a = orders().account(req);
            settle(a);
            List<String> nums = server.gson.fromJson(req.get("bizContent"), BatchBody.class).orderNums;
            if (nums == null || nums.isEmpty()) throw new ApiServer.Fail("400", "请先选择持有订单");
            List<Object> param = new ArrayList<>();
            for (String num : nums) {
                OrderApi.Order o = orders().heldOrder(a, num);
                orders().close(a, o);
                boolean beginner = orders().newUserCoupon(a, o);
                param.add(OrderApi.map("orderNum", o.orderNum, "plAmount", plain(o.plAmount), "plType", o.plAmount.signum() > 0 ? 1 : 0,
                        "isBeginnerCoupon", beginner ? 1 : 0, "imageUrl", beginner ? orders().beginnerImage() : "", "productType", o.productType,
                        "productTypeName", o.productTypeName, "title", o.productTypeName));
            }
            return OrderApi.map("param", param);
        });
        server.post(P + "reserve/order/conf", req -> {
            List<Object> list = new ArrayList<>();
            for (HomeApi.Goods g : home().goods) {
                ReserveConf c = reserveConf(g);
                list.add(OrderApi.map("productType", c.productType, "productName", c.productName,
                        "minPoints", c.minPoints, "unitPoints", c.unitPoints));
            }
            return list;
        });
        server.post(P + "trade/kline", req -> {
            Map<String, String> biz = biz(req);
            HomeApi.Goods g = goods(biz.get("contract"));
            return OrderApi.map("quoteDatas", bars(g, biz.get("type"), System.currentTimeMillis()));
        });
    }

    static final class BatchBody {
        List<String> orderNums;
    }

    // ---- quotes and bars ----

    HomeApi home() {
        return server.area(HomeApi.class);
    }

    OrderApi orders() {
        return server.area(OrderApi.class);
    }

    public HomeApi.Goods goods(String code) {
        for (HomeApi.Goods g : home().goods) {
            if (g.code.equals(code)) return g;
        }
        throw new ApiServer.Fail("404", "产品不存在");
    }

    /** The last price of a product now. */
    public BigDecimal last(HomeApi.Goods g) {
        return home().last(g, System.currentTimeMillis());
    }

    /** Gives the order store the quotes of now: the day's open, the previous close and the last price. */
    public void feed() {
        long now = System.currentTimeMillis();
        long dayStart = now - now % 86_400_000L;
        for (HomeApi.Goods g : home().goods) {
            orders().quote(g.code, home().last(g, dayStart), home().last(g, dayStart - 1), home().last(g, now));
        }
    }

    /** One point of a product: a unit of the last place of its price. */
    static BigDecimal point(HomeApi.Goods g) {
        return BigDecimal.ONE.movePointLeft(g.base.scale() > 0 ? 2 : 0);
    }

    /** Seconds of one bar of a K-line period. */
    static long periodMillis(String type) {
        if (type == null) type = "";
        switch (type) {
            case "FIVE_MINUTE":
                return 300_000L;
            case "FIFTEEN_MINUTE":
                return 900_000L;
            case "THIRTY_MINUTE":
                return 1_800_000L;
            case "ONE_HOUR":
                return 3_600_000L;
            case "FOUR_HOUR":
                return 14_400_000L;
            case "DAY":
                return 86_400_000L;
            case "ONE_WEEK":
                return 7 * 86_400_000L;
            default:
                return 60_000L;
        }
    }

    /**
     * The bars of a period up to now, oldest first: the one-minute bars of today (from midnight),
     * or the last 120 bars of a longer period. Each bar's open, high, low and last are sampled
     * from the price function over the bar's span.
     */
    public List<Object> bars(HomeApi.Goods g, String type, long now) {
        long span = periodMillis(type);
        long first;
        if (span == 60_000L) {
            first = HomeApi.midnight(now);
        } else {
            first = (now / span - 119) * span;
        }
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        BigDecimal prevClose = home().last(g, first - 1);
        List<Object> list = new ArrayList<>();
        int seq = 0;
        for (long start = first; start <= now; start += span) {
            // open, high, low, last
            BigDecimal[] p = home().bar(g, start, Math.min(start + span - 1, now));
            Map<String, Object> bar = OrderApi.map("contract", g.code, "open", plain(p[0]), "close", plain(p[3]),
                    "high", plain(p[1]), "low", plain(p[2]), "last", plain(p[3]), "period", hm.format(new Date(start)),
                    "periodWithDate", full.format(new Date(start)), "seq", seq, "lowSeq", seq, "time", start,
                    "preClose", plain(prevClose));
            list.add(bar);
            seq++;
        }
        return list;
    }

    // ---- specs ----

    /** Three sizes of every product: 10, 50 and 200 yuan (the last a VIP size, specType "LU"). */
    public List<Spec> specs(HomeApi.Goods g) {
        List<Spec> list = new ArrayList<>();
        int index = home().goods.indexOf(g);
        int[] prices = {10, 50, 200};
        for (int i = 0; i < prices.length; i++) {
            Spec s = new Spec();
            s.productId = (index + 1) * 100 + i + 1;
            s.productType = g.code;
            s.productName = g.name + prices[i] + "元";
            s.specType = i == prices.length - 1 ? "LU" : "NORMAL";
            s.price = BigDecimal.valueOf(prices[i]);
            s.fee = s.price.multiply(new BigDecimal("0.02")).setScale(2, RoundingMode.HALF_UP);
            s.lateFee = s.price.multiply(new BigDecimal("0.005")).setScale(2, RoundingMode.HALF_UP);
            // a 1% move of the base price gains 30% of the amount
            BigDecimal onePercentPoints = g.base.multiply(new BigDecimal("0.01")).divide(point(g), 6, RoundingMode.HALF_UP);
            s.plRatio = s.price.multiply(new BigDecimal("0.3")).divide(onePercentPoints.multiply(point(g)), 4, RoundingMode.HALF_UP);
            list.add(s);
        }
        return list;
    }

    Spec spec(HomeApi.Goods g, int productId) {
        for (Spec s : specs(g)) {
            if (s.productId == productId) return s;
        }
        throw new ApiServer.Fail("404", "合约不存在");
    }

    /** Reservation settings in points: a step of about 0.05% of the base price, and two steps at least. */
    public ReserveConf reserveConf(HomeApi.Goods g) {
        ReserveConf c = new ReserveConf();
        c.productType = g.code;
        c.productName = g.name;
        BigDecimal unit = g.base.multiply(new BigDecimal("0.0005")).divide(point(g), 0, RoundingMode.HALF_UP).max(BigDecimal.ONE);
        c.unitPoints = unit;
        c.minPoints = unit.multiply(BigDecimal.valueOf(2));
        return c;
    }

    /** The account's unused trading coupons that pay a contract of this spec. */
    List<WalletApi.Coupon> coupons(ApiServer.Account a, Spec s) {
        List<WalletApi.Coupon> out = new ArrayList<>();
        WalletApi wallet = server.area(WalletApi.class);
        if (wallet == null) return out;
        long now = System.currentTimeMillis();
        for (WalletApi.Coupon c : wallet.couponsOf(a)) {
            boolean forType = c.productType == null || c.productType.isEmpty() || c.productType.equals(s.productType);
            if (!c.used && c.usableType != 1 && forType && c.expireAt > now && c.faceValue.compareTo(s.price) >= 0) {
                out.add(c);
            }
        }
        return out;
    }

    // ---- orders ----

    /** What a cash order of this spec costs: amount, fee and, when held overnight, the late fees. */
    public static BigDecimal cost(Spec s, int number, boolean overnight) {
        BigDecimal n = BigDecimal.valueOf(number);
        BigDecimal cost = s.price.multiply(n).add(s.fee.multiply(n));
        if (overnight) cost = cost.add(s.lateFee.multiply(BigDecimal.valueOf(s.lateDays)).multiply(n));
        return cost.setScale(2, RoundingMode.HALF_UP);
    }

    /** Places an order at the last price, paid by a coupon or from the balance. */
    public OrderApi.Order place(ApiServer.Account a, Map<String, String> biz) {
        HomeApi.Goods g = goods(biz.get("productType"));
        Spec s = spec(g, OrderApi.intOf(biz.get("productId")));
        int number = OrderApi.intOf(biz.get("number"));
        if (number < 1 || number > MAX_NUMBER) throw new ApiServer.Fail("400", "数量须在1到" + MAX_NUMBER + "之间");
        int direction = OrderApi.intOf(biz.get("direction"));
        if (direction != 1 && direction != 2) throw new ApiServer.Fail("400", "方向错误");
        boolean overnight = OrderApi.intOf(biz.get("overnightFlag")) == 1;
        WalletApi.Coupon coupon = coupon(a, s, biz.get("couponId"), number);
        if (coupon == null && honourBroken(a)) throw new ApiServer.Fail(HONOUR_CODE, "违反履约制度，暂无法现金订购");
        OrderApi.Order o = new OrderApi.Order();
        o.productType = g.code;
        o.productTypeName = g.name;
        o.contract = g.code;
        o.productId = s.productId;
        o.direction = direction;
        o.number = number;
        o.createPrice = last(g);
        o.plRatio = s.plRatio;
        o.amount = s.price.multiply(BigDecimal.valueOf(number)).setScale(2, RoundingMode.HALF_UP);
        charge(a, s, number, overnight, coupon, o);
        return orders().addHeld(a, o);
    }

    /** Books a reservation, taking its cost now; it becomes an order when the price comes within reach. */
    public OrderApi.Reservation reserve(ApiServer.Account a, Map<String, String> biz) {
        HomeApi.Goods g = goods(biz.get("productType"));
        Spec s = spec(g, OrderApi.intOf(biz.get("productId")));
        int number = OrderApi.intOf(biz.get("number"));
        if (number < 1 || number > MAX_NUMBER) throw new ApiServer.Fail("400", "数量须在1到" + MAX_NUMBER + "之间");
        BigDecimal orderPrice = decimal(biz.get("orderPrice"));
        if (orderPrice.signum() <= 0) throw new ApiServer.Fail("400", "预约订购价必须大于0");
        BigDecimal deviation = decimal(biz.get("deviationPoints"));
        ReserveConf conf = reserveConf(g);
        if (deviation.compareTo(conf.minPoints) < 0) throw new ApiServer.Fail("400", "误差不能小于" + plain(conf.minPoints) + "个点");
        boolean overnight = OrderApi.intOf(biz.get("overnightFlag")) == 1;
        WalletApi.Coupon coupon = coupon(a, s, biz.get("couponId"), number);
        if (coupon == null && honourBroken(a)) throw new ApiServer.Fail(HONOUR_CODE, "违反履约制度，暂无法现金订购");
        OrderApi.Reservation r = new OrderApi.Reservation();
        r.productType = g.code;
        r.productTypeName = g.name;
        r.productId = s.productId;
        r.direction = OrderApi.intOf(biz.get("direction"));
        r.productNumber = number;
        r.overnightFlag = overnight ? 1 : 0;
        r.deviationPoints = deviation.intValue();
        r.orderPrice = orderPrice;
        r.price = s.price;
        r.fee = s.fee.multiply(BigDecimal.valueOf(number));
        r.topRatio = s.upperLimit;
        r.bottomRatio = s.lowerLimit;
        if (coupon != null) {
            coupon.used = true;
            r.couponFlag = 1;
            r.couponId = coupon.couponId;
        } else {
            BigDecimal cost = cost(s, number, overnight);
            take(a, cost);
            r.frozen = cost;
        }
        return orders().addReservation(a, r);
    }

    WalletApi.Coupon coupon(ApiServer.Account a, Spec s, String couponId, int number) {
        if (couponId == null || couponId.isEmpty() || "0".equals(couponId)) return null;
        if (number != 1) throw new ApiServer.Fail("400", "代金券仅限1份");
        for (WalletApi.Coupon c : coupons(a, s)) {
            if (c.couponId.equals(couponId)) return c;
        }
        throw new ApiServer.Fail("400", "代金券不可用");
    }

    void charge(ApiServer.Account a, Spec s, int number, boolean overnight, WalletApi.Coupon coupon, OrderApi.Order o) {
        BigDecimal n = BigDecimal.valueOf(number);
        if (coupon != null) {
            coupon.used = true;
            o.couponId = Long.valueOf(coupon.couponId.replaceAll("\\D", "").isEmpty() ? "0" : coupon.couponId.replaceAll("\\D", ""));
            o.topRatio = s.upperLimit;
            o.bottomRatio = 100;
            return;
        }
        take(a, cost(s, number, overnight));
        o.fee = s.fee.multiply(n).setScale(2, RoundingMode.HALF_UP);
        o.lateFeeFrozen = overnight ? s.lateFee.multiply(BigDecimal.valueOf(s.lateDays)).multiply(n).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        o.topRatio = s.upperLimit;
        o.bottomRatio = s.lowerLimit;
    }

    static void take(ApiServer.Account a, BigDecimal cost) {
        synchronized (a) {
            if (a.balance.compareTo(cost) < 0) throw new ApiServer.Fail(NO_BALANCE_CODE, "余额不足");
            a.balance = a.balance.subtract(cost);
        }
    }

    /**
     * Brings the account's orders up to the present price: a held order whose profit reached its
     * upper or lower limit is closed, and a pending reservation whose price is within reach (the
     * booked price ± the allowed deviation) becomes a held order at the last price.
     */
    public void settle(ApiServer.Account a) {
        feed();
        OrderApi orders = orders();
        List<OrderApi.Order> held = new ArrayList<>(orders.heldOf(a));
        for (OrderApi.Order o : held) {
            BigDecimal last = last(goods(o.productType));
            BigDecimal pl = OrderApi.profit(o, last);
            BigDecimal top = o.amount.multiply(BigDecimal.valueOf(o.topRatio)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            BigDecimal bottom = o.amount.multiply(BigDecimal.valueOf(o.bottomRatio)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            if (pl.compareTo(top) >= 0 || pl.compareTo(bottom.negate()) <= 0) {
                orders.close(a, o);
            }
        }
        List<OrderApi.Reservation> pending = new ArrayList<>(orders.reservationsOf(a));
        for (OrderApi.Reservation r : pending) {
            if (r.status != 0) continue;
            HomeApi.Goods g = goods(r.productType);
            BigDecimal last = last(g);
            if (last.subtract(r.orderPrice).abs().compareTo(point(g).multiply(BigDecimal.valueOf(r.deviationPoints))) > 0) continue;
            OrderApi.Order o = new OrderApi.Order();
            o.productType = r.productType;
            o.productTypeName = r.productTypeName;
            o.contract = r.productType;
            o.productId = r.productId;
            o.direction = r.direction;
            o.number = r.productNumber;
            o.createPrice = last;
            o.plRatio = spec(g, r.productId).plRatio;
            o.amount = r.price.multiply(BigDecimal.valueOf(r.productNumber)).setScale(2, RoundingMode.HALF_UP);
            o.fee = r.fee;
            o.topRatio = r.topRatio;
            o.bottomRatio = r.couponFlag == 1 ? 100 : r.bottomRatio;
            if (r.couponFlag == 1) o.couponId = Long.valueOf(r.couponId.replaceAll("\\D", "").isEmpty() ? "0" : r.couponId.replaceAll("\\D", ""));
            orders.addHeld(a, o);
            r.status = 1;
            r.realOrderPrice = last;
            r.orderTime = OrderApi.now();
            r.updateTime = r.orderTime;
        }
    }

    /**
     * The honour rule: an account that closed QUICK_LIMIT orders within a minute of opening them in
     * the last day may not order with cash, until it confirms the release (which gives it a
     * "履约解除券" coupon) after the last of those closes.
     */
    public boolean honourBroken(ApiServer.Account a) {
        long now = System.currentTimeMillis();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Long> quick = new ArrayList<>();
        List<OrderApi.Order> history = orders().historyOf(a);
        synchronized (history) {
            for (OrderApi.Order o : history) {
                if (o.createTime == null || o.closeTime == null) continue;
                try {
                    long open = f.parse(o.createTime).getTime();
                    long close = f.parse(o.closeTime).getTime();
                    if (close - open <= QUICK_MS && now - close < 86_400_000L) quick.add(close);
                } catch (ParseException e) {
                    // not a time this server wrote
                }
            }
        }
        if (quick.size() < QUICK_LIMIT) return false;
        long lastQuick = quick.stream().max(Long::compare).orElse(0L);
        WalletApi wallet = server.area(WalletApi.class);
        if (wallet != null) {
            for (WalletApi.Coupon c : wallet.couponsOf(a)) {
                long issued = c.expireAt - 15 * 86_400_000L;
                if ("履约解除券".equals(c.couponName) && issued >= lastQuick - 1000) return false;
            }
        }
        return true;
    }

    // ---- helpers ----

    Map<String, String> biz(ApiServer.Req req) {
        return orders().biz(req);
    }

    static BigDecimal decimal(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String plain(BigDecimal v) {
        return v == null ? "0" : v.stripTrailingZeros().toPlainString();
    }
}
