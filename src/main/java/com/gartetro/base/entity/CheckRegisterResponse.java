package com.gartetro.base.entity;

/** Whether a phone is registered: flag "1" yes, "0" no. */
public class CheckRegisterResponse {
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
