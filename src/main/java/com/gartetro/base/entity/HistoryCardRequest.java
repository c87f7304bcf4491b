/*
 * Serializable request carrying a history flag together with a certificate number, name, bank
 * account and phone. The only constructor requires all five values, and setters can change each
 * one afterwards. Without a declared serialization id, changing the fields stops previously
 * serialized copies from being read back.
 */
package com.gartetro.base.entity;

import java.io.Serializable;

public class HistoryCardRequest implements Serializable {
    /**
     * Primitive boolean, so unlike the four strings it is never null.
     */
    private boolean hasHistory;
    private String certNo;
    private  String name;
    private String bankAccount;
    private String phone;

    public HistoryCardRequest(boolean hasHistory, String certNo, String name, String bankAccount, String phone) {
        this.hasHistory = hasHistory;
        this.certNo = certNo;
        this.name = name;
        this.bankAccount = bankAccount;
        this.phone = phone;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isHasHistory() {
        return hasHistory;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setHasHistory(boolean hasHistory) {
        this.hasHistory = hasHistory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
