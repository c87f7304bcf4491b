/*
 * Wraps any failure of a network call in one exception type that carries a numeric code and a
 * message fit to show the user. of() picks the code by testing the cause's class in a fixed order
 * and keeps the original throwable as the cause.
 */
package com.gartetro.base.http;

import java.io.IOException;
import java.net.SocketTimeoutException;

import com.google.gson.JsonParseException;

import retrofit2.HttpException;

/**
 * A failed call as the observers see it: a code and a message fit to show the user.
 */
public class ResponseThrowable extends Exception {
    /**
     * These codes tell the failure kinds apart: 1000 to 1003, plus 1006.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1006;

    public int code;
    public String message;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    /** Turns what a call threw into a ResponseThrowable. */
    public static ResponseThrowable of(Throwable e) {
        // The order matters. SocketTimeoutException is an IOException, so the timeout test has to
        // come before the general IO test or a timeout would be reported as a network failure. A
        // ResponseThrowable that is already wrapped passes through unchanged.
        if (e instanceof ResponseThrowable) return (ResponseThrowable) e;
        if (e instanceof HttpException) {
            // The HTTP status goes into the message: a 404 response becomes HTTP_ERROR, with 404
            // in the parentheses.
            return new ResponseThrowable(e, HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof JsonParseException) return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        if (e instanceof SocketTimeoutException) return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        if (e instanceof IOException) return new ResponseThrowable(e, NETWORK_ERROR, "网络连接失败");
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }
}
