/*
 * Holds the parameters of a socket request as plain strings, each with a getter and setter.
 * Nothing here computes sign, requestId or timestamp, so each stays null until a caller sets it.
 */
package com.gartetro.base.entity;

public class SocketParamEntity {
    private String exchange;
    private String memberChannel;
    private String requestId;
    /**
     * Stored as given, and this class never derives it from the other fields.
     */
    private String sign;
    /**
     * The timestamp is a String rather than a number, so whatever format the caller sets passes
     * through unchanged.
     */
    private String timestamp;
    private String type;

    public String getExchange() {
        return exchange;
    }

    public String getMemberChannel() {
        return memberChannel;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setMemberChannel(String memberChannel) {
        this.memberChannel = memberChannel;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }
}
