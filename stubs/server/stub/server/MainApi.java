package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The main screen's and the splash's endpoints: the global pictures, the package configuration of
 * the installation, the pop-up windows, the beginner-coupon flag and its pre-order; and the files
 * fetched by GET: the pictures and the app's update package.
 */
public final class MainApi implements ApiServer.Area, ApiServer.Dispatching {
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
    /**
     * The pop-up windows set for each account (by phone), in order: the first one still due is
     * answered on every call; a beginner-coupon window (status "2") is due until the coupon is used.
     */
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
        server.post(P + "home/page/popUpWindows", req -> {
            String phone = req.account().phone;
            List<Map<String, Object>> windows = popUps.get(phone);
            if (windows == null) return null;
            synchronized (windows) {
                for (Map<String, Object> window : windows) {
                    if ("2".equals(window.get("status")) && beginnerCouponUsed.containsKey(phone)) continue;
                    return window;
                }
            }
            return null;
        });
        server.post(P + "home/page/useBeginnerCouponFlag", req ->
                map("useBeginnerCouponFlag", beginnerCouponUsed.containsKey(req.account().phone) ? 0 : 1));
        server.post(P + "order/useCouponCreatePreOrder", req -> {
            ApiServer.Account account = req.account();
            String couponId = req.biz("couponId");
            WalletApi.Coupon coupon = null;
            for (WalletApi.Coupon c : server.area(WalletApi.class).couponsOf(account)) {
                if (c.couponId.equals(couponId) && !c.used) coupon = c;
            }
            if (coupon == null) throw new ApiServer.Fail("400", "优惠券不存在或已使用");
            coupon.used = true;
            List<Map<String, Object>> orders = preOrders.computeIfAbsent(account.phone, k -> new ArrayList<>());
            synchronized (orders) {
                orders.add(map("orderNum", "P" + server.nextId(), "couponId", couponId,
                        "time", System.currentTimeMillis()));
            }
            beginnerCouponUsed.put(account.phone, true);
            return map("useBeginnerCouponFlag", 0);
        });
    }

    /** Sets a pop-up window for the account: status/type as the main screen reads them. */
    public void popUp(String phone, Map<String, Object> window) {
        popUps.computeIfAbsent(phone, k -> new ArrayList<>()).add(window);
    }

    /**
     * Files the app fetches by GET: the pictures under img/ and the head portraits under static/head/
     * (a plain PNG, its colour drawn from its path) and the update package download/app.apk (an
     * archive naming the latest version).
     */
    @Override
    public MockResponse dispatch(String path, RecordedRequest request) {
        if (path.startsWith("img/") || path.startsWith("static/head/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(path)));
        }
        if (path.equals("download/app.apk")) {
            HomeApi home = server.area(HomeApi.class);
            String version = home == null ? "1" : home.latestVersionNo;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(("versionCode=" + version + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(bytes.toByteArray()));
        }
        return null;
    }

    /** A 32x32 PNG of one colour. */
    static byte[] png(String name) {
        int rgb = 0x404040 | (name.hashCode() & 0x7F7F7F);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 32; y++) {
            raw.write(0);
            for (int x = 0; x < 32; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteBuffer header = ByteBuffer.allocate(13).putInt(32).putInt(32).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", header.array());
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(packed)) {
                deflate.write(raw.toByteArray());
            }
            chunk(out, "IDAT", packed.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
