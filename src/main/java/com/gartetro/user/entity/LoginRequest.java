/*
 * Collects a mobile, a password and related values for login. The constructor copies the six
 * caller-supplied values and then fills three more fields from the device: a device id from
 * ClickGuard, a position string read through SPUtils, and the model name from DeviceUtils. Those
 * device values are captured once, when the object is created, so a later change on the device is
 * not reflected unless the setters are called.
 */
package com.gartetro.user.entity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import unnamed.AppConfig;
import unnamed.ClickGuard;

public class LoginRequest {

    private String mobile;
    private String password;
    /**
     * activateOaid, registerOaid, registerChannel and appVersion have no accessors here and are
     * set only by the constructor.
     */
    private String activateOaid;
    private String registerOaid;
    private String registerChannel;
    private String appVersion;

    private String registerDevice;
    private String registerPosition;
    private String registerMobileModel;

    public LoginRequest(String mobile, String password, String activateOaid, String registerOaid, String registerChannel, String appVersion) {
        this.mobile = mobile;
        this.password = password;
        this.activateOaid = activateOaid;
        this.registerOaid = registerOaid;
        this.registerChannel = registerChannel;
        this.appVersion = appVersion;
        this.registerDevice = ClickGuard.getDeviceId();
        // Falls back to an empty string when nothing is stored under AppConfig.KEY_POSITION.
        this.registerPosition = SPUtils.getInstance().getString(AppConfig.KEY_POSITION,"");
        this.registerMobileModel = DeviceUtils.getModel();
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

    public String getRegisterMobileModel() {
        return registerMobileModel;
    }

    public String getRegisterPosition() {
        return registerPosition;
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

    public void setRegisterMobileModel(String registerMobileModel) {
        this.registerMobileModel = registerMobileModel;
    }

    public void setRegisterPosition(String registerPosition) {
        this.registerPosition = registerPosition;
    }
}
