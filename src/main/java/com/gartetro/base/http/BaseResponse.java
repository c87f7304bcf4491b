package com.gartetro.base.http;

/**
 * The envelope of every answer of the server: {code, message, data}. {@link #SUCCESS} is the code of
 * an accepted request; any other code carries the reason in the message.
 */
public class BaseResponse<T> {
    public static final String SUCCESS = "200";

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        return SUCCESS.equals(code);
    }
}
