/*
 * Checks that a price pushed over the stub server's quote socket updates the shared goods in
 * AppConfig and is posted on EventBus for the screens. The test loads the products over the API
 * and seeds AppConfig.goodsList with them. It then starts SocketService with its price intent and
 * waits for events with codes 281 and 19. The Screen subscriber collects every Bundle posted.
 * tearDown destroys the service, unregisters the subscriber and empties the static AppConfig state
 * so the next test starts bare.
 */
package com.gartetro.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import com.gartetro.base.entity.GoodsDataEntity;
import com.gartetro.base.entity.GoodsEntity;
import com.gartetro.base.http.BaseResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import stub.server.QuoteSocket;
import testutil.Await;
import testutil.TestServer;
import unnamed.AppApiService;
import unnamed.AppConfig;
import unnamed.EventBusCodes;
import unnamed.RequestBodyUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class QuoteSocketTest {
    /** Receives the app's events as the screens do: Bundles on EventBus carrying their code. */
    public static class Screen {
        /**
         * Copy-on-write because EventBus delivers on the posting thread, which can be the socket's
         * thread while the test thread reads the list.
         */
        final List<Bundle> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(Bundle event) {
            events.add(event);
        }

        Bundle first(int code) {
            // Returns the earliest matching event; a bundle without a code reads as -1 and matches
            // none of the codes looked up here.
            for (Bundle event : events) if (event.getInt(EventBusCodes.EVENT_BUS_CODE, -1) == code) return event;
            return null;
        }
    }

    private final Screen screen = new Screen();
    private ServiceController<SocketService> service;

    @Before
    public void setUp() {
        TestServer.get();
        EventBus.getDefault().register(screen);
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        EventBus.getDefault().unregister(screen);
        AppConfig.goodsList.clear();
        AppConfig.latestGoods = null;
    }

    @Test
    public void aQuotePushedByTheServerReachesTheLiveGoodsAndTheScreens() {
        // the products as the home and trading screens load them
        AtomicReference<BaseResponse<GoodsDataEntity>> goods = new AtomicReference<>();
        ServiceLocator.getInstance().create(AppApiService.class).getProductTypes("", RequestBodyUtils.sign(""))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<GoodsDataEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<GoodsDataEntity> response) {
                        goods.set(response);
                    }
                });
        Await.until(() -> goods.get() != null);
        Map<String, String> lastBefore = new HashMap<>();
        // Each product's last price before any push, keyed by code, to compare with the oldLast
        // the event carries.
        for (GoodsEntity g : goods.get().getData().getProductTypes()) lastBefore.put(g.getCode(), g.getQuote().getLast());
        AppConfig.latestGoods = null;
        // Cleared and refilled so the service updates exactly these objects, which the assertSame
        // below depends on.
        AppConfig.goodsList.clear();
        AppConfig.goodsList.addAll(goods.get().getData().getProductTypes());

        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(SocketService.class, SocketService.createPriceIntent(app)).create().startCommand(0, 1);

        // Waits up to ten seconds for both codes, since the push arrives from the socket's thread.
        Await.until(() -> screen.first(281) != null && screen.first(19) != null, 10000);
        assertFalse(TestServer.get().area(QuoteSocket.class).sockets.isEmpty());
        Bundle changed = screen.first(281);
        GoodsEntity moved = (GoodsEntity) changed.getSerializable("goodsEntity");
        assertEquals(lastBefore.get(moved.getCode()), changed.getString("oldLast"));
        // The bundle carries the live entry of goodsList itself, not a copy.
        assertSame(moved, AppConfig.getGoods(moved.getCode()));
        assertNotNull(AppConfig.latestGoods);
        assertEquals(1, AppConfig.getContractState(moved.getCode()));
    }
}
