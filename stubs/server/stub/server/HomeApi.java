package stub.server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The home area: the tradable goods with moving prices, the home page (banners, greeting), the
 * order square, the retail malls and their products, receiver addresses (kept in {@link OrderApi}'s
 * store), the price enquiry and creation of retail orders, the honour-agreement contract, the app
 * version and the web pages the app opens under h5/. Prices move with time; the market quotes within
 * {@link #tradingHours}; stock, balances, coupons and orders change with the requests.
 */
public final class HomeApi implements ApiServer.Area, ApiServer.Dispatching {
    static final String P = "api/djdg/";

    /** A tradable product type with its quote; last moves with the clock around the base price. */
    public static final class Goods {
        public final String code, name;
        public final BigDecimal base;
        /** The day's range so far: the local day it is of, the minute it is kept up to, its high and low. */
        long rangeDay = -1, rangeTo;
        BigDecimal high, low;

        Goods(String code, String name, String base) {
            this.code = code;
            this.name = name;
            this.base = new BigDecimal(base);
        }
    }

    /** A retail product of a mall. */
    public static final class Product {
        public int id;
        public String mall, productName, productCode, productPic, productDetailPic;
        public BigDecimal price, freight, insurance;
        public int sold, unsold;
    }

    /** A retail order created through syncRetailOrder. */
    public static final class RetailOrder {
        public String orderNum, productType, createTime;
        public int productId, productNumber, addressId;
        public String couponId;
        public BigDecimal amount;
    }

    /** The named pages under h5/: file, title, text. */
    static final String[][] PAGES = {
            {"aboutUs.html", "关于我们", "我们提供现货商品的订购、提货与零售商城服务。"},
            {"userAgreement.html", "用户协议", "使用本应用即表示您同意本协议的全部条款。"},
            {"privacyPolicy.html", "隐私政策", "我们仅为提供服务收集必要的信息，并妥善保管。"},
            {"registerAgreement.html", "注册协议", "注册账户须使用本人手机号，并妥善保管密码。"},
            {"contract.html", "履约制度", "一日内多次在订购后一分钟内退订，将暂停现金订购，确认解除后恢复。"},
            {"help.html", "帮助中心", "订购、退订、提货与充值提现的常见问题。"},
            {"buyAgreement.html", "商品订购协议", "订购前请阅读商品规格、费用与上下限规则。"}};

    public final List<Goods> goods = new ArrayList<>();
    /** Mall code → name, in display order. */
    public final Map<String, String> malls = new LinkedHashMap<>();
    public final List<Product> products = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, List<RetailOrder>> retailOrders = new ConcurrentHashMap<>();
    /** The banners of the home page, by title; banner N links to the page h5/banner/N. */
    public final List<String> banners = new ArrayList<>(List.of("新人福利", "商城上新"));
    /**
     * The trading hours, local time, as "HH:mm-HH:mm" spans separated by commas: the quotes' flag is
     * "1" within them and "0" (the market's rest) outside. The default keeps the market open all day.
     */
    public volatile String tradingHours = "00:00-24:00";
    /** The latest app release: a version above the app's versionCode with type 0/1 opens a dialog. */
    public volatile String latestVersionNo = "1";
    public volatile String latestVersionType = "2";
    private ApiServer server;

    public HomeApi() {
        goods.add(new Goods("XAG", "现货白银", "5820"));
        goods.add(new Goods("CU", "现货铜", "68500"));
        goods.add(new Goods("AL", "现货铝", "19200"));
        goods.add(new Goods("CAD", "加元", "5.30"));
        malls.put("DIGITAL", "数码家电");
        malls.put("FOOD", "食品生鲜");
        malls.put("DAILY", "日用百货");
        String[][] seed = {
                {"DIGITAL", "蓝牙耳机", "199", "30"}, {"DIGITAL", "智能手环", "259", "20"},
                {"DIGITAL", "充电宝", "99", "50"}, {"FOOD", "东北大米5kg", "59", "100"},
                {"FOOD", "坚果礼盒", "129", "40"}, {"DAILY", "保温杯", "79", "60"}};
        int id = 1;
        for (String[] s : seed) {
            Product p = new Product();
            p.id = id++;
            p.mall = s[0];
            p.productName = s[1];
            p.productCode = s[0] + "-" + p.id;
            p.price = new BigDecimal(s[2]);
            p.unsold = Integer.parseInt(s[3]);
            p.freight = new BigDecimal("8");
            p.insurance = new BigDecimal("1");
            products.add(p);
        }
    }

    @Override
    public void register(ApiServer server) {
        this.server = server;
        for (Product p : products) {
            p.productPic = server.url() + "img/product/" + p.id + ".png";
            p.productDetailPic = server.url() + "img/product/" + p.id + "-detail.png";
        }
        server.post(P + "home/page/getProductTypes", req -> map("productTypes", productTypes()));
        server.post(P + "order/existsRecharge", req -> {
            ApiServer.Account a = accountOrNull(req);
            boolean recharged = false;
            WalletApi wallet = server.area(WalletApi.class);
            if (a != null && wallet != null) {
                for (WalletApi.Order o : wallet.ordersOf(a)) recharged |= o.payType == 1 && o.paid;
            }
            return map("flag", recharged ? 1 : 0, "buttonChargeDoc", map(
                    "homePage", recharged ? "去充值" : "首充有礼", "holdPage", "充值", "myPage", "充值", "orderPage", "充值"));
        });
        server.post(P + "upload/appVersionUpdate", req -> map("channelName", "official", "description", "修复已知问题",
                "downloadLink", server.url() + "download/app.apk", "iteratedVersionNo", latestVersionNo,
                "type", latestVersionType, "updateVersionNo", latestVersionNo, "versionName", "1.0." + latestVersionNo));
        server.post(P + "home/page/index", req -> {
            ApiServer.Account a = accountOrNull(req);
            List<Object> bannerList = new ArrayList<>();
            for (int i = 1; i <= banners.size(); i++) {
                bannerList.add(map("title", banners.get(i - 1), "picture", server.url() + "img/banner/" + i + ".png",
                        "link", server.url() + "h5/banner/" + i));
            }
            return map("bannerList", bannerList, "nickName", a == null ? "" : a.nickname,
                    "products", productTypes(), "retailProducts", new ArrayList<>(), "topProfitRateOrderDtos", new ArrayList<>());
        });
        server.post(P + "account/isSevenDays", req -> {
            ApiServer.Account a = account(req);
            return map("registerDay", (int) ((System.currentTimeMillis() - a.registeredAt) / 86400000L) + 1);
        });
        server.post(P + "home/page/orderSquare", req -> {
            Map<String, String> biz = biz(req);
            int size = Math.max(1, intOf(biz.get("pageSize"), 10));
            int page = Math.max(1, intOf(biz.get("pageNum"), 1));
            return map("orders", orderSquare(biz.get("type"), page, size));
        });
        server.post(P + "home/page/retailMalls", req -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> m : malls.entrySet()) {
                list.add(map("code", m.getKey(), "name", m.getValue(), "closeFlag", false, "couponFlag", false,
                        "hotFlag", false, "holdFlag", false));
            }
            return list;
        });
        server.post(P + "home/page/retailProducts", req -> {
            Map<String, String> biz = biz(req);
            String mall = biz.get("productType"), productId = biz.get("productId");
            int size = Math.max(1, intOf(biz.get("pageSize"), 10));
            int page = Math.max(1, intOf(biz.get("pageNum"), 1));
            List<Product> all = new ArrayList<>();
            synchronized (products) {
                for (Product p : products) {
                    if ((empty(mall) || mall.equals(p.mall)) && (empty(productId) || productId.equals(String.valueOf(p.id)))) all.add(p);
                }
            }
            List<Object> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(productRow(all.get(i)));
            return map("products", rows);
        });
        server.post(P + "order/saveReceiverAddress", req -> {
            ApiServer.Account a = account(req);
            Map<String, String> biz = biz(req);
            String name = biz.get("receivingName"), mobile = biz.get("receivingMobile");
            if (empty(name) || empty(mobile) || empty(biz.get("receivingAddress"))) throw new ApiServer.Fail("400", "请填写完整的收货信息");
            if (!mobile.matches("1\\d{10}")) throw new ApiServer.Fail("400", "手机号码格式不正确");
            OrderApi.Address ad = new OrderApi.Address();
            ad.id = intOf(biz.get("id"), 0);
            ad.receivingName = name;
            ad.receivingMobile = mobile;
            ad.region = biz.get("region") == null ? "" : biz.get("region");
            ad.receivingAddress = biz.get("receivingAddress");
            orders().setAddress(a, ad);
            return map("id", String.valueOf(ad.id), "receivingName", ad.receivingName, "receivingMobile", ad.receivingMobile,
                    "region", ad.region, "receivingAddress", ad.receivingAddress);
        });
        server.post(P + "order/retailEnquiry", req -> {
            ApiServer.Account a = account(req);
            Map<String, String> biz = biz(req);
            Product p = product(intOf(biz.get("productId"), 0));
            return enquiry(a, p, Math.max(1, intOf(biz.get("productNumber"), 1)), biz.get("couponId"));
        });
        server.post(P + "order/syncRetailOrder", req -> {
            ApiServer.Account a = account(req);
            Map<String, String> biz = biz(req);
            Product p = product(intOf(biz.get("productId"), 0));
            int number = Math.max(1, intOf(biz.get("productNumber"), 1));
            OrderApi.Address ad = orders().addresses.get(a.phone);
            if (ad == null || ad.id != intOf(biz.get("addressId"), -1)) throw new ApiServer.Fail("400", "请先添加收货地址");
            // The stock check, the balance deduction, the coupon use and the stock update all run
            // under one lock on this area. Two orders for the last units therefore cannot both
            // pass the "库存不足" check.
            synchronized (this) {
                if (number > p.unsold) throw new ApiServer.Fail("400", "库存不足");
                Map<String, Object> q = enquiry(a, p, number, biz.get("couponId"));
                BigDecimal payable = new BigDecimal(String.valueOf(q.get("actualProductAmount")));
                if (payable.compareTo(a.balance) > 0) throw new ApiServer.Fail("400", "余额不足");
                a.balance = a.balance.subtract(payable);
                WalletApi.Coupon c = coupon(a, biz.get("couponId"));
                if (c != null) c.used = true;
                p.unsold -= number;
                p.sold += number;
                RetailOrder o = new RetailOrder();
                o.orderNum = "R" + server.nextId();
                o.productType = biz.get("productType");
                o.productId = p.id;
                o.productNumber = number;
                o.addressId = ad.id;
                o.couponId = c == null ? null : c.couponId;
                o.amount = payable;
                o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                retailOrders.computeIfAbsent(a.phone, k -> Collections.synchronizedList(new ArrayList<>())).add(o);
                return map("productType", o.productType, "productId", o.productId, "productNumber", number,
                        "addressId", o.addressId, "couponId", o.couponId);
            }
        });
        // the release of an account that broke the honour rule: one coupon for the release product
        // (the first), which ends the breach (TradeApi.honourBroken)
        server.post(P + "order/confirmOrderContract", req -> {
            ApiServer.Account a = account(req);
            if (!server.area(TradeApi.class).honourBroken(a)) throw new ApiServer.Fail("400", "未违反履约制度，无需解除");
            Product p = products.get(0);
            WalletApi wallet = server.area(WalletApi.class);
            WalletApi.Coupon c = wallet.mallCoupon("履约解除券", "履约制度", p, p.price, 15);
            wallet.couponsOf(a).add(c);
            return map("product", productRow(p), "couponId", c.couponId);
        });
    }

    /** The goods with their quotes; the last price moves with the clock (one step every 2 s). */
    public List<Object> productTypes() {
        List<Object> list = new ArrayList<>();
        for (Goods g : goods) list.add(goodsRow(g));
        return list;
    }

    /**
     * The price follows no market: it is a fixed function of the time, base × (1 + move), where
     * move adds two sine waves and stays within ±1.2%. A base that has decimals ("5.30") keeps 4
     * places, and the others are rounded to whole units. For example, base 5820 with move 0.005
     * gives 5849.
     */
    public BigDecimal last(Goods g, long millis) {
        double t = millis / 2000.0;
        double move = Math.sin(t / 7.0 + g.code.hashCode()) * 0.01 + Math.sin(t / 1.3) * 0.002;
        return g.base.multiply(BigDecimal.valueOf(1 + move)).setScale(g.base.scale() > 0 ? 4 : 0, RoundingMode.HALF_UP);
    }

    Map<String, Object> goodsRow(Goods g) {
        long now = System.currentTimeMillis();
        long dayStart = now - now % 86400000L;
        BigDecimal last = last(g, now), open = last(g, dayStart), close = last(g, dayStart - 1);
        BigDecimal[] range = dayRange(g, now);
        String flag = inTradingHours(now) ? "1" : "0"; // quoting, or "0": the market's rest
        Map<String, Object> quote = map("contract", g.code, "last", last.toPlainString(), "open", open.toPlainString(),
                "close", close.toPlainString(), "high", range[0].toPlainString(), "low", range[1].toPlainString(), "flag", flag,
                "time", String.valueOf(now));
        return map("code", g.code, "name", g.name, "closeFlag", "0".equals(flag), "couponFlag", false, "holdFlag", false,
                "hotFlag", goods.indexOf(g) == 0, "periodWithDate", "", "quote", quote, "noBusinessTimeDoc",
                map("businessTimeDoc", "交易时间：" + tradingHours, "bottomDoc", "休市中，开市后可订购"));
    }

    /** Whether the time falls within the trading hours. */
    public boolean inTradingHours(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        for (String span : tradingHours.split(",")) {
            String[] ends = span.trim().split("-");
            if (ends.length == 2 && minutes(ends[0]) <= minute && minute < minutes(ends[1])) return true;
        }
        return false;
    }

    static int minutes(String hhmm) {
        String[] parts = hhmm.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * The day's high and low up to now: those of its one-minute bars from local midnight (as
     * TradeApi.bars draws them), the finished minutes kept on the goods as the day goes on.
     */
    BigDecimal[] dayRange(Goods g, long now) {
        long day = midnight(now);
        synchronized (g) {
            if (g.rangeDay != day) {
                g.rangeDay = g.rangeTo = day;
                g.high = g.low = last(g, g.rangeTo);
            }
            for (; g.rangeTo + 60_000L <= now; g.rangeTo += 60_000L) {
                BigDecimal[] bar = bar(g, g.rangeTo, g.rangeTo + 59_999L);
                g.high = g.high.max(bar[1]);
                g.low = g.low.min(bar[2]);
            }
            BigDecimal[] bar = bar(g, g.rangeTo, now);
            return new BigDecimal[]{g.high.max(bar[1]), g.low.min(bar[2])};
        }
    }

    /** Local midnight of the day the time falls in. */
    static long midnight(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Open, high, low and last of the span from start to end, sampled from the price about every 2 s. */
    public BigDecimal[] bar(Goods g, long start, long end) {
        BigDecimal open = last(g, start), high = open, low = open, last = open;
        int samples = (int) Math.min(60, Math.max(1, (end - start) / 2000));
        for (int i = 1; i <= samples; i++) {
            last = last(g, start + (end - start) * i / samples);
            high = high.max(last);
            low = low.min(last);
        }
        return new BigDecimal[]{open, high, low, last};
    }

    /**
     * The web pages the app opens under h5/ (the coupon page is OrderApi's): the named pages of
     * {@link #PAGES} and banner N of {@link #banners}, each a small page with its title and text.
     */
    @Override
    public MockResponse dispatch(String path, RecordedRequest request) {
        if (!path.startsWith("h5/")) return null;
        String name = path.substring(3), title = null, text = null;
        for (String[] page : PAGES) {
            if (page[0].equals(name)) {
                title = page[1];
                text = page[2];
            }
        }
        int banner = name.startsWith("banner/") ? intOf(name.substring(7), 0) : 0;
        if (banner >= 1 && banner <= banners.size()) {
            title = banners.get(banner - 1);
            text = "活动" + banner + "：" + title + "，详情以活动页面为准。";
        }
        if (title == null) return null;
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>");
    }

    /**
     * Other users' orders for a product type (all types when empty), newest first: each type has 23
     * orders opened one per 10 minutes at the price then, valued at the price now.
     */
    List<Object> orderSquare(String type, int page, int size) {
        List<Map<String, Object>> all = new ArrayList<>();
        long now = System.currentTimeMillis();
        String[] nick = {"淘金客", "小吉", "银色年华", "铜墙铁壁", "闲云"};
        for (Goods g : goods) {
            if (type != null && !type.isEmpty() && !type.equals(g.code)) continue;
            BigDecimal lastNow = last(g, now);
            for (int i = 0; i < 23; i++) {
                long open = now - (i + 1) * 600000L;
                BigDecimal price = last(g, open);
                int direction = (i + g.code.length()) % 2;
                BigDecimal move = direction == 1 ? price.subtract(lastNow) : lastNow.subtract(price);
                BigDecimal amount = price.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP).max(BigDecimal.ONE);
                BigDecimal pl = move.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
                BigDecimal rate = pl.multiply(BigDecimal.valueOf(100)).divide(amount, 2, RoundingMode.HALF_UP);
                String n = nick[i % nick.length];
                all.add(map("orderNum", "S" + g.code + i, "nickName", n, "mobile", "138****" + (1000 + i),
                        "headImage", server.url() + "img/head/" + (i % 5) + ".png", "productType", g.code,
                        "productTypeName", g.name, "cycle", ((i % 3) + 1) * 5 + "分钟", "direction", direction,
                        "price", price, "plAmount", pl, "profitRate", rate,
                        "orderTime", time(open), "closeTime", time(open + 300000L), "closeTimeStr", time(open + 300000L),
                        "_at", open));
            }
        }
        all.sort((x, y) -> Long.compare((Long) y.get("_at"), (Long) x.get("_at")));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            all.get(i).remove("_at");
            rows.add(all.get(i));
        }
        return rows;
    }

    /** Price × number plus freight and insurance, less the coupon's face value, never below 0. */
    Map<String, Object> enquiry(ApiServer.Account a, Product p, int number, String couponId) {
        WalletApi.Coupon c = coupon(a, couponId);
        BigDecimal goodsAmount = p.price.multiply(BigDecimal.valueOf(number));
        BigDecimal face = c == null ? BigDecimal.ZERO : c.faceValue;
        BigDecimal actual = goodsAmount.add(p.freight).add(p.insurance).subtract(face).max(BigDecimal.ZERO);
        return map("productPrice", p.price.doubleValue(), "freightAmount", p.freight.doubleValue(),
                "insuranceAmount", p.insurance.doubleValue(), "couponFaceValue", face.doubleValue(),
                "actualProductAmount", actual.setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    Map<String, Object> productRow(Product p) {
        return map("id", p.id, "productName", p.productName, "productPrice", p.price.toPlainString(),
                "productPic", p.productPic, "productDetailPic", p.productDetailPic, "productType", p.mall,
                "productTypeName", malls.get(p.mall), "soldAmount", String.valueOf(p.sold),
                "unsoldAmount", String.valueOf(p.unsold), "freightAmount", p.freight.toPlainString(),
                "insuranceAmount", p.insurance.toPlainString(), "productCode", p.productCode);
    }

    Product product(int id) {
        synchronized (products) {
            for (Product p : products) if (p.id == id) return p;
        }
        throw new ApiServer.Fail("404", "商品不存在");
    }

    WalletApi.Coupon coupon(ApiServer.Account a, String couponId) {
        if (empty(couponId)) return null;
        WalletApi wallet = server.area(WalletApi.class);
        if (wallet != null) {
            for (WalletApi.Coupon c : wallet.couponsOf(a)) {
                if (c.couponId.equals(couponId) && !c.used && c.usableType == 1 && c.expireAt >= System.currentTimeMillis()) return c;
            }
        }
        throw new ApiServer.Fail("400", "优惠券不可用");
    }

    OrderApi orders() {
        return server.area(OrderApi.class);
    }

    ApiServer.Account accountOrNull(ApiServer.Req req) {
        ApiServer.Account a = req.accountOrNull();
        return a != null ? a : server.byToken.get(req.get("accessToken"));
    }

    ApiServer.Account account(ApiServer.Req req) {
        ApiServer.Account a = accountOrNull(req);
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
            // Gson reads every JSON number as a Double, so whole numbers are written back without
            // the fraction (2.0 becomes "2"). Without this, intOf would still parse them, but an
            // id compared as text would not match.
            out.put(e.getKey(), v == null ? null : v instanceof Double && ((Double) v) == Math.rint((Double) v)
                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
        }
        return out;
    }

    static int intOf(String s, int fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : new BigDecimal(s).intValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String time(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(millis));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
