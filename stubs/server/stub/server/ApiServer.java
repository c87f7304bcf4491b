package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend, which cannot be had: a small working HTTP server on this machine
 * (okhttp's MockWebServer with a dispatcher) that answers the app's form-encoded POSTs from its own
 * in-memory state. Every answer is the envelope {code, message, data}; {@link #OK} is success.
 * Each area of the app registers its endpoints from its own class (see {@link #AREAS}).
 */
public final class ApiServer {
    public static final String OK = "200";
    /** The code of a call that needs a logged-in user and carries no valid token (the app keeps quiet on it). */
    public static final String NOT_LOGGED_IN = "200001";
    /** The header that carries the token (the app's TokenInterceptor adds it to every call). */
    public static final String TOKEN_HEADER = "token";
    /** The app reads its server address from this system property (see unnamed.AppConfig). */
    public static final String URL_PROPERTY = "app.server";
    static final String[] AREAS = {"MainApi", "UserApi", "WalletApi", "HomeApi", "TradeApi", "OrderApi",
            "FinanceApi", "QuoteSocket"};

    /** One endpoint: computes the {@code data} of the answer from the request, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req req);
    }

    /** An area of endpoints; its class lies beside this one and is named in {@link #AREAS}. */
    public interface Area {
        void register(ApiServer server);
    }

    /** A refused request: the envelope carries this code and message. */
    public static final class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this("500", message);
        }
    }

    /** An account of the server's state; areas keep their own maps keyed by the phone. */
    public static final class Account {
        public final String id;
        public final String phone;
        public String password;
        public String nickname;
        public String avatar = "";
        public String token;
        public BigDecimal balance = BigDecimal.ZERO;
        public String realName;
        public String idCard;
        /** When the account registered (its register-day count runs from here). */
        public long registeredAt = System.currentTimeMillis();

        Account(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    /** A request as the handlers see it: the path, the form fields and the caller's token. */
    public final class Req {
        public final String path;
        public final Map<String, String> form;
        public final String token;

        Req(String path, Map<String, String> form, String token) {
            this.path = path;
            this.form = form;
            this.token = token;
        }

        public String get(String key) {
            String value = form.get(key);
            return value == null ? "" : value;
        }

        public String need(String key) {
            String value = form.get(key);
            if (value == null || value.isEmpty()) throw new Fail("400", key + " is required");
            return value;
        }

        /** The logged-in account of the token the request carries (header or form field). */
        public Account account() {
            Account account = token == null ? null : byToken.get(token);
            if (account == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
            return account;
        }

        public Account accountOrNull() {
            return token == null ? null : byToken.get(token);
        }

        /** The request's bizContent JSON object (empty when the call sends none). */
        public com.google.gson.JsonObject biz() {
            String json = form.get("bizContent");
            if (json == null || json.isEmpty()) return new com.google.gson.JsonObject();
            return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        }

        /** A field of bizContent as text ("" when absent or null). */
        public String biz(String key) {
            com.google.gson.JsonElement value = biz().get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Account> byToken = new ConcurrentHashMap<>();
    /** SMS codes sent, by phone; the server logs each one, as an SMS gateway would deliver it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<String> log = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<Class<?>, Area> areas = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();

    public ApiServer() {
        for (String name : AREAS) {
            try {
                Area area = (Area) Class.forName("stub.server." + name).getDeclaredConstructor().newInstance();
                areas.put(area.getClass(), area);
            } catch (ClassNotFoundException notYet) {
                // that area has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends Area> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    public void post(String path, Handler handler) {
        routes.put(strip(path), handler);
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public Account register(String phone, String password) {
        Account account = new Account(nextId(), phone);
        account.password = password;
        accounts.put(phone, account);
        return account;
    }

    public String login(Account account) {
        if (account.token != null) byToken.remove(account.token);
        account.token = "tk" + nextId() + Long.toHexString(System.nanoTime());
        byToken.put(account.token, account);
        return account.token;
    }

    /** Sends (logs) a six-digit code to the phone and keeps it for {@link #checkSms}. */
    public String sendSms(String phone) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        smsCodes.put(phone, code);
        synchronized (log) {
            log.add("sms " + phone + " " + code);
        }
        System.out.println("[server] SMS to " + phone + ": " + code);
        return code;
    }

    public void checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Fail("400", "验证码错误");
        smsCodes.remove(phone);
    }

    public MockWebServer web() {
        return server;
    }

    /**
     * Starts on 127.0.0.1 (port 0: any free one), registers the areas' endpoints (they may ask for
     * {@link #url()} then) and points the app's setting at it.
     */
    public ApiServer start(int port) throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port);
        for (Area area : areas.values()) area.register(this);
        System.setProperty(URL_PROPERTY, url());
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    MockResponse answer(RecordedRequest request) {
        String path = strip(request.getRequestUrl().encodedPath());
        for (Area area : areas.values()) {
            if (area instanceof Dispatching) {
                MockResponse upgrade = ((Dispatching) area).dispatch(path, request);
                if (upgrade != null) return upgrade;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        Handler handler = routes.get(path);
        if (handler == null) {
            return new MockResponse().setResponseCode(404).setBody("no such endpoint: " + path);
        }
        Map<String, String> form = parseForm(request.getBody().readUtf8());
        // the token the call names (accessToken field), else the one the app adds to every call
        String token = form.get("accessToken");
        if (token == null || token.isEmpty()) token = request.getHeader(TOKEN_HEADER);
        if (token == null || token.isEmpty()) token = form.get("token");
        try {
            Object data = handler.handle(new Req(path, form, token));
            body.put("code", OK);
            body.put("message", "success");
            body.put("data", data);
        } catch (Fail fail) {
            body.put("code", fail.code);
            body.put("message", fail.getMessage());
            body.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            body.put("code", "500");
            body.put("message", "请求有误: " + e);
            body.put("data", null);
        }
        synchronized (log) {
            log.add(path + " " + form + " -> " + body.get("code"));
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    /** An area that answers some paths itself (the quote socket's upgrade). */
    public interface Dispatching {
        MockResponse dispatch(String path, RecordedRequest request);
    }

    static String strip(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) return form;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
