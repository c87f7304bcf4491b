package com.gartetro.base.entity;

import java.io.Serializable;

/** A point of the minute line: the price, its change against the reference price, its time. */
public class MinuteHourBean implements Serializable {
    public String price;
    public double percent;
    public String time;
    /** The average price of the session up to this point. */
    public double average;

    public double getPrice() {
        return price == null || price.isEmpty() ? 0 : Double.parseDouble(price);
    }

    public double getPercent() {
        return percent;
    }

    public String getTime() {
        return time;
    }
}
