/*
 * Request body of a list query, pairing a type with a pay code.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body of a list query: a type and a pay code.
 */
public class UniversalCodeRequest implements Serializable {
    private String type;
    private String payCode;

    public UniversalCodeRequest() {
    }

    /**
     * Argument order is type first, then pay code; both are strings, so swapping them still
     * compiles.
     */
    public UniversalCodeRequest(String type, String payCode) {
        this.type = type;
        this.payCode = payCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
