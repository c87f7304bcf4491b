/*
 * Runs a started Android service that keeps one OkHttp WebSocket open to a quote feed and writes
 * each pushed quote into the shared AppConfig caches. Start intents carry a SocketRequest:
 * CLOSE_SOCKET tears the connection down, and any other request is queued and triggers connect
 * while not connected. The state field is written both from OkHttp callback threads and from the
 * service's handler; onOpen and onMessage pass their work to that handler, so adopting a socket
 * and updating caches happen on its thread. A network listener, registered on the first start,
 * forces a disconnect and a fresh connect whenever a network comes up. A five-second check in
 * connect retries any attempt still stuck in CONNECTING.
 */
package com.gartetro.base.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.entity.MinuteHourBean;
import com.gartetro.base.entity.OtherKlineBean;
import com.gartetro.base.entity.SocketResultEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.ConnectionState;
import unnamed.Md5Encoder;
import unnamed.EventTracker;
import unnamed.JsonUtils;
import unnamed.SocketRegistry;
import unnamed.SocketRequest;

/**
 * 行情 Socket 服务：维护 WebSocket 连接，并把推送的行情数据写入缓存、通知页面刷新
 */
public class SocketService extends Service implements NetworkUtils.OnNetworkStatusChangedListener {
  /**
   * The heartbeat message re-posts itself at this interval, but only while state is CONNECTED.
   */
  public static final int HEARTBEAT_DELAY = 15 * 1000 ;
  public static final int RECONNECT_DELAY = 5 * 1000;//重连间隔 5s
  public static final int MSG_HEARTBEAT = 1;
  public static final int MSG_RECONNECT = 2;

  /**
   * Requests queued by handleRequest while not connected. LinkedHashSet keeps insertion order and
   * drops duplicates, and clearRequests empties it once a socket opens.
   */
  public Set<SocketRequest> requests = new LinkedHashSet<>();

  public ConnectionState state = ConnectionState.DISCONNECTED; //当前连接状态
  /** 更新当前页面的数据 */
  public Runnable refreshRunnable = new Runnable() {
    @Override public void run() {
      // Posts event 19 with no data. dispatchResult posts this runnable once per parsed message,
      // after all cache updates.
      EventTracker.post(19);
    }
  };

  public WebSocket webSocket;
  /**
   * Set on the first onStartCommand so the network listener is registered only once; onDestroy
   * clears it after unregistering.
   */
  public boolean listening = false;
  /**
   * Runs on the looper of the thread that builds the service. MSG_HEARTBEAT stops re-posting once
   * state leaves CONNECTED, and MSG_RECONNECT connects only from DISCONNECTED.
   */
  public Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_HEARTBEAT:
          if (state == ConnectionState.CONNECTED) {
            handler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_DELAY);
          }
          break;
        case MSG_RECONNECT:
          if (state == ConnectionState.DISCONNECTED) {
            connect();
          }
          break;
      }
      return false;
    }
  });
  /**
   * Rebuilt on each connect; disconnect also uses it as the SocketRegistry lookup key.
   */
  public String socketUrl;

  /**
   * Delivered through onStartCommand to handleRequest, which disconnects on CLOSE_SOCKET.
   */
  public static Intent createCloseIntent(Context context) {
    Intent intent = new Intent(context, SocketService.class);
    intent.putExtra("request", SocketRequest.CLOSE_SOCKET);
    return intent;
  }

  public static Intent createPriceIntent(Context context) {
    Intent intent = new Intent(context, SocketService.class);
    intent.putExtra("request", SocketRequest.PRICE);
    return intent;
  }

  /**
   * request price
   *
   * @param context .
   */
  public static void requestPrice(Context context) {
    // Null contexts and a background app issue no service start at all.
    if (context == null) return;
    if (!AppUtils.isAppForeground()) return;//仅在程序处于前台时请求
    context.startService(createPriceIntent(context));
  }

  @Override
  @Nullable
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * 连接成功后清空待处理的请求
   */
  public final void clearRequests() {
    // The set always ends up empty; PRICE is added only to be cleared with everything else.
    if (!requests.contains(SocketRequest.PRICE)) {
      requests.add(SocketRequest.PRICE);
    }
    requests.clear();
  }

  /**
   * 处理通信 json内容
   *
   * @param socketResultEntity 解析后的推送数据
   */
  public final void dispatchResult(SocketResultEntity socketResultEntity) throws Exception {
    if (socketResultEntity != null) {
      // Walks every cached goods entry. Only entries whose quote flag is "1" are updated or copied
      // into the kline and minute maps.
      for (int j = 0; j < AppConfig.goodsList.size(); j++) {
        GoodsEntity goodsEntity = AppConfig.goodsList.get(j);
        if (goodsEntity.getQuote().getFlag().equals("1")) {
          // Read before the quote is replaced, so the old last price can be compared and reported.
          String lastTemp = goodsEntity.getQuote().getLast();//获取当前缓存数据 用做比较
          //正常接收socket数据
          if (goodsEntity.getCode().equals(socketResultEntity.getContract())) {
            GoodsEntity.QuoteBean entityQuote = new GoodsEntity().new QuoteBean();
            entityQuote.setOpen(socketResultEntity.getOpen());
            entityQuote.setClose(socketResultEntity.getClose());
            entityQuote.setHigh(socketResultEntity.getHigh());
            entityQuote.setLow(socketResultEntity.getLow());
            entityQuote.setLast(socketResultEntity.getLast());
            entityQuote.setFlag(goodsEntity.getQuote().getFlag());
            goodsEntity.setQuote(entityQuote);
            // The comparison is on text, so an unchanged last such as 10.5 then 10.5 posts
            // nothing. A change from 10.5 to 10.6 posts event 281 with the old last and the
            // updated entity.
            if (!lastTemp.equals(socketResultEntity.getLast())) {//比较最新价 排除重复数据刷新 减轻列表刷新
              Bundle bundleLast = new Bundle();
              bundleLast.putString("oldLast", lastTemp);
              bundleLast.putSerializable("goodsEntity", goodsEntity);
              AppConfig.latestGoods = goodsEntity;
              EventTracker.postWithData(281, bundleLast);
            }
            AppConfig.goodsList.set(j, goodsEntity);//set index j
          }
          //分时数据和 k线数据
          if (!TextUtils.isEmpty(goodsEntity.getQuote().getLast())) {
            MinuteHourBean minuteHourBean = toMinuteHourBean(goodsEntity.getQuote());
            OtherKlineBean otherKlineBean = toOtherKlineBean(goodsEntity);
            AppConfig.klineMap.put(goodsEntity.getCode(), otherKlineBean);
            AppConfig.minuteHourMap.put(goodsEntity.getCode(), minuteHourBean);//KLINE 用数据刷新分时
          }
        }
      }
      //通知 当前页面更新
      handler.post(refreshRunnable);
    }
  }

  /**
   * SocketService onConnect
   */
  @Override
  public void onConnected(NetworkUtils.NetworkType networkType) {
    // disconnect sets DISCONNECTED first, so the connect that follows passes its
    // CONNECTING/CONNECTED guard and opens a new socket.
    Bundle bundle = new Bundle();
    bundle.putString("code", "kline onConnected");
    EventTracker.postWithData(9998, bundle);
    disconnect();
    connect();
  }

  @Override
  public void onDestroy() {
    state = ConnectionState.DISCONNECTED;
    NetworkUtils.unregisterNetworkStatusChangedListener(this);
    listening = false;
    disconnect();
    Bundle bundle = new Bundle();
    bundle.putString("code", "kline onDestroy");
    EventTracker.postWithData(9998, bundle);
    super.onDestroy();
  }

  @Override
  public void onDisconnected() {
    // Closes the socket but schedules no reconnect; onConnected reconnects when a network returns.
    state = ConnectionState.DISCONNECTED;
    Bundle bundle = new Bundle();
    bundle.putString("code", "kline onDisconnected");
    EventTracker.postWithData(9998, bundle);
    disconnect();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Every start, repeated ones included, hands its intent to handleRequest. A sticky restart
    // delivers a null intent, which handleRequest ignores.
    handleRequest(intent);
    if (listening) return START_STICKY;
    listening = true;
    NetworkUtils.registerNetworkStatusChangedListener(this);
    return START_STICKY;
  }

  //=============================================================================================

  /**
   * 处理通信socket地址和参数
   */
  public final void connect() {
    Bundle bundle = new Bundle();
    bundle.putString("code", "kline 开始SocketServer");
    EventTracker.postWithData(9998, bundle);
    // The log event above is posted even when this guard makes the call a no-op.
    if (state == ConnectionState.CONNECTING || state == ConnectionState.CONNECTED) return;

    // A new client is built for each attempt. Its three-second connect timeout is shorter than the
    // five-second check below.
    OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(3L, TimeUnit.SECONDS)
            .build();
    state = ConnectionState.CONNECTING;
    // Drops heartbeat and reconnect messages left from an earlier connection.
    handler.removeMessages(MSG_HEARTBEAT);
    handler.removeMessages(MSG_RECONNECT);
    socketUrl = AppConfig.socketBaseUrl() + ClickGuard.getId() + "/" + Md5Encoder.encode(ClickGuard.getId());
    // If state is still CONNECTING after five seconds, onOpen never adopted the socket, so it
    // marks DISCONNECTED and calls connect again. The new attempt posts its own check, and this
    // repeats until a socket opens or state changes.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        if (getState(SocketService.this) == ConnectionState.CONNECTING) {
          setState(SocketService.this,ConnectionState.DISCONNECTED);
          reconnect(SocketService.this);
        }
      }
    }, 5000L);

    // The previous socket is closed normally with code 1000. Any late onOpen from it is cancelled
    // by the identity check there.
    if (webSocket != null) {
      webSocket.close(1000, "");
      webSocket = null;
    }
    webSocket = client.newWebSocket(new Request.Builder().url(socketUrl).build(), new WebSocketListener() {

      /**
       * 连接打开
       *
       * @param webSocket .
       * @param response 返回值
       */
      @Override
      public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        super.onOpen(webSocket, response);
        new StringBuilder().append("onOpen:").append(getUrl(SocketService.this));
        Bundle bundle = new Bundle();
        bundle.putString("code", "kline open");
        EventTracker.postWithData(9998, bundle);
        // A socket that is no longer the current field, because connect replaced it or disconnect
        // cleared it, is cancelled instead of adopted.
        handler.post(() -> {
          if (SocketService.this.webSocket != webSocket) {
            webSocket.cancel();
            return;
          }
          setState(SocketService.this,ConnectionState.CONNECTED);
          setWebSocket(SocketService.this,webSocket);
          flushRequests(SocketService.this);
        });
        // Only the upgrade succeeded here; the handshake response itself is not needed, so it is
        // released.
        response.close();
      }
      /**
       * 返回服务器数据
       *
       * @param webSocket sock
       * @param text 字符串
       */
      @Override
      public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
        super.onMessage(webSocket, text);
        try {
          // Messages are dropped while the text is empty or no goods are cached, since
          // dispatchResult only updates existing entries.
          if (TextUtils.isEmpty(text)) return;
          if (AppConfig.goodsList.size() == 0) return;
          new StringBuilder().append("onMessage").append(text);
          // JSON is parsed on the OkHttp thread. The cache update is posted so it runs on the
          // handler's thread.
          SocketResultEntity socketResultEntity = JsonUtils.fromJson(text, SocketResultEntity.class);
          handler.post(() -> {
            try {
              dispatchResultTo(SocketService.this,socketResultEntity);
            } catch (Exception e) {
              e.printStackTrace();
              setState(SocketService.this,ConnectionState.DISCONNECTED);
            }
          });
        } catch (Exception e) {
          e.printStackTrace();
          new StringBuilder().append("onMessage:").append(e.getMessage());
          // A parse failure only marks the state DISCONNECTED; the socket itself is left as it is.
          setState(SocketService.this,ConnectionState.DISCONNECTED);
        }
      }
      /**
       * 关闭
       *
       * @param webSocket sock
       * @param code 状态码
       * @param reason 理由
       */
      @Override
      public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        super.onClosed(webSocket, code, reason);
        Bundle bundle = new Bundle();
        bundle.putString("code", "kline onClosed");
        EventTracker.postWithData(9998, bundle);
        // Also removes any queued MSG_RECONNECT, so no handler-driven reconnect follows a
        // completed close.
        setState(SocketService.this,ConnectionState.DISCONNECTED);
        cancelReconnect(SocketService.this);
      }
      /**
       * 正在关闭
       *
       * @param webSocket sock
       * @param code 状态码
       * @param reason 理由
       */
      @Override
      public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        super.onClosing(webSocket, code, reason);
        Bundle bundle = new Bundle();
        bundle.putString("code", "kline onClosing");
        EventTracker.postWithData(9998, bundle);
        // Marks DISCONNECTED and echoes the server's close code and reason to finish the close
        // handshake. Five seconds later it removes any queued MSG_RECONNECT.
        setState(SocketService.this,ConnectionState.DISCONNECTED);
        runDelayed(RECONNECT_DELAY,  this::clearReconnectAfterClosing);
        webSocket.close(code, reason);
      }
      /**
       * 连接失败
       *
       * @param webSocket sock
       * @param t 异常
       * @param response 返回值
       */
      @Override
      public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);
        Bundle bundle = new Bundle();
        bundle.putString("code", "kline onFailure");
        EventTracker.postWithData(9998, bundle);
        // After RECONNECT_DELAY, any queued MSG_RECONNECT is removed.
        setState(SocketService.this, ConnectionState.DISCONNECTED);
        runDelayed(RECONNECT_DELAY,  this::clearReconnectAfterFailure);
      }

      /**
       * 关闭后移除重连消息
       */
      private void clearReconnectAfterClosing() {
        cancelReconnect(SocketService.this);
      }

      /**
       * 连接失败后移除重连消息
       */
      private void clearReconnectAfterFailure() {
        cancelReconnect(SocketService.this);
      }
    });
  }

  /**
   * These static helpers let the listener and the timeout runnable reach service members through
   * an explicit instance.
   */
  public static void reconnect(SocketService klineMinUtil) {
    klineMinUtil.connect();
  }

  public static String getUrl(SocketService klineMinUtil) {
    return klineMinUtil.socketUrl;
  }

  public static WebSocket setWebSocket(SocketService klineMinUtil, WebSocket webSocket) {
    klineMinUtil.webSocket = webSocket;
    return webSocket;
  }

  public static void flushRequests(SocketService klineMinUtil) {
    klineMinUtil.clearRequests();
  }

  public static void dispatchResultTo(SocketService klineMinUtil, SocketResultEntity socketResultEntity) throws Exception {
    klineMinUtil.dispatchResult(socketResultEntity);
  }

  public static void cancelReconnect(SocketService klineMinUtil) {
    klineMinUtil.removeReconnectMessages();
  }

  public final MinuteHourBean toMinuteHourBean(GoodsEntity.QuoteBean quote) {
    MinuteHourBean minuteHourBean = new MinuteHourBean();
    // An empty last returns a bean with price and percent left at their defaults.
    if (TextUtils.isEmpty(quote.getLast())) return minuteHourBean;
    minuteHourBean.price = quote.getLast() + "";
    BigDecimal last = new BigDecimal(quote.getLast());
    BigDecimal open = new BigDecimal(quote.getOpen());
    // Multiplies by 100 before dividing, rounding the percent to two decimals. For last 10.5 and
    // open 10 this gives 5.0. For last 10.123 and open 10 it gives 1.23. An open of zero
    // throws ArithmeticException.
    double divide = last.subtract(open).multiply(new BigDecimal("100")).divide(open, 2, RoundingMode.HALF_UP).doubleValue();
    minuteHourBean.percent = divide;
    return minuteHourBean;
  }

  /**
   * 由商品行情生成 k线数据
   */
  public final OtherKlineBean toOtherKlineBean(GoodsEntity goodsEntity) {
    OtherKlineBean o = new OtherKlineBean();
    // Each value is turned into text by concatenation, so a null field becomes the string "null".
    o.periodWithDate =goodsEntity.getQuote().getTime();
    o.close = goodsEntity.getQuote().getClose() + "";
    o.contract = goodsEntity.getCode();
    o.high = goodsEntity.getQuote().getHigh() + "";
    o.last = goodsEntity.getQuote().getLast()+"";
    o.low = goodsEntity.getQuote().getLow()+"";
    o.open = goodsEntity.getQuote().getOpen()+"";
    return o;
  }

  /**
   * handle intent
   */
  public void handleRequest(Intent intent) {
    // A null intent or a missing request extra does nothing.
    if (intent == null) return;
    SocketRequest request = (SocketRequest) intent.getSerializableExtra("request");
    if (request == null) {
      return;
    }
    if (request == SocketRequest.CLOSE_SOCKET) {
      disconnect();
    } else {
      // When already CONNECTING, connect returns at its guard, so the request is only added to the
      // set. When CONNECTED, the request is dropped because the open socket already pushes data.
      if (state == ConnectionState.CONNECTING) {
        requests.add(request);
        connect();
      } else if (state == ConnectionState.CONNECTED) {
        return;//正常已连接情况下 走 onMessage 方法
      } else if (state == ConnectionState.DISCONNECTED) {
        requests.add(request);
        connect();
      }
    }
  }

  /**
   * 通信 关闭
   */
  public void disconnect() {
    // State is set to DISCONNECTED both through the helper and directly. Doing it first also stops
    // a pending timeout check in connect from retrying.
    setState(SocketService.this,ConnectionState.DISCONNECTED);
    Bundle b = new Bundle();
    b.putString("code", "kline closeWebsocket");
    EventTracker.postWithData(9998, b);
    state = ConnectionState.DISCONNECTED;
    handler.removeMessages(MSG_HEARTBEAT);
    handler.removeMessages(MSG_RECONNECT);
    if (null != webSocket) {
      webSocket.close(1000, "");
      // The job registered under the current socketUrl is disposed if it is still active.
      Disposable socketJob = SocketRegistry.get(socketUrl).getJob();
      if (socketJob != null && !socketJob.isDisposed()) {//false 老连接还活着
        socketJob.dispose();
      }
      webSocket = null;
    }
  }

  /**
   * Posts on a new main-looper Handler rather than the service's handler, so the removeMessages
   * calls on handler never cancel these tasks.
   */
  public void runDelayed(long delay, Runnable task) {
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable closeRunnable = new Runnable() {
      @Override
      public void run() {
        task.run();
      }
    };
    handler.postDelayed(closeRunnable, delay);
  }

  /**
   * Assigns whatever state is passed, despite the parameter name, and returns it.
   */
  public static ConnectionState setState(SocketService klineMinUtil, ConnectionState disconnected) {
    klineMinUtil.state = disconnected;
    return klineMinUtil.state;
  }

  public static ConnectionState getState(SocketService klineMinUtil) {
    return klineMinUtil.state;
  }

  public static Handler getHandler(SocketService klineMinUtil) {
    return klineMinUtil.handler;
  }

  /**
   * Removes only reconnect messages; heartbeat messages stay queued.
   */
  public final void removeReconnectMessages() {
    handler.removeMessages(MSG_RECONNECT);
  }
}
