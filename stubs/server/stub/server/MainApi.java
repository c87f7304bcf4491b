package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The main screen's and the splash's endpoints: the global pictures, the package configuration of
 * the installation, the pop-up windows, the beginner-coupon flag and its pre-order.
 */
public final class MainApi implements ApiServer.Area {
    static final String P = "api/djdg/";
    /** The codes of the global pictures and where the app shows them. */
    static final String[][] PICTURES = {
            {"1", "login"}, {"6", "login-guide"}, {"7", "login-icon"}, {"11", "pay-icon"}, {"12", "me"}};

    /** The package configuration: an information build (finance shell), no metal, shielded. */
    public volatile String packageName = "dj.dajitaojin.com";
    public volatile boolean information = false;
    public volatile boolean noMetal = false;
    public volatile boolean shield = false;
    /** The installations that asked for their package configuration (by oaid). */
    public final Map<String, Long> installs = new ConcurrentHashMap<>();
    /** The pop-up windows waiting for each account (by phone), oldest first. */
    public final Map<String, List<Map<String, Object>>> popUps = new ConcurrentHashMap<>();
    /** Accounts (by phone) that used their beginner coupon (on a pre-order). */
    public final Map<String, Boolean> beginnerCouponUsed = new ConcurrentHashMap<>();
    /** Pre-orders created with a coupon, by phone. */
    public final Map<String, List<Map<String, Object>>> preOrders = new ConcurrentHashMap<>();
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.post(P + "home/page/getNoviceProcessPictures", req -> {
            List<Object> list = new ArrayList<>();
            for (String[] pic : PICTURES) {
                list.add(map("code", pic[0], "picture", server.url() + "img/global/" + pic[1] + ".png"));
            }
            return list;
        });
        server.post(P + "package/conf/list", req -> {
            String oaid = req.biz("oaid");
            installs.putIfAbsent(oaid, System.currentTimeMillis());
            return map("isInformation", information, "packageName", packageName, "shield", shield, "noMetal", noMetal);
        });
        // the oldest waiting pop-up of the user is shown and leaves the queue
        server.post(P + "home/page/popUpWindows", req -> {
            List<Map<String, Object>> queue = popUps.get(req.account().phone);
            if (queue == null) return null;
            synchronized (queue) {
                return queue.isEmpty() ? null : queue.remove(0);
            }
        });
        server.post(P + "home/page/useBeginnerCouponFlag", req ->
                map("useBeginnerCouponFlag", beginnerCouponUsed.containsKey(req.account().phone) ? 0 : 1));
        server.post(P + "order/useCouponCreatePreOrder", req -> {
            ApiServer.Account account = req.account();
            String couponId = req.biz("couponId");
            if (couponId.isEmpty()) throw new ApiServer.Fail("400", "优惠券不存在");
            List<Map<String, Object>> orders = preOrders.computeIfAbsent(account.phone, k -> new ArrayList<>());
            synchronized (orders) {
                orders.add(map("orderNum", "P" + server.nextId(), "couponId", couponId,
                        "time", System.currentTimeMillis()));
            }
            beginnerCouponUsed.put(account.phone, true);
            return map("useBeginnerCouponFlag", 0);
        });
    }

    /** Queues a pop-up window for the account: status/type as the main screen reads them. */
    public void popUp(String phone, Map<String, Object> window) {
        popUps.computeIfAbsent(phone, k -> new ArrayList<>()).add(window);
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
