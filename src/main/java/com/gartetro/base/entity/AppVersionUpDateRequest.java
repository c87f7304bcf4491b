/*
 * Serializable holder for app update details: channel name, description, download link, two
 * version numbers, version name and type. All are strings with plain getters and setters. No
 * serialization id is declared, so Java derives one from the class structure. Adding or removing a
 * field therefore stops previously serialized copies from being read back.
 */
package com.gartetro.base.entity;

import java.io.Serializable;

public class AppVersionUpDateRequest implements Serializable {

    private String channelName;//渠道名
    private String description;//升级描述
    private String downloadLink;//下载链接
    /**
     * Version numbers are stored as strings, so any numeric comparison is left to callers.
     */
    private String iteratedVersionNo;
    private String type;
    private String updateVersionNo;
    private String versionName;


    public String getChannelName() {
        return channelName;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getIteratedVersionNo() {
        return iteratedVersionNo;
    }

    public String getType() {
        return type;
    }

    public String getUpdateVersionNo() {
        return updateVersionNo;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setIteratedVersionNo(String iteratedVersionNo) {
        this.iteratedVersionNo = iteratedVersionNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateVersionNo(String updateVersionNo) {
        this.updateVersionNo = updateVersionNo;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
