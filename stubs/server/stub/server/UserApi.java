package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account area: SMS codes, registration, login, passwords and the app-access record; the
 * profile (nickname, head portrait), inbox, barrage, account cancellation and the product orders
 * with their receipt. Passwords are six digits; an SMS code is good for one use.
 */
public final class UserApi implements ApiServer.Area {
    static final String P = "api/djdg/";
    /** sendVerifyCode type for a phone that is to be registered; the other types need an account. */
    static final int CODE_REGISTER = 1;

    /** The last app access of each account (by phone): what the app reported and when. */
    public final Map<String, Map<String, String>> lastAccess = new ConcurrentHashMap<>();
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post(P + "account/checkRegister", req -> {
            String mobile = mobile(req);
            return map("flag", server.accounts.containsKey(mobile) ? "1" : "0");
        });
        server.post(P + "account/sendVerifyCode", req -> {
            String mobile = mobile(req);
            boolean registered = server.accounts.containsKey(mobile);
            int type = intOf(req.biz("type"), CODE_REGISTER);
            if (type == CODE_REGISTER && registered) throw new ApiServer.Fail("400", "该手机号已注册");
            if (type != CODE_REGISTER && !registered) throw new ApiServer.Fail("400", "该手机号未注册");
            server.sendSms(mobile);
            return null;
        });
        server.post(P + "account/register", req -> {
            String mobile = mobile(req);
            String password = password(req);
            if (server.accounts.containsKey(mobile)) throw new ApiServer.Fail("400", "该手机号已注册");
            server.checkSms(mobile, req.biz("verifyCode"));
            ApiServer.Account account = server.register(mobile, password);
            server.login(account);
            return user(account);
        });
        server.post(P + "account/login", req -> {
            String mobile = mobile(req);
            ApiServer.Account account = server.accounts.get(mobile);
            if (account == null) throw new ApiServer.Fail("400", "该手机号未注册");
            if (!account.password.equals(req.biz("password"))) throw new ApiServer.Fail("400", "密码错误");
            server.login(account);
            return user(account);
        });
        // forgotten password (no token) and reset (with the token of the same phone)
        server.post(P + "account/modifyPassword", req -> {
            String mobile = mobile(req);
            ApiServer.Account account = server.accounts.get(mobile);
            if (account == null) throw new ApiServer.Fail("400", "该手机号未注册");
            ApiServer.Account caller = req.accountOrNull();
            if (req.token != null && !req.token.isEmpty() && caller != account) {
                throw new ApiServer.Fail(ApiServer.NOT_LOGGED_IN, "请先登录");
            }
            String password = password(req);
            server.checkSms(mobile, req.biz("verifyCode"));
            account.password = password;
            return user(account);
        });
        server.post(P + "account/lastAccessApp", req -> {
            ApiServer.Account account = req.account();
            Map<String, String> access = new LinkedHashMap<>();
            req.biz().entrySet().forEach(e -> access.put(e.getKey(),
                    e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
            access.put("time", String.valueOf(System.currentTimeMillis()));
            lastAccess.put(account.phone, access);
            return null;
        });
        registerAccount(server);
    }

    // ---- the account part (profile, messages, barrage, password, cancellation, product orders) ----

    /** A message in an account's inbox. */
    public static final class Message {
        public final int id;
        public final String title, content, createTime;
        public int isRead;

        Message(int id, String title, String content, String createTime) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.createTime = createTime;
        }
    }

    /** The head portraits offered: group title, then id and picture of each. */
    static final String[][] HEAD_GROUPS = {{"经典头像", "1", "2", "3", "4"}, {"趣味头像", "5", "6", "7", "8"}};
    /** Retail orders are shipped when first listed (status 11 with a tracking number), then confirmed (12). */
    static final int SHIPPED = 11, RECEIVED = 12;
    public final Map<String, List<Message>> messages = new ConcurrentHashMap<>();
    public final Map<String, Integer> headImageIds = new ConcurrentHashMap<>();
    public final Map<String, Integer> orderStatus = new ConcurrentHashMap<>();

    void registerAccount(ApiServer server) {
        String p = "api/djdg/";
        server.post(p + "account/info", req -> info(req.account()));
        server.post(p + "account/checkNickName", req -> {
            ApiServer.Account a = req.account();
            String nick = req.biz("nickName").trim();
            if (nick.isEmpty()) throw new ApiServer.Fail("400", "昵称不能为空");
            for (ApiServer.Account other : server.accounts.values()) {
                if (other != a && nick.equals(other.nickname)) throw new ApiServer.Fail("400", "昵称已被使用");
            }
            return user(a);
        });
        server.post(p + "account/modifyUserInfo", req -> {
            ApiServer.Account a = req.account();
            String nick = req.biz("nickName").trim();
            if (!nick.isEmpty()) a.nickname = nick;
            String head = req.biz("headImageId");
            if (!head.isEmpty()) {
                int id = Integer.parseInt(head);
                a.avatar = headUrl(id);
                headImageIds.put(a.phone, id);
            }
            return user(a);
        });
        server.post(p + "account/headPortraitList", req -> {
            List<Object> groups = new ArrayList<>();
            for (String[] g : HEAD_GROUPS) {
                List<Object> list = new ArrayList<>();
                for (int i = 1; i < g.length; i++) {
                    list.add(map("id", Integer.parseInt(g[i]), "imageUrl", headUrl(Integer.parseInt(g[i]))));
                }
                groups.add(map("desc", g[0], "list", list));
            }
            return groups;
        });
        server.post(p + "inner/message/list", req -> map("list", messagesOf(req.account())));
        server.post(p + "inner/message/unread/num", req -> {
            int unread = 0;
            for (Message m : messagesOf(req.account())) if (m.isRead == 0) unread++;
            return map("unreadNum", unread);
        });
        server.post(p + "inner/message/read", req -> {
            String id = req.biz("id");
            for (Message m : messagesOf(req.account())) {
                if (String.valueOf(m.id).equals(id)) {
                    m.isRead = 1;
                    int unread = 0;
                    for (Message other : messagesOf(req.account())) if (other.isRead == 0) unread++;
                    return map("unreadNum", unread);
                }
            }
            throw new ApiServer.Fail("400", "消息不存在");
        });
        server.post(p + "account/listScrolling", req -> {
            List<Object> list = new ArrayList<>();
            for (ApiServer.Account a : server.accounts.values()) {
                list.add(map("prefix", "用户" + mask(a.phone) + "账户余额", "amount", a.balance.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "suffix", "元"));
            }
            return list;
        });
        server.post(p + "account/outSendVerifyCode", req -> {
            ApiServer.Account a = req.account();
            if (!"CANCEL_ACCOUNT".equals(req.biz("type"))) throw new ApiServer.Fail("400", "不支持的验证码类型");
            server.sendSms(a.phone);
            return user(a);
        });
        server.post(p + "account/cancelAccount", req -> {
            ApiServer.Account a = req.account();
            server.checkSms(a.phone, req.biz("verifyCode"));
            server.accounts.remove(a.phone);
            if (a.token != null) server.byToken.remove(a.token);
            a.token = null;
            messages.remove(a.phone);
            return user(a);
        });
        server.post(p + "order/queryProductOrders", req -> map("orders", productOrders(req.account(), req.biz("status"))));
        server.post(p + "order/confirmReceived", req -> {
            ApiServer.Account a = req.account();
            String num = req.biz("deliveryOrderNum");
            for (Map<String, Object> o : productOrders(a, "")) {
                if (num.equals(o.get("deliveryOrderNum"))) {
                    if (((Integer) o.get("status")) != SHIPPED) throw new ApiServer.Fail("400", "订单未发货");
                    orderStatus.put(String.valueOf(o.get("orderNum")), RECEIVED);
                    return user(a);
                }
            }
            throw new ApiServer.Fail("400", "订单不存在");
        });
    }

    /** The account's inbox; a new account finds its welcome message and the voucher it was given. */
    public List<Message> messagesOf(ApiServer.Account a) {
        return messages.computeIfAbsent(a.phone, k -> {
            List<Message> list = java.util.Collections.synchronizedList(new ArrayList<>());
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            list.add(new Message(Integer.parseInt(server.nextId()), "欢迎注册", "尊敬的" + a.nickname + "，欢迎您的加入。", now));
            list.add(new Message(Integer.parseInt(server.nextId()), "代金券到账", "注册赠送的代金券已发放到您的账户，请在优惠券中查看。", now));
            return list;
        });
    }

    /**
     * The account's product orders (its retail purchases) in the status group asked for: "1" under
     * review, "2" shipped, "3" received, anything else all.
     */
    List<Map<String, Object>> productOrders(ApiServer.Account a, String group) {
        List<Map<String, Object>> list = new ArrayList<>();
        HomeApi home = server.area(HomeApi.class);
        List<HomeApi.RetailOrder> retail = home == null ? null : home.retailOrders.get(a.phone);
        if (retail == null) return list;
        OrderApi orders = server.area(OrderApi.class);
        OrderApi.Address ad = orders == null ? null : orders.addresses.get(a.phone);
        synchronized (retail) {
            for (HomeApi.RetailOrder r : retail) {
                int status = orderStatus.computeIfAbsent(r.orderNum, k -> SHIPPED);
                boolean shown = "1".equals(group) ? status < SHIPPED : "2".equals(group) ? status == SHIPPED
                        : "3".equals(group) ? status > SHIPPED : true;
                if (!shown) continue;
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", Integer.parseInt(r.orderNum.replaceAll("\\D", "")));
                o.put("orderNum", r.orderNum);
                o.put("deliveryOrderNum", "D" + r.orderNum);
                o.put("trackingNumber", "SF" + r.orderNum.replaceAll("\\D", ""));
                o.put("productId", r.productId);
                o.put("productName", productName(home, r.productId));
                o.put("number", r.productNumber);
                o.put("amount", r.amount);
                o.put("actualAmount", r.amount);
                o.put("status", status);
                o.put("createTimeStr", r.createTime);
                o.put("orderType", r.productType);
                o.put("receivingName", ad == null ? "" : ad.receivingName);
                o.put("receivingMobile", ad == null ? "" : ad.receivingMobile);
                o.put("receivingAddress", ad == null ? "" : ad.receivingAddress);
                list.add(o);
            }
        }
        return list;
    }

    Map<String, Object> info(ApiServer.Account a) {
        Integer head = headImageIds.get(a.phone);
        return map("userId", Integer.parseInt(a.id), "mobile", a.phone, "nickName", a.nickname, "userName", a.nickname,
                "headImageId", head, "headImageUrl", a.avatar == null || a.avatar.isEmpty() ? null : a.avatar,
                "isRealName", a.realName == null ? 0 : 1);
    }

    static String productName(HomeApi home, int productId) {
        synchronized (home.products) {
            for (HomeApi.Product p : home.products) if (p.id == productId) return p.productName;
        }
        return "";
    }

    String headUrl(int id) {
        return server.url() + "static/head/" + id + ".png";
    }

    static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The account as the app's UserEntity reads it. */
    public Map<String, Object> user(ApiServer.Account account) {
        return map("accessToken", account.token, "mobile", account.phone, "userId", Integer.parseInt(account.id),
                "userName", account.nickname, "userPic", account.avatar,
                "isRealName", account.realName == null ? 0 : 1, "flag", 0);
    }

    static String mobile(ApiServer.Req req) {
        String mobile = req.biz("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiServer.Fail("400", "请输入正确的手机号");
        return mobile;
    }

    static String password(ApiServer.Req req) {
        String password = req.biz("password");
        if (!password.matches("\\d{6}")) throw new ApiServer.Fail("400", "请输入6位数字密码");
        return password;
    }

    static int intOf(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
