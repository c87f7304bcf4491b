/*
 * Serializable bean holding bank account details: the bank's name, code and logo url, the account
 * number, a holder name, phone and certificate number, and province and city. It also has several
 * status fields. It only stores values: each field has a plain getter and setter, and nothing is
 * validated or derived.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class BrandListRequest implements Serializable {

    /**
     * An int rather than a boolean, like isDefault and syncRealName below. The class gives their
     * values no meaning, and each reads 0 when unset.
     */
    private int available;
    private String bank;
    private String bankAccount;
    private String bankCode;
    private String bankLogoUrl;
    private String bankName;
    private String certNo;
    /**
     * A primitive boolean, read through isChannelBind rather than a get-style accessor, and false
     * when unset.
     */
    private boolean channelBind;
    private String city;
    /**
     * Typed Object, so its runtime type depends on whatever fills it, and callers must check it
     * before use.
     */
    private Object gsSignStatus;
    /**
     * Despite the is prefix, this holds an int and its getter is getIsDefault. Any value, not just
     * 0 or 1, is accepted.
     */
    private int isDefault;
    private String name;
    private String phone;
    private String province;
    private String state;
    private int syncRealName;

    public int getAvailable() {
        return available;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCity() {
        return city;
    }

    public Object getGsSignStatus() {
        return gsSignStatus;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getState() {
        return state;
    }

    public int getSyncRealName() {
        return syncRealName;
    }

    public boolean isChannelBind() {
        return channelBind;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setChannelBind(boolean channelBind) {
        this.channelBind = channelBind;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGsSignStatus(Object gsSignStatus) {
        this.gsSignStatus = gsSignStatus;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSyncRealName(int syncRealName) {
        this.syncRealName = syncRealName;
    }
}
