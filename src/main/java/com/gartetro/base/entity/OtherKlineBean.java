package com.gartetro.base.entity;

import java.io.Serializable;

import unnamed.TimeParser;

/**
 * There is no serialVersionUID, so adding or removing fields changes the default one and breaks
 * reading older serialized copies.
 */
public class OtherKlineBean implements Serializable {

    public String close;
    public String contract;
    public Object flag;
    public String high;
    public String last;
    public String low;
    public int lowSeq;
    public String open;
    public String period;
    public String periodWithDate;
    public int seq;
    public long time;
    public String time_;

    public String getTime_() {
        if (time_ != null) return time_;
        // The split runs only when time_ is null. periodWithDate must then hold a space followed by at
        // least five characters, so "x 09:30:00" gives "09:30".
        String substring = periodWithDate.split(" ")[1].substring(0,5);
        return time_ == null ?substring:time_;
    }

    /**
     * Any string shorter than 19 characters is treated as missing its seconds. A null
     * periodWithDate throws here.
     */
    public Long getUptime() {
        String periodWithDate = this.periodWithDate;
        // Append seconds when the date string is missing them
        return TimeParser.parseToMillis(periodWithDate.length() < 19 ? periodWithDate + ":00" : periodWithDate);
    }
}
