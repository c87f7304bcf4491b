package com.gartetro.buy.entity;

import com.gartetro.base.entity.OtherKlineBean;

import java.util.List;

/**
 * K-line bars of one contract and period, oldest first.
 */
public class KLineResponse {
    private List<OtherKlineBean> quoteDatas;

    public List<OtherKlineBean> getQuoteDatas() {
        return quoteDatas;
    }

    public void setQuoteDatas(List<OtherKlineBean> quoteDatas) {
        this.quoteDatas = quoteDatas;
    }
}
