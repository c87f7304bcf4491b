package stub.server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The money part of the user area: real-name verification and bank cards, recharge orders (which
 * the payment channels leave unpaid), withdrawals, their records, and coupons. State is kept per
 * account (by phone) and every answer is computed from it and the request's bizContent.
 */
public final class WalletApi implements ApiServer.Area, ApiServer.Dispatching {
    /** Pay codes the app reads from dict/single under recharge_pay_code / withdraw_pay_code. */
    public static final String RECHARGE_PAY_CODE = "KJ01";
    public static final String WITHDRAW_PAY_CODE = "TX01";
    public static final int MAX_CARDS = 5;
    public static final BigDecimal WITHDRAW_MAX = new BigDecimal("5000");
    public static final int WITHDRAW_MIN = 10;
    /** The trading coupon a new account is given; an order it paid earns the beginner reward on closing. */
    public static final String NEW_USER_COUPON = "新人代金券";
    static final int PAGE_SIZE = 10;

    /** Card-number prefixes (BIN) of the supported banks: prefix, bank code, bank name. */
    static final String[][] BANKS = {
            {"622202", "ICBC", "中国工商银行"}, {"621700", "CCB", "中国建设银行"},
            {"622848", "ABC", "中国农业银行"}, {"621661", "BOC", "中国银行"},
            {"622588", "CMB", "招商银行"}, {"622262", "BOCOM", "交通银行"}};
    /** Recharge amounts: id, amount. */
    static final int[][] AMOUNTS = {{1, 100}, {2, 500}, {3, 1000}, {4, 2000}, {5, 5000}};

    /** A recharge channel; confirmStatus is the next step the app takes (ConfirmRechargeRequest.status). */
    static final class Channel {
        final int id;
        final String code, name, recommend;
        final int confirmStatus, payType, min, max;

        Channel(int id, String code, String name, String recommend, int confirmStatus, int payType, int min, int max) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.recommend = recommend;
            this.confirmStatus = confirmStatus;
            this.payType = payType;
            this.min = min;
            this.max = max;
        }
    }

    /**
     * The channels: bank-card quick pay (UnionPay, needs a bound card: status 1 without one, 3 with
     * one), Alipay and WeChat links through recharge/other/pay (status 5, type 2 URL, 1 WeChat app,
     * 3 WeChat QR, 4 web page), Alipay H5 (status 4), WeChat H5 (status 2) and bank transfer
     * (status 0: the pay dialog).
     */
    static final Channel[] CHANNELS = {
            new Channel(11, RECHARGE_PAY_CODE, "银行卡快捷支付", "推荐", 3, 0, 100, 5000),
            new Channel(12, "ZFB01", "支付宝", "", 5, 2, 100, 2000),
            new Channel(13, "WXQR01", "微信扫码", "", 5, 3, 100, 1000),
            new Channel(14, "WXAPP01", "微信支付", "", 5, 1, 100, 1000),
            new Channel(15, "WEB01", "网银支付", "", 5, 4, 500, 5000),
            new Channel(16, "ZFBH5", "支付宝H5", "", 4, 0, 100, 2000),
            new Channel(17, "WXH5", "微信H5", "", 2, 0, 100, 2000),
            new Channel(18, "BANK01", "银行转账", "", 0, 0, 1000, 5000)};

    /** A bound bank card. */
    public static final class Card {
        public String name, certNo, bankAccount, phone, bankCode, bankName, payCode;
        public int isDefault;
    }

    /** A pending card binding waiting for its SMS code. */
    static final class Binding {
        Card card;
        String phone;
    }

    /** A recharge (payType 1) or withdrawal (payType 2) record. */
    public static final class Order {
        public String orderNum, channelCode, payName, status, createTime, mobile;
        public BigDecimal amount;
        public int payType, id;
        public boolean paid;
    }

    /** A coupon; usableType 1 is for the mall. */
    public static final class Coupon {
        public String couponId, couponName, desc, sourceDesc, productType;
        public BigDecimal faceValue;
        public int productId, source, usableType;
        public long expireAt;
        public boolean used;
    }

    public final Map<String, List<Card>> cards = new ConcurrentHashMap<>();
    public final Map<String, List<Order>> orders = new ConcurrentHashMap<>();
    public final Map<String, List<Coupon>> coupons = new ConcurrentHashMap<>();
    final Map<String, Binding> bindings = new ConcurrentHashMap<>();
    final Map<String, Order> unionPayOrders = new ConcurrentHashMap<>();
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        String p = "api/djdg/";
        // dictionary and documents
        server.post(p + "dict/single", req -> dict(biz(req).get("key")));
        server.post(p + "dict/array", req -> dict(biz(req).get("key")));
        server.post(p + "recharge/doc", req -> map("bindPage", "请填写本人实名信息与本人名下的银行卡",
                "chargePage", "充值金额将在支付成功后到账", "uniopayPage", "仅支持本人名下的银行卡快捷支付",
                "withdrawPage", "单笔提现" + WITHDRAW_MIN + "元起，最高" + WITHDRAW_MAX + "元，1-3个工作日到账"));
        // banks and cards
        server.post(p + "bank/list", req -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < BANKS.length; i++) {
                list.add(map("id", i + 1, "bankCode", BANKS[i][1], "bankName", BANKS[i][2],
                        "bankLogoUrl", server.url() + "bank/logo/" + BANKS[i][1], "createTime", 0, "updateTime", 0));
            }
            return list;
        });
        server.post(p + "bank/bank/card/belong", req -> {
            String[] bank = bankOf(biz(req).get("bankAccount"));
            if (bank == null) throw new ApiServer.Fail("400", "暂不支持该银行卡");
            return map("bankCode", bank[1], "bankName", bank[2]);
        });
        server.post(p + "bank/pay/code/info", req -> {
            String code = biz(req).get("payCode");
            List<Object> list = new ArrayList<>();
            if (RECHARGE_PAY_CODE.equals(code) || WITHDRAW_PAY_CODE.equals(code)) {
                list.add(map("payCode", code, "payCodeName", RECHARGE_PAY_CODE.equals(code) ? "充值通道" : "提现通道",
                        "chargeSign", 1, "withdrawSign", 1));
            }
            return list;
        });
        server.post(p + "bank/realNameInfo", req -> {
            ApiServer.Account a = account(req);
            return map("mobile", a.phone, "userName", a.realName, "isRealName", a.realName == null ? 0 : 1);
        });
        server.post(p + "bank/card/history", req -> {
            ApiServer.Account a = account(req);
            Card last = null;
            for (Card c : cardsOf(a)) last = c;
            return map("hasHistory", a.realName != null, "name", a.realName, "certNo", a.idCard,
                    "bankAccount", last == null ? null : last.bankAccount, "phone", last == null ? null : last.phone);
        });
        server.post(p + "bank/card/bind", req -> {
            ApiServer.Account a = account(req);
            Card card = newCard(a, biz(req));
            Binding b = new Binding();
            b.card = card;
            b.phone = card.phone;
            String orderNum = "BC" + server.nextId();
            bindings.put(orderNum, b);
            server.sendSms(card.phone);
            return map("orderNum", orderNum, "url", null);
        });
        server.post(p + "bank/card/sign", req -> {
            ApiServer.Account a = account(req);
            Map<String, String> biz = biz(req);
            Binding b = bindings.get(biz.get("orderNum"));
            if (b == null) throw new ApiServer.Fail("400", "请先获取验证码");
            server.checkSms(b.phone, biz.get("verifyCode"));
            bindings.remove(biz.get("orderNum"));
            addCard(a, b.card);
            return map("orderNum", biz.get("orderNum"));
        });
        server.post(p + "bank/charge/card/bind", req -> {
            ApiServer.Account a = account(req);
            addCard(a, newCard(a, biz(req)));
            return map();
        });
        server.post(p + "bank/card/info", req -> {
            Card card = defaultCard(account(req), biz(req).get("payCode"));
            if (card == null) return null;
            return map("name", card.name, "certNo", card.certNo, "bankAccount", card.bankAccount,
                    "phone", card.phone, "bankCode", card.bankCode, "channelBind", true);
        });
        server.post(p + "bank/cards/info", req -> {
            String payCode = biz(req).get("payCode");
            List<Object> list = new ArrayList<>();
            for (Card c : cardsOf(account(req))) {
                if (!c.payCode.equals(payCode)) continue;
                list.add(map("available", 1, "bank", c.bankName, "bankAccount", c.bankAccount, "bankCode", c.bankCode,
                        "bankLogoUrl", server.url() + "bank/logo/" + c.bankCode, "bankName", c.bankName,
                        "certNo", c.certNo, "channelBind", true, "isDefault", c.isDefault, "name", c.name,
                        "phone", c.phone, "state", "1", "syncRealName", 1));
            }
            return list;
        });
        server.post(p + "bank/bank/card/edit/default", req -> {
            String account = biz(req).get("bankAccount");
            List<Card> list = cardsOf(account(req));
            Card target = null;
            for (Card c : list) if (c.bankAccount.equals(account)) target = c;
            if (target == null) throw new ApiServer.Fail("400", "银行卡不存在");
            for (Card c : list) if (c.payCode.equals(target.payCode)) c.isDefault = c == target ? 1 : 0;
            return map("bankCode", target.bankCode, "bankName", target.bankName);
        });
        server.post(p + "bank/card/unbind", req -> {
            String account = biz(req).get("bankAccount");
            List<Card> list = cardsOf(account(req));
            boolean removed = false;
            for (Card c : new ArrayList<>(list)) {
                if (c.bankAccount.equals(account)) {
                    list.remove(c);
                    removed = true;
                    if (c.isDefault == 1) {
                        for (Card other : list) {
                            if (other.payCode.equals(c.payCode)) {
                                other.isDefault = 1;
                                break;
                            }
                        }
                    }
                }
            }
            if (!removed) throw new ApiServer.Fail("400", "银行卡不存在");
            return map();
        });
        // recharge
        server.post(p + "recharge/amt", req -> {
            account(req);
            int routerId = parseInt(req.get("routerId"));
            if (routerId != 0 && channel(routerId) == null) throw new ApiServer.Fail("400", "支付方式不存在");
            // the same amounts for every channel (the app keeps its selected position across channels);
            // a channel's limits are checked when the recharge is confirmed
            List<Object> list = new ArrayList<>();
            for (int[] a : AMOUNTS) list.add(map("id", a[0], "amount", new BigDecimal(a[1])));
            return list;
        });
        server.post(p + "recharge/type", req -> {
            account(req);
            Object id = bizObject(req).get("id");
            int amount = 0;
            for (int[] a : AMOUNTS) if (id != null && a[0] == ((Number) id).intValue()) amount = a[1];
            List<Object> list = new ArrayList<>();
            for (Channel ch : CHANNELS) {
                if (amount != 0 && (amount < ch.min || amount > ch.max)) continue;
                list.add(map("id", ch.id, "channelCode", ch.code, "channel", ch.code, "userVisibleName", ch.name,
                        "description", ch.name, "recommend", ch.recommend, "channelType", ch.confirmStatus,
                        "min", ch.min, "max", ch.max, "status", "1", "priority", ch.id, "type", "1", "tagContent", ch.recommend));
            }
            return list;
        });
        server.post(p + "recharge/confirmRecharge", req -> {
            ApiServer.Account a = account(req);
            Map<String, Object> biz = bizObject(req);
            Channel ch = channelByCode((String) biz.get("channelCode"));
            if (ch == null) throw new ApiServer.Fail("400", "请选择支付方式");
            BigDecimal amount = amountOf(biz.get("amount"));
            if (amount.compareTo(new BigDecimal(ch.min)) < 0 || amount.compareTo(new BigDecimal(ch.max)) > 0) {
                throw new ApiServer.Fail("400", "该支付方式单笔充值" + ch.min + "-" + ch.max + "元");
            }
            int status = ch.confirmStatus;
            if (status == 3 && defaultCard(a, RECHARGE_PAY_CODE) == null) status = 1;
            if (status == 0) recharge(a, ch, amount);
            return map("status", status);
        });
        server.post(p + "recharge/other/pay", req -> payLink(req, null));
        server.post(p + "recharge/yhzj/ali/pay", req -> payLink(req, "ZFBH5"));
        server.post(p + "recharge/wx/pay", req -> payLink(req, "WXH5"));
        server.post(p + "recharge/bb/ali/pay", req -> payLink(req, "ZFBH5"));
        server.post(p + "recharge/unionPay", req -> {
            ApiServer.Account a = account(req);
            Map<String, Object> biz = bizObject(req);
            Card card = null;
            for (Card c : cardsOf(a)) if (c.bankAccount.equals(biz.get("bankAccount")) && c.payCode.equals(RECHARGE_PAY_CODE)) card = c;
            if (card == null) throw new ApiServer.Fail("400", "请先绑定银行卡");
            Order order = recharge(a, channelByCode(RECHARGE_PAY_CODE), amountOf(biz.get("amount")));
            unionPayOrders.put(order.orderNum, order);
            order.mobile = card.phone;
            server.sendSms(card.phone);
            return map("orderNum", order.orderNum, "amount", order.amount.toPlainString());
        });
        server.post(p + "recharge/unionPayConfirm", req -> {
            account(req);
            Map<String, String> biz = biz(req);
            Order order = unionPayOrders.get(biz.get("orderNum"));
            if (order == null) throw new ApiServer.Fail("400", "订单不存在");
            server.checkSms(order.mobile, biz.get("verifyCode"));
            // The payment channel is a stand-in: the order is handed to it and stays unpaid.
            throw new ApiServer.Fail("400", "支付未完成（" + PayChannel.answer(order) + "）");
        });
        // withdraw
        server.post(p + "withdrawal/min/amount", req -> WITHDRAW_MIN);
        server.post(p + "withdrawal/checkVerify", req -> {
            ApiServer.Account a = account(req);
            server.sendSms(a.phone);
            return map();
        });
        server.post(p + "withdrawal/withdraw", req -> withdraw(account(req), biz(req)));
        server.post(p + "withdrawal/list", req -> {
            Map<String, Object> biz = bizObject(req);
            int payType = ((Number) biz.get("payType")).intValue();
            int page = Math.max(1, ((Number) biz.get("pageNum")).intValue());
            List<Order> mine = new ArrayList<>();
            List<Order> all = ordersOf(account(req));
            for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).payType == payType) mine.add(all.get(i));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                Order o = mine.get(i);
                list.add(map("id", o.id, "orderNum", o.orderNum, "amount", o.amount.doubleValue(), "channelCode", o.channelCode,
                        "payName", o.payName, "payType", o.payType, "status", o.status, "createTime", o.createTime,
                        "updateTime", o.createTime, "mobile", o.mobile));
            }
            return map("list", list);
        });
        // coupons
        server.post(p + "account/queryCoupons", req -> {
            Map<String, Object> biz = bizObject(req);
            int queryType = intOf(biz.get("queryType"));
            int pageSize = Math.max(1, intOf(biz.get("pageSize")));
            int page = Math.max(1, intOf(biz.get("pageNum")));
            long now = System.currentTimeMillis();
            List<Object> list = new ArrayList<>();
            int skip = (page - 1) * pageSize;
            for (Coupon c : couponsOf(account(req))) {
                boolean expired = c.expireAt < now;
                boolean match;
                if (queryType == 0) {
                    match = !c.used && !expired && (!biz.containsKey("usableType") || intOf(biz.get("usableType")) == c.usableType);
                } else {
                    match = intOf(biz.get("invalidType")) == 0 ? c.used : !c.used && expired;
                }
                if (!match || skip-- > 0 || list.size() >= pageSize) continue;
                list.add(map("couponId", c.couponId, "couponName", c.couponName, "desc", c.desc,
                        "expireTimeStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date(c.expireAt)),
                        "faceValue", c.faceValue.toPlainString(), "productId", c.productId, "productType", c.productType,
                        "source", c.source, "sourceDesc", c.sourceDesc));
            }
            return map("coupons", list);
        });
        server.post(p + "account/queryCouponsCount", req -> {
            int n = 0;
            for (Coupon c : couponsOf(account(req))) if (!c.used && c.expireAt >= System.currentTimeMillis()) n++;
            return map("count", n);
        });
    }


    /** The channels' pay pages (opened by the app through a link): the stand-in answers each order unpaid. */
    @Override
    public okhttp3.mockwebserver.MockResponse dispatch(String path, okhttp3.mockwebserver.RecordedRequest request) {
        if (!path.startsWith(PayChannel.PATH)) return null;
        String orderNum = path.substring(PayChannel.PATH.length());
        for (List<Order> list : orders.values()) {
            synchronized (list) {
                for (Order o : list) if (o.orderNum.equals(orderNum)) return PayChannel.page(o);
            }
        }
        return new okhttp3.mockwebserver.MockResponse().setResponseCode(404).setBody("no such order: " + orderNum);
    }

    // ---- rules ----

    Card newCard(ApiServer.Account a, Map<String, String> biz) {
        Card card = new Card();
        card.name = biz.get("name");
        card.certNo = biz.get("certNo");
        card.bankAccount = biz.get("bankAccount");
        card.phone = biz.get("phone");
        card.payCode = biz.get("payCode");
        if (card.name == null || card.name.trim().isEmpty()) throw new ApiServer.Fail("400", "请输入姓名");
        if (card.certNo == null || card.certNo.length() != 18) throw new ApiServer.Fail("400", "请输入正确的身份证号");
        if (card.phone == null || card.phone.length() != 11) throw new ApiServer.Fail("400", "请输入正确的手机号");
        if (a.realName != null && (!a.realName.equals(card.name) || !a.idCard.equals(card.certNo))) {
            throw new ApiServer.Fail("400", "只能绑定本人实名的银行卡");
        }
        if (!RECHARGE_PAY_CODE.equals(card.payCode) && !WITHDRAW_PAY_CODE.equals(card.payCode)) {
            throw new ApiServer.Fail("400", "支付通道不存在");
        }
        String[] bank = bankOf(card.bankAccount);
        if (bank == null) throw new ApiServer.Fail("400", "暂不支持该银行卡");
        card.bankCode = bank[1];
        card.bankName = bank[2];
        int count = 0;
        for (Card c : cardsOf(a)) {
            if (!c.payCode.equals(card.payCode)) continue;
            if (c.bankAccount.equals(card.bankAccount)) throw new ApiServer.Fail("400", "该银行卡已绑定");
            count++;
        }
        if (count >= MAX_CARDS) throw new ApiServer.Fail("400", "最多仅可绑定" + MAX_CARDS + "张银行卡");
        return card;
    }

    void addCard(ApiServer.Account a, Card card) {
        List<Card> list = cardsOf(a);
        synchronized (list) {
            boolean first = true;
            for (Card c : list) if (c.payCode.equals(card.payCode)) first = false;
            card.isDefault = first ? 1 : 0;
            list.add(card);
        }
        a.realName = card.name;
        a.idCard = card.certNo;
    }

    Card defaultCard(ApiServer.Account a, String payCode) {
        for (Card c : cardsOf(a)) if (c.payCode.equals(payCode) && c.isDefault == 1) return c;
        return null;
    }

    Order recharge(ApiServer.Account a, Channel ch, BigDecimal amount) {
        Order o = newOrder(a, 1, amount);
        o.channelCode = ch.code;
        o.payName = ch.name;
        o.status = "待支付";
        return o;
    }

    Object payLink(ApiServer.Req req, String fixedChannel) {
        ApiServer.Account a = account(req);
        Map<String, Object> biz = bizObject(req);
        Channel ch = channelByCode(fixedChannel != null ? fixedChannel : (String) biz.get("oaid"));
        if (ch == null) ch = channelByCode((String) biz.get("payCode"));
        if (ch == null) throw new ApiServer.Fail("400", "支付方式不存在");
        Order o = recharge(a, ch, amountOf(biz.get("amount")));
        String url = server.url() + PayChannel.PATH + o.orderNum;
        return map("orderNum", o.orderNum, "type", ch.payType == 0 ? 2 : ch.payType,
                "url", ch.payType == 3 ? "weixin://wxpay/bizpayurl?pr=" + o.orderNum : url);
    }

    Object withdraw(ApiServer.Account a, Map<String, String> biz) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(biz.get("amount"));
        } catch (RuntimeException e) {
            throw new ApiServer.Fail("400", "请输入提现金额");
        }
        Card card = null;
        for (Card c : cardsOf(a)) if (c.payCode.equals(WITHDRAW_PAY_CODE) && c.bankAccount.equals(biz.get("bankAccount"))) card = c;
        if (card == null) throw new ApiServer.Fail("400", "请先绑定提现银行卡");
        if (amount.compareTo(new BigDecimal(WITHDRAW_MIN)) < 0) throw new ApiServer.Fail("400", "满" + WITHDRAW_MIN + "元起提");
        if (amount.compareTo(WITHDRAW_MAX) > 0) throw new ApiServer.Fail("400", "单笔最多提现" + WITHDRAW_MAX + "元");
        server.checkSms(a.phone, biz.get("verifyCode"));
        synchronized (a) {
            if (amount.compareTo(a.balance) > 0) throw new ApiServer.Fail("400", "可提现余额不足");
            a.balance = a.balance.subtract(amount);
        }
        Order o = newOrder(a, 2, amount);
        o.channelCode = WITHDRAW_PAY_CODE;
        o.payName = card.bankName + "(" + card.bankAccount.substring(card.bankAccount.length() - 4) + ")";
        o.status = "审核中";
        return map("orderNum", o.orderNum);
    }

    Order newOrder(ApiServer.Account a, int payType, BigDecimal amount) {
        Order o = new Order();
        o.id = Integer.parseInt(server.nextId());
        o.orderNum = (payType == 1 ? "CZ" : "TX") + o.id;
        o.payType = payType;
        o.amount = amount.setScale(2, RoundingMode.HALF_UP);
        o.mobile = a.phone;
        o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        ordersOf(a).add(o);
        return o;
    }

    /** Coupons of an account; a new account holds the voucher its registration gave. */
    public List<Coupon> couponsOf(ApiServer.Account a) {
        return coupons.computeIfAbsent(a.phone, k -> {
            List<Coupon> list = new ArrayList<>();
            list.add(coupon(NEW_USER_COUPON, "注册赠送", 0, new BigDecimal("10"), 30));
            list.add(mallCoupon("商城代金券", "注册赠送", server.area(HomeApi.class).products.get(0), new BigDecimal("5"), 30));
            return java.util.Collections.synchronizedList(list);
        });
    }

    public Coupon coupon(String name, String source, int usableType, BigDecimal faceValue, int days) {
        Coupon c = new Coupon();
        c.couponId = server.nextId();
        c.couponName = name;
        c.desc = usableType == 1 ? "商城商品可用" : "交易可用";
        c.sourceDesc = source;
        c.usableType = usableType;
        c.productType = "";
        c.faceValue = faceValue;
        c.expireAt = System.currentTimeMillis() + days * 86400000L;
        return c;
    }

    /** A mall coupon for one product (the coupon list opens that product of its mall). */
    public Coupon mallCoupon(String name, String source, HomeApi.Product p, BigDecimal faceValue, int days) {
        Coupon c = coupon(name, source, 1, faceValue, days);
        c.productType = p.mall;
        c.productId = p.id;
        return c;
    }

    public List<Card> cardsOf(ApiServer.Account a) {
        return cards.computeIfAbsent(a.phone, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    public List<Order> ordersOf(ApiServer.Account a) {
        return orders.computeIfAbsent(a.phone, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    // ---- helpers ----

    static String[] bankOf(String account) {
        if (account == null || account.length() < 16 || account.length() > 19 || !account.matches("\\d+")) return null;
        for (String[] bank : BANKS) if (account.startsWith(bank[0])) return bank;
        return null;
    }

    static Channel channel(int id) {
        for (Channel ch : CHANNELS) if (ch.id == id) return ch;
        return null;
    }

    static Channel channelByCode(String code) {
        for (Channel ch : CHANNELS) if (ch.code.equals(code)) return ch;
        return null;
    }

    Object dict(String key) {
        List<Object> list = new ArrayList<>();
        if ("recharge_pay_code".equals(key)) list.add(map("value", RECHARGE_PAY_CODE, "desc", "充值通道"));
        else if ("withdraw_pay_code".equals(key)) list.add(map("value", WITHDRAW_PAY_CODE, "desc", "提现通道"));
        else if ("mall_name".equals(key)) list.add(map("value", "积分商城", "desc", "商城名称"));
        else if ("union_recharge_no_card_doc".equals(key)) list.add(map("value", "使用其他银行卡充值", "desc", "无卡充值"));
        else throw new ApiServer.Fail("400", "字典项不存在: " + key);
        return map("list", list);
    }

    /** The caller's account, by the token the request carries (accessToken form field or header). */
    ApiServer.Account account(ApiServer.Req req) {
        ApiServer.Account a = req.accountOrNull();
        if (a == null) a = server.byToken.get(req.get("accessToken"));
        if (a == null) throw new ApiServer.Fail(ApiServer.NOT_LOGGED_IN, "请先登录");
        return a;
    }

    Map<String, String> biz(ApiServer.Req req) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : bizObject(req).entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v == null ? null : v instanceof Double && ((Double) v) == Math.rint((Double) v)
                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
        }
        return out;
    }

    Map<String, Object> bizObject(ApiServer.Req req) {
        String json = req.get("bizContent");
        if (json.isEmpty()) return new LinkedHashMap<>();
        Map<String, Object> m = server.gson.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        return m == null ? new LinkedHashMap<>() : m;
    }

    static BigDecimal amountOf(Object v) {
        if (v == null) throw new ApiServer.Fail("400", "请选择充值金额");
        return new BigDecimal(String.valueOf(v)).stripTrailingZeros();
    }

    static int intOf(Object v) {
        return v == null ? 0 : v instanceof Number ? ((Number) v).intValue() : parseInt(String.valueOf(v));
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
