/*
 * Holds the amount, bank account, bank code, certificate number, name, phone, pay code and order
 * number for a union pay request, all as strings.
 */
package com.gartetro.user.entity;

public class UnionPayEntity {

    private String amount;
    private String bankAccount;
    private String bankCode;
    private String certNo;
    private String name;
    /**
     * Not set by the constructor; it stays null until setOrderNum is called.
     */
    private String orderNum;
    private String payCode;
    private String phone;


    /**
     * Arguments follow a different order from the fields: payCode comes third and bankCode fourth,
     * so swapping two string arguments still compiles but stores each in the other field. For
     * example, new UnionPayEntity("100", acct, "p1", "b1", ...) stores "p1" as payCode and "b1" as
     * bankCode.
     */
    public UnionPayEntity(String amount, String bankAccount, String payCode, String bankCode, String certNo, String name,  String phone) {
        this.amount = amount;
        this.bankAccount = bankAccount;
        this.payCode = payCode;
        this.bankCode = bankCode;
        this.certNo = certNo;
        this.name = name;
        this.phone = phone;
    }

    public String getAmount() {
        return amount;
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

    public void setAmount(String amount) {
        this.amount = amount;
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
