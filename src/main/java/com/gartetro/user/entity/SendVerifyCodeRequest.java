/*
 * Carries a mobile number, an integer type and a device id for a verification-code request.
 */
package com.gartetro.user.entity;

import unnamed.ClickGuard;

public class SendVerifyCodeRequest {
    private String mobile;
    private String registerDevice;
    private int type;

    /**
     * The device id is filled here from ClickGuard.getDeviceId(), so callers supply only mobile
     * and type; setRegisterDevice can replace it later.
     */
    public SendVerifyCodeRequest(String mobile, int type){
        this.mobile = mobile;
        this.type = type;
        this.registerDevice = ClickGuard.getDeviceId();
    }

    public String getMobile() {
        return mobile;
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

    public void setRegisterDevice(String registerDevice) {
        this.registerDevice = registerDevice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
