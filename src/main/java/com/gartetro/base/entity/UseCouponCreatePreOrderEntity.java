package com.gartetro.base.entity;

/** The beginner-coupon flag of the user (1: the beginner coupon may still be used). */
public class UseCouponCreatePreOrderEntity {
    private int useBeginnerCouponFlag;

    public int getUseBeginnerCouponFlag() {
        return useBeginnerCouponFlag;
    }

    public void setUseBeginnerCouponFlag(int useBeginnerCouponFlag) {
        this.useBeginnerCouponFlag = useBeginnerCouponFlag;
    }
}
