/*
 * Request body holding device and channel identifiers. Its two constructors fill different fields.
 * The three-argument one sets only channel, oaId and deviceId. The no-argument one reads the
 * model, app version, channel and stored position, leaving oaId and deviceId null until their
 * setters are called.
 */
package com.gartetro.base.entity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import unnamed.AppConfig;
import unnamed.CommonUtils;

public class ActivateRequest {
    private String channel;
    private String oaId;
    private String deviceId;
    /**
     * mobileModel, appVersion and position have no accessors; only the no-argument constructor
     * assigns them.
     */
    private String mobileModel;
    private String appVersion;
    private String position;

    public ActivateRequest(String channel,String oaid,String deviceId) {
        this.channel = channel;
        this.oaId = oaid;
        this.deviceId = deviceId;
    }

    public ActivateRequest() {
        //手机型号
        mobileModel = DeviceUtils.getModel();
        appVersion = AppUtils.getAppVersionName();
        channel = CommonUtils.getChannel();
        // Position comes from shared preferences under AppConfig.POSITION_KEY, falling back to an
        // empty string when nothing is stored.
        position = SPUtils.getInstance().getString(AppConfig.POSITION_KEY,"");
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOaId() {
        return oaId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }
}
