package com.gartetro.base.entity;

/**
 * Holds a bank account string set once by the constructor, with no accessors.
 */
public class LocaleEntity {
   private String bankAccount;

    public LocaleEntity(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
