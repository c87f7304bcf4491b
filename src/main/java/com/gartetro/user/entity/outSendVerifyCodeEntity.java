package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body asking for an SMS code for an action of the logged-in user.
 */
public class outSendVerifyCodeEntity implements Serializable {
    private String type;

    public outSendVerifyCodeEntity() {
    }

    public outSendVerifyCodeEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
