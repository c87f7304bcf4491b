package com.gartetro.base.entity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import unnamed.AppConfig;
import unnamed.ClickGuard;

/**
 * Login request that combines six values passed in by the caller with three read from the device
 * at construction time. The constructor snapshots the device id, stored position and phone model.
 * Later changes to any of these are not reflected unless the matching setter is called.
 */
public class LoginRequest {
    private String mobile;
    private String password;
    /**
     * activateOaid, registerOaid, registerChannel and appVersion have no getters or setters; only
     * the constructor assigns them.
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
        // Each construction calls ClickGuard.getDeviceId() and DeviceUtils.getModel(), so building
        // this object queries the device.
        this.registerDevice = ClickGuard.getDeviceId();
        // Position is read from shared preferences under AppConfig.POSITION_KEY, and is an empty
        // string when nothing is stored.
        this.registerPosition = SPUtils.getInstance().getString(AppConfig.POSITION_KEY,"");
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
