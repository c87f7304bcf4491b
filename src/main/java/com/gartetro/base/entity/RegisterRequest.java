/*
 * Carries the fields of a registration request. Which fields are filled depends on the constructor
 * used, and only the seven-argument constructor also reads the device, the model and a stored
 * position when it is called. Any field a constructor doesn't set stays null until its setter is
 * called.
 */
package com.gartetro.base.entity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import unnamed.AppConfig;
import unnamed.ClickGuard;

public class RegisterRequest {
    /**
     * activateOaid, registerOaid, registerChannel and appVersion are set only by the
     * seven-argument constructor, and this class has no getter or setter for them.
     */
    private String  activateOaid;
    private String  appVersion;
    private String  mobile;
    private String  password;
    private String  registerChannel;
    private String  registerDevice;
    private String  registerMobileModel;
    private String  registerOaid;
    private String  registerPosition;
    private String  verifyCode;

    /**
     * Sets only the three credentials. The device, model and position fields stay null, and so do
     * the four fields set only by the seven-argument constructor.
     */
    public RegisterRequest(String mobile, String password, String verifyCode){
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
        // These three environment values are read once, here. A later change to the device or to
        // the stored position isn't picked up unless a setter is called.
        this.registerDevice = ClickGuard.getDevice();
        // Reads AppConfig.SP_POSITION from the default SharedPreferences and falls back to an
        // empty string when that key is absent.
        this.registerPosition = SPUtils.getInstance().getString(AppConfig.SP_POSITION,"");
        this.registerMobileModel = DeviceUtils.getModel();
    }

    /**
     * Sets only mobile, and every other field stays null.
     */
    public RegisterRequest(String mobile) {
        this.mobile = mobile;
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

    public String getVerifyCode() {
        return verifyCode;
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

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

}
