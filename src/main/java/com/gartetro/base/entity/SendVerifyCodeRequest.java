/*
 * Builds the request that asks for a verification code. The caller supplies mobile and type, and
 * the constructor fills registerDevice and oaid itself.
 */
package com.gartetro.base.entity;

import unnamed.ClickGuard;
import unnamed.CommonUtils;

public class SendVerifyCodeRequest {
    private String  mobile;
    private String oaid;
    private String registerDevice;
    /**
     * Stored exactly as passed in, and no range is checked here.
     */
    private int type;

    public SendVerifyCodeRequest(String mobile, int type) {
        this.mobile = mobile;
        this.type = type;
        // Both values are read once, when the request is built, and the setters can overwrite them
        // afterwards.
        this.registerDevice = ClickGuard.getDevice();
        this.oaid = CommonUtils.getOaid();
    }

    public String getMobile() {
        return mobile;
    }

    public String getOaid() {
        return oaid;
    }

    public String getRegisterDevice() {
        return registerDevice;
    }

    public int getType() {
        return type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setRegisterDevice(String registerDevice) {
        this.registerDevice = registerDevice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
