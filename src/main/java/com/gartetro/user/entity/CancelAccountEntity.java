/*
 * Carries the SMS verification code sent with an account cancellation; the no-argument constructor
 * leaves the code null until the setter fills it.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body of an account cancellation: the SMS code.
 */
public class CancelAccountEntity implements Serializable {
    private String verifyCode;

    public CancelAccountEntity() {
    }

    public CancelAccountEntity(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
