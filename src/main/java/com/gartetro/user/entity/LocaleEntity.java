/*
 * Holds one bank account string, set only through the constructor and never exposed.
 */
package com.gartetro.user.entity;

public class LocaleEntity {

    private String bankAccount;

    public LocaleEntity(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
