/*
 * Builds a registration request through three constructors that fill different subsets of fields:
 * mobile only; mobile with password and verify code; or those plus four caller values and three
 * device values. Only the seven-argument constructor reads the device id from ClickGuard, the
 * position through SPUtils and the model from DeviceUtils. Objects built with the other two
 * constructors leave those device fields null.
 */
package com.gartetro.user.entity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import unnamed.AppConfig;
import unnamed.ClickGuard;

public class RegisterRequest {
    private String mobile;
    private String verifyCode;
    private String password;

    private String activateOaid;
    private String registerOaid;
    /**
     * registerChannel, appVersion, registerPosition and registerMobileModel have no accessors
     * here, so only the seven-argument constructor sets them.
     */
    private String registerChannel;
    private String appVersion;
    private String registerDevice;
    private String registerPosition;
    private String registerMobileModel;

    /**
     * Takes password before verifyCode, the same order as the seven-argument form, so both Strings
     * must be passed in that order.
     */
    public RegisterRequest(String mobile, String password, String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.password = password;
    }

    public RegisterRequest(String mobile, String password, String verifyCode, String activateOaid, String registerOaid, String registerChannel, String appVersion) {
        this.mobile = mobile;
        this.password = password;
        this.verifyCode = verifyCode;
        this.activateOaid = activateOaid;
        this.registerOaid = registerOaid;
        this.registerChannel = registerChannel;
        this.appVersion = appVersion;
        this.registerDevice = ClickGuard.getDeviceId();
        // Uses an empty string as the fallback when no position is stored under
        // AppConfig.KEY_POSITION.
        this.registerPosition = SPUtils.getInstance().getString(AppConfig.KEY_POSITION,"");
        this.registerMobileModel = DeviceUtils.getModel();
    }

    public RegisterRequest(String mobile) {
        this.mobile = mobile;
    }

    public String getActivateOaid() {
        return activateOaid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getRegisterDevice() {
        return registerDevice;
    }

    public String getRegisterOaid() {
        return registerOaid;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setActivateOaid(String activateOaid) {
        this.activateOaid = activateOaid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegisterDevice(String registerDevice) {
        this.registerDevice = registerDevice;
    }

    public void setRegisterOaid(String registerOaid) {
        this.registerOaid = registerOaid;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

}
