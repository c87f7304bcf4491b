package stub.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The quote socket: a WebSocket at {@link #PATH}{@code <device id>/<sign>} that pushes each
 * product's quote {contract, open, close, high, low, last} as one text frame, on connecting and then
 * every {@link #PERIOD_MILLIS} ms, with the prices moving as the market (HomeApi) moves them.
 */
public final class QuoteSocket implements ApiServer.Area, ApiServer.Dispatching {
    /** The socket's path; the app's AppConfig.SOCKET_PATH names the same. */
    public static final String PATH = "api/djdg/socket/quote/";
    public static final long PERIOD_MILLIS = 1000;

    /** The open sockets, with the device id each connected with. */
    public final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();
    private final Set<String> devices = ConcurrentHashMap.newKeySet();
    private ApiServer server;
    private ScheduledExecutorService timer;

    @Override
    public void register(ApiServer server) {
        this.server = server;
    }

    /** The devices that have connected so far. */
    public Set<String> devices() {
        return devices;
    }

    @Override
    public MockResponse dispatch(String path, RecordedRequest request) {
        if (!path.startsWith(PATH)) return null;
        String[] parts = path.substring(PATH.length()).split("/");
        if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            return new MockResponse().setResponseCode(404).setBody("no such socket: " + path);
        }
        String device = parts[0];
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.put(webSocket, device);
                devices.add(device);
                push(webSocket);
                startTimer();
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sockets.remove(webSocket);
                webSocket.close(code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.remove(webSocket);
            }
        });
    }

    private synchronized void startTimer() {
        if (timer != null) return;
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "quote-socket");
            thread.setDaemon(true);
            return thread;
        });
        timer.scheduleAtFixedRate(() -> {
            for (WebSocket socket : sockets.keySet()) push(socket);
        }, PERIOD_MILLIS, PERIOD_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** Sends the current quote of every product to one socket. */
    void push(WebSocket socket) {
        HomeApi market = server.area(HomeApi.class);
        for (HomeApi.Goods goods : market.goods) {
            socket.send(server.gson.toJson(frame(market, goods)));
        }
    }

    /** A product's quote as one frame. */
    public Map<String, Object> frame(HomeApi market, HomeApi.Goods goods) {
        @SuppressWarnings("unchecked")
        Map<String, Object> quote = (Map<String, Object>) market.goodsRow(goods).get("quote");
        return UserApi.map("contract", goods.code, "open", quote.get("open"), "close", quote.get("close"),
                "high", quote.get("high"), "low", quote.get("low"), "last", quote.get("last"));
    }
}
