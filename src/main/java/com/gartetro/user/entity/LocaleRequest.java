/*
 * Names the bank a card number belongs to: a bank code alongside the readable bank name, both
 * plain strings with getters and setters.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * The bank a card number belongs to.
 */
public class LocaleRequest implements Serializable {
    private String bankCode;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
