/*
 * Mutable holder pairing a pay code and its name with two int flags, chargeSign and withdrawSign.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class PayCodeInfoRequest implements Serializable {

    /**
     * Primitive ints default to 0 when never set, and the setters accept any int, so no range of
     * flag values is enforced here.
     */
    private int chargeSign;
    private String payCode;
    private String payCodeName;
    private int withdrawSign;

    public int getChargeSign() {
        return chargeSign;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayCodeName() {
        return payCodeName;
    }

    public int getWithdrawSign() {
        return withdrawSign;
    }

    public void setChargeSign(int chargeSign) {
        this.chargeSign = chargeSign;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayCodeName(String payCodeName) {
        this.payCodeName = payCodeName;
    }

    public void setWithdrawSign(int withdrawSign) {
        this.withdrawSign = withdrawSign;
    }
}
