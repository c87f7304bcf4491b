package unnamed;

import com.gartetro.base.entity.GlobalPicBean;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.entity.MinuteHourBean;
import com.gartetro.base.entity.OtherKlineBean;
import com.gartetro.base.entity.RatioConfigEntity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's settings and shared state. The server address comes from one setting, the system
 * property {@link #SERVER_PROPERTY} (default this machine); the API base URL, the quote socket and
 * the H5 pages all derive from it.
 */
public class AppConfig {
    public static final String SERVER_PROPERTY = "app.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8090/";
    /** Path of the quote socket under the server; the app appends {@code <id>/<sign>}. */
    public static final String SOCKET_PATH = "api/djdg/socket/quote/";

    /** The API base URL, read from the setting at each call (ends with "/"). */
    public static String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    /** Whether url lies on the configured server, the only host that is sent the access token. */
    public static boolean isServerUrl(String url) {
        okhttp3.HttpUrl link = url == null ? null : okhttp3.HttpUrl.parse(url), server = okhttp3.HttpUrl.parse(serverUrl());
        return link != null && server != null && link.scheme().equals(server.scheme())
                && link.host().equals(server.host()) && link.port() == server.port();
    }

    /** The quote socket's base address: the server's address with the ws scheme. */
    public static String socketBaseUrl() {
        return serverUrl().replaceFirst("^http", "ws") + SOCKET_PATH;
    }

    // H5 pages, on the server
    public static final String H5 = serverUrl() + "h5/";
    public static final String USER_AGREEMENT_URL = H5 + "userAgreement.html";
    public static final String userAgreementUrl = USER_AGREEMENT_URL;
    public static final String PRIVACY_POLICY_URL = H5 + "privacyPolicy.html";
    public static final String privacyPolicyUrl = PRIVACY_POLICY_URL;
    public static final String PRIVACY_AGREEMENT_URL = PRIVACY_POLICY_URL;
    public static final String REGISTER_AGREEMENT_URL = H5 + "registerAgreement.html";
    public static final String registerAgreementUrl = REGISTER_AGREEMENT_URL;
    public static final String CONTRACT_URL = H5 + "contract.html";
    public static final String ABOUT_US_URL = H5 + "aboutUs.html";
    public static final String helpUrl = H5 + "help.html";
    /** The goods order agreement; the callers append the token. */
    public static final String buyAgreementUrl = H5 + "buyAgreement.html?token=";
    public static final String webUrl = buyAgreementUrl;

    // SP keys; a value written under one name and read under another share one key
    public static final String KEY_MODE = "key_mode";
    public static final String PRIVACY_AGREED = "privacy_agreed";
    public static final String KEY_NO_METAL = "key_no_metal";
    public static final String noMetalKey = KEY_NO_METAL;
    public static final String KEY_SHIELD = "key_shield";
    public static final String KEY_IS_SHIELD = KEY_SHIELD;
    public static final String KEY_PACKAGE_NAME = "key_package_name";
    public static final String KEY_CODE = KEY_PACKAGE_NAME;
    public static final String KEY_POSITION = "key_position";
    public static final String SP_POSITION = KEY_POSITION;
    public static final String POSITION_KEY = KEY_POSITION;
    public static final String SP_SELECT_FIRST = "sp_select_first";

    /** The global pictures (banner, login guide, pay icon...), under the three names the screens use. */
    public static final List<GlobalPicBean> globalPicList = new CopyOnWriteArrayList<>();
    public static final List<GlobalPicBean> globalPics = globalPicList;
    public static final List<GlobalPicBean> GLOBAL_PICS = globalPicList;

    /** The products with their live quotes; home, login and the trading screen fill it under their names. */
    public static final List<GoodsEntity> goodsList = new CopyOnWriteArrayList<>();
    public static final List<GoodsEntity> goodsTypes = goodsList;
    public static final List<GoodsEntity> PRODUCT_TYPES = goodsList;
    /** The product whose last price the quote socket changed last. */
    public static volatile GoodsEntity latestGoods;
    public static final Map<String, OtherKlineBean> klineMap = new ConcurrentHashMap<>();
    public static final Map<String, MinuteHourBean> minuteHourMap = new ConcurrentHashMap<>();

    public static volatile RatioConfigEntity ratioConfig;
    public static volatile String closePrice;
    public static volatile String currentCode;
    public static volatile String productCode;

    public static GoodsEntity getGoods(String code) {
        for (GoodsEntity goods : goodsList) {
            if (goods.getCode() != null && goods.getCode().equals(code)) return goods;
        }
        return null;
    }

    /** 1 while the product is quoting (its quote flag is "1"), else 0. */
    public static int getContractState(String code) {
        GoodsEntity goods = getGoods(code);
        return goods != null && goods.getQuote() != null && "1".equals(goods.getQuote().getFlag()) ? 1 : 0;
    }
}
