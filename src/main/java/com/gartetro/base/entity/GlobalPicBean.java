package com.gartetro.base.entity;

import java.io.Serializable;

/** A picture the server configures for a place in the app, told apart by its code. */
public class GlobalPicBean implements Serializable {
    private String code;
    private String picture;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
