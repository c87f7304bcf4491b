/*
 * Wraps one page of coupons as a list of QueryNewCouponsRequest entries; the list is null until
 * set.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of coupons.
 */
public class QueryNewCouponsListRequest implements Serializable {
    private List<QueryNewCouponsRequest> coupons;

    public List<QueryNewCouponsRequest> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<QueryNewCouponsRequest> coupons) {
        this.coupons = coupons;
    }
}
