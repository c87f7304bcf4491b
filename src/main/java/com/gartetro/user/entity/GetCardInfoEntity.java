/*
 * Request body naming one pay code; build it with the one-argument constructor or set the code
 * afterwards, since the empty constructor leaves it null.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body naming a pay code.
 */
public class GetCardInfoEntity implements Serializable {
    private String payCode;

    public GetCardInfoEntity() {
    }

    public GetCardInfoEntity(String payCode) {
        this.payCode = payCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
