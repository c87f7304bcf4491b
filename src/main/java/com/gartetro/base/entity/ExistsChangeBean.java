/*
 * Carries two int flags, existsChange and noticeCouponFlag, each 0 until its setter assigns a
 * value.
 */
package com.gartetro.base.entity;

public class ExistsChangeBean {

    private int existsChange;
    private int noticeCouponFlag;

    public int getExistsChange() {
        return existsChange;
    }

    public int getNoticeCouponFlag() {
        return noticeCouponFlag;
    }

    public void setExistsChange(int existsChange) {
        this.existsChange = existsChange;
    }

    public void setNoticeCouponFlag(int noticeCouponFlag) {
        this.noticeCouponFlag = noticeCouponFlag;
    }
}
