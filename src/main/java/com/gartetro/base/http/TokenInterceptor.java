package com.gartetro.base.http;

import com.gartetro.base.utils.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged-in user's token to every call as the {@link #HEADER} header (none while logged out).
 */
public class TokenInterceptor implements Interceptor {
    public static final String HEADER = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserUtils.getAccessToken();
        if (token == null || token.isEmpty()) return chain.proceed(request);
        return chain.proceed(request.newBuilder().header(HEADER, token).build());
    }
}
