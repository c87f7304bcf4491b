/*
 * Groups a pay code, name, cert number, bank account, phone and bank code with an order number.
 * The constructor sets six of the seven fields and leaves orderNum null until setOrderNum is
 * called. Every field is a mutable String with a plain getter and setter.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class PayBindCardEntity implements Serializable {

    private String bankAccount;
    private String bankCode;
    private String certNo;
    private String name;
    private String orderNum;
    private String payCode;
    private String phone;

    /**
     * Arguments are taken as payCode, name, certNo, bankAccount, phone, bankCode, which is not the
     * field order. Because all six are Strings, passing two of them in swapped positions still
     * compiles but stores each value in the other field.
     */
    public PayBindCardEntity(String payCode, String name, String certNo, String bankAccount, String phone, String bankCode) {
        this.payCode = payCode;
        this.name = name;
        this.certNo = certNo;
        this.bankAccount = bankAccount;
        this.phone = phone;
        this.bankCode = bankCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getName() {
        return name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
