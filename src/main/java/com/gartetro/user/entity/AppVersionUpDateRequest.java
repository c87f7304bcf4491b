/*
 * Serializable bean carrying version update data: channel name, description, download link,
 * iterated and update version numbers, a type and a version name. Each field is a String with a
 * plain getter and setter, and nothing is checked or derived.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class AppVersionUpDateRequest implements Serializable {

    private String channelName;
    private String description;
    private String downloadLink;
    /**
     * The version numbers are text, so comparing them numerically needs parsing first, and both
     * read null until set.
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
