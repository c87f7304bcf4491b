package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Answer to a recharge confirmation: status tells which way the payment goes on.
 */
public class ConfirmRechargeRequest implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
