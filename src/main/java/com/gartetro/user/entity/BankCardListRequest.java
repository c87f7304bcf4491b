/*
 * Serializable bean for one bank entry: code, name, logo, id and create and update times. It also
 * has a visibility flag that is kept on the object itself.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class BankCardListRequest implements Serializable {

    private String bankCode;
    /**
     * Typed Object, so a caller must cast or convert it before using it as text.
     */
    private Object bankLogoUrl;
    private String bankName;
    /**
     * Both times are plain ints with no unit stated here, and they read 0 when unset.
     */
    private int createTime;
    private int id;
    private int updateTime;
    /**
     * Starts as true when the object is constructed, so an entry counts as visible until
     * setVisibility changes it. Being a Boolean, it can also be set to null.
     */
    private Boolean isVisibility = true;

    public String getBankCode() {
        return bankCode;
    }

    public Object getBankLogoUrl() {
        return bankLogoUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankLogoUrl(Object bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public Boolean getVisibility() {
        return isVisibility;
    }

    public void setVisibility(Boolean visibility) {
        isVisibility = visibility;
    }
}
