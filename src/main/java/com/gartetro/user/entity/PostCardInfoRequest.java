/*
 * Serializable bean used both to send card details for binding and to read back the answer. The
 * seven constructor arguments fill the request fields in declaration order; the constructor leaves
 * url and orderNum null, and those two are filled from the answer, which carries one or the other
 * to decide how binding continues.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Card details sent to bind a card; the answer carries either a web page url or an order number for the SMS step.
 */
public class PostCardInfoRequest implements Serializable {
    private String name;
    private String certNo;
    private String bankAccount;
    private String phone;
    private String payCode;
    private String bankCode;
    /**
     * Seventh and last constructor argument; since all seven arguments are strings, swapping it
     * with bankCode or payCode would compile without warning.
     */
    private String withdrawDirection;
    /**
     * Answer field: the web page address for the binding, never set by the constructor.
     */
    private String url;
    /**
     * Answer field: the order number used in the SMS step, likewise left null by the constructor.
     */
    private String orderNum;

    public PostCardInfoRequest() {
    }

    public PostCardInfoRequest(String name, String certNo, String bankAccount, String phone, String payCode, String bankCode, String withdrawDirection) {
        this.name = name;
        this.certNo = certNo;
        this.bankAccount = bankAccount;
        this.phone = phone;
        this.payCode = payCode;
        this.bankCode = bankCode;
        this.withdrawDirection = withdrawDirection;
    }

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

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getWithdrawDirection() {
        return withdrawDirection;
    }

    public void setWithdrawDirection(String withdrawDirection) {
        this.withdrawDirection = withdrawDirection;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
