/*
 * Holds the list of trading-hour entries the server returns, read and replaced whole through its
 * getter and setter.
 */
package com.gartetro.base.entity;

import java.util.List;

/** The products' trading hours. */
public class Close_timeBeanResponse {
    private List<Close_timeBean> list;

    public List<Close_timeBean> getList() {
        return list;
    }

    public void setList(List<Close_timeBean> list) {
        this.list = list;
    }
}
