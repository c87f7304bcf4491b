package com.gartetro.base.entity;

/**
 * Wraps a reply made of a numeric code, a message and a GoodsDataEntity payload.
 */
public class GoodsListResponse {

    private int code;
    private GoodsDataEntity data;
    private String message;

    public int getCode() {
        return code;
    }

    public GoodsDataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Success means code 0 only: 0 gives true, while any other value, such as 1 or -1, gives
     * false. The payload is not checked.
     */
    public boolean isOk() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(GoodsDataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
