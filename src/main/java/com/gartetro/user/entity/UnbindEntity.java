/*
 * Answer to unbinding a bank card, carrying back the card's account number as a plain string.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Answer to unbinding a bank card.
 */
public class UnbindEntity implements Serializable {
    private String bankAccount;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
