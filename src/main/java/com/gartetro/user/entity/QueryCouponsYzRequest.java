/*
 * Carries the count of usable coupons as a primitive int, which reads 0 when never set.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * The number of usable coupons.
 */
public class QueryCouponsYzRequest implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
