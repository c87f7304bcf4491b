/*
 * Describes one retail mall entry: code, name, four boolean flags and two loosely typed fields,
 * filled through setters and read through getters. Instances are Serializable.
 */
package com.gartetro.home.ui.entity;

import java.io.Serializable;

public class RetailMallEntity implements Serializable {

    private String code;
    private boolean closeFlag;
    private boolean couponFlag;
    private boolean hotFlag;
    private String name;
    /**
     * Typed as Object, so a caller must check and cast the stored value before using it.
     */
    private Object quote;
    private boolean holdFlag;
    /**
     * Also typed as Object; its runtime type is whatever the code that filled it stored.
     */
    private Object noBusinessTimeDoc;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Object getNoBusinessTimeDoc() {
        return noBusinessTimeDoc;
    }

    public Object getQuote() {
        return quote;
    }

    /**
     * Boolean getters use the is prefix, so bean tools see properties named closeFlag, couponFlag,
     * holdFlag and hotFlag.
     */
    public boolean isCloseFlag() {
        return closeFlag;
    }

    public boolean isCouponFlag() {
        return couponFlag;
    }

    public boolean isHoldFlag() {
        return holdFlag;
    }

    public boolean isHotFlag() {
        return hotFlag;
    }

    public void setCloseFlag(boolean closeFlag) {
        this.closeFlag = closeFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponFlag(boolean couponFlag) {
        this.couponFlag = couponFlag;
    }

    public void setHoldFlag(boolean holdFlag) {
        this.holdFlag = holdFlag;
    }

    public void setHotFlag(boolean hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoBusinessTimeDoc(Object noBusinessTimeDoc) {
        this.noBusinessTimeDoc = noBusinessTimeDoc;
    }

    public void setQuote(Object quote) {
        this.quote = quote;
    }
}
