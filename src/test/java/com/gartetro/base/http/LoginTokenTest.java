/*
 * Checks login and the access token against the stub ApiServer, through the app's real API
 * service. A registered phone logs in and its token reaches later calls. A wrong password is
 * refused, and a call without a token gets the not-logged-in code. Each request goes through
 * call(), which subscribes on the app's schedulers and blocks until the observer gets an answer or
 * an error. setUp logs the user out, so every test starts without a saved token.
 */
package com.gartetro.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.gartetro.base.entity.UseCouponCreatePreOrderEntity;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.utils.UserUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import stub.server.ApiServer;
import testutil.Await;
import testutil.TestServer;
import unnamed.AppApiService;
import unnamed.RequestBodyUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LoginTokenTest {
    private ApiServer server;
    private AppApiService api;

    @Before
    public void setUp() {
        server = TestServer.get();
        api = ServiceLocator.getInstance().create(AppApiService.class);
        UserUtils.loginOut();
    }

    /**
     * Builds a JSON object from alternating key and value arguments, and LinkedHashMap keeps the
     * given key order. For example, json("mobile", p, "type", 1) gives {"mobile":p,"type":1}. An
     * odd count of arguments throws ArrayIndexOutOfBoundsException.
     */
    private static String json(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return new Gson().toJson(map);
    }

    /** Runs a call as the screens do (io, then main thread) and waits for its answer. */
    private static <T> BaseResponse<T> call(Observable<BaseResponse<T>> call) {
        AtomicReference<BaseResponse<T>> answer = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        call.compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<T>>() {
            @Override
            public void onResult(BaseResponse<T> response) {
                answer.set(response);
            }

            @Override
            public void onError(Throwable e) {
                failure.set(e);
            }
        });
        // An answer whose isOk() is false still arrives through onResult and is returned, which
        // the wrong-password test relies on. Only onError becomes an AssertionError.
        Await.until(() -> answer.get() != null || failure.get() != null);
        if (failure.get() != null) throw new AssertionError(failure.get());
        return answer.get();
    }

    private BaseResponse<UseCouponCreatePreOrderEntity> beginnerFlag(String token) {
        return call(api.useBeginnerCouponFlag(token, RequestBodyUtils.sign(token)));
    }

    @Test
    public void loginWithARegisteredPhoneGivesATokenThatLaterCallsCarry() {
        String phone = TestServer.newPhone();
        String ask = json("mobile", phone, "type", 1);
        assertTrue(call(api.sendVerifyCode(RequestBodyUtils.sign(ask), ask)).isOk());
        // The stub server records the code it would have sent by SMS in smsCodes, so registration
        // reads it from there.
        String register = json("mobile", phone, "password", "246810", "verifyCode", server.smsCodes.get(phone));
        assertTrue(call(api.register(RequestBodyUtils.sign(register), register)).isOk());

        String login = json("mobile", phone, "password", "246810");
        BaseResponse<UserEntity> answer = call(api.login(RequestBodyUtils.sign(login), login));
        assertTrue(answer.getMessage(), answer.isOk());
        UserUtils.saveUser(answer.getData());
        assertTrue(UserUtils.isLogin());
        assertEquals(phone, UserUtils.getUser().getMobile());
        // The saved token maps back to this phone in the server's own token table.
        assertEquals(phone, server.byToken.get(UserUtils.getAccessToken()).phone);

        // the token as the callers send it, and as the header every call carries
        assertTrue(beginnerFlag(UserUtils.getAccessToken()).isOk());
        // An empty token argument still succeeds here because a user is saved; the other test
        // makes the same call logged out and is refused.
        BaseResponse<UseCouponCreatePreOrderEntity> byHeader = beginnerFlag("");
        assertTrue(byHeader.getMessage(), byHeader.isOk());
        assertEquals(1, byHeader.getData().getUseBeginnerCouponFlag());
    }

    @Test
    public void aWrongPasswordIsRefusedAndCallsWithoutATokenAskForLogin() {
        String phone = TestServer.newPhone();
        // Registered directly on the stub server, skipping the SMS step the other test goes
        // through.
        server.register(phone, "135790");
        String login = json("mobile", phone, "password", "000000");
        BaseResponse<UserEntity> answer = call(api.login(RequestBodyUtils.sign(login), login));
        assertFalse(answer.isOk());
        assertEquals("密码错误", answer.getMessage());
        assertFalse(UserUtils.isLogin());

        // The refused login saved nothing, so this call carries no token and the server answers
        // with NOT_LOGGED_IN.
        BaseResponse<UseCouponCreatePreOrderEntity> refused = beginnerFlag("");
        assertFalse(refused.isOk());
        assertEquals(ApiServer.NOT_LOGGED_IN, refused.getCode());
        assertNotNull(refused.getMessage());
    }
}
