/*
 * Request body carrying a single pay code; the empty constructor leaves it null, the one-argument
 * constructor sets it directly.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body naming a pay code.
 */
public class PayCodeInfoEntity implements Serializable {
    private String payCode;

    public PayCodeInfoEntity() {
    }

    public PayCodeInfoEntity(String payCode) {
        this.payCode = payCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
