/*
 * Request body of one withdrawal: the amount, the card and its holder's details, the SMS
 * verification code and a timestamp, all held as strings with plain getters and setters. Nine
 * constructor arguments fill every field at once; the empty constructor leaves each null.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body of a withdrawal.
 */
public class WithdrawEntity implements Serializable {
    /**
     * Amount is a string, not a number, so no rounding or format check happens here; the caller
     * decides its text form.
     */
    private String amount;
    private String bankAccount;
    private String name;
    private String phone;
    private String certNo;
    private String bank;
    private String bankCode;
    private String verifyCode;
    /**
     * Timestamp is also a string; its format is left to the caller.
     */
    private String timestamp;

    public WithdrawEntity() {
    }

    /**
     * All nine arguments are strings, so callers must keep the order amount, bankAccount, name,
     * phone, certNo, bank, bankCode, verifyCode, timestamp; a swap compiles unnoticed.
     */
    public WithdrawEntity(String amount, String bankAccount, String name, String phone, String certNo, String bank, String bankCode, String verifyCode, String timestamp) {
        this.amount = amount;
        this.bankAccount = bankAccount;
        this.name = name;
        this.phone = phone;
        this.certNo = certNo;
        this.bank = bank;
        this.bankCode = bankCode;
        this.verifyCode = verifyCode;
        this.timestamp = timestamp;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
