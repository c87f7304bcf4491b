/*
 * Describes the bank card bound to a pay code as a serializable bean with plain getters and
 * setters: the holder's name, certificate number, bank account, phone, bank code and a
 * channel-bind flag.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * The bank card bound for a pay code: holder, id number, account, phone, bank and whether the channel is bound.
 */
public class CardInfoRequest implements Serializable {
    private String name;
    private String certNo;
    private String bankAccount;
    private String phone;
    private String bankCode;
    /**
     * Primitive flag, so it reads false until set, and isChannelBind returns it without any boxed
     * value that could be null.
     */
    private boolean channelBind;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public boolean isChannelBind() {
        return channelBind;
    }

    public void setChannelBind(boolean channelBind) {
        this.channelBind = channelBind;
    }
}
