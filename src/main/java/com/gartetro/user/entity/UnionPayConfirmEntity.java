/*
 * Bundles an order number, verify code, oaid, app channel and pay code for a union pay
 * confirmation step.
 */
package com.gartetro.user.entity;

public class UnionPayConfirmEntity {
    private String orderNum;
    private String oaid;
    private String verifyCode;
    private String appChannel;
    private String payCode;

    /**
     * Parameter order (orderNum, verifyCode, oaid, appChannel, payCode) differs from the field
     * order, so callers must match it; appChannel and payCode are set only here, having no getter
     * or setter.
     */
    public UnionPayConfirmEntity(String orderNum, String verifyCode, String oaid, String appChannel, String payCode) {
        this.orderNum = orderNum;
        this.verifyCode = verifyCode;
        this.oaid = oaid;
        this.appChannel = appChannel;
        this.payCode = payCode;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
