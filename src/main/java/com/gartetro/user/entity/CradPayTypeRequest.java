package com.gartetro.user.entity;

import java.io.Serializable;

/**
 * Serializable bean describing one payment channel option. It holds the channel and channel code,
 * a user-visible name, description, type, status, priority, recommend and tag text, and a group of
 * time-window and amount-limit fields. Most of the limits and times are typed Object, so their
 * runtime type depends on whatever fills them.
 */
public class CradPayTypeRequest implements Serializable {

    /**
     * Like the other Object fields, this needs an instanceof check or a conversion before any
     * numeric comparison.
     */
    private Object amtType;
    /**
     * Begin, charge and end times are Object too, and the class imposes no format on them and no
     * order between beginTime and endTime.
     */
    private Object beginTime;
    private String channel;
    private String channelCode;
    private Object channelType;
    private Object chargeTime;
    private String description;
    private Object endTime;
    /**
     * Primitive int, so an unset id reads 0 rather than null.
     */
    private int id;
    /**
     * No relation among max, min and maxFreq is enforced here, so nothing stops min from exceeding
     * max.
     */
    private Object max;
    private Object maxFreq;
    private Object min;
    /**
     * Primitive int, so an unset priority reads 0 and cannot be told apart from a real 0.
     */
    private int priority;
    private String recommend;
    /**
     * These two bounds are likewise unchecked against each other and against totalAmount.
     */
    private Object singleAmountMax;
    private Object singleAmountMin;
    private String status;
    /**
     * Has a getter but no setter, so nothing in this class ever assigns it.
     */
    private String tagContent;
    private Object totalAmount;
    private String type;
    private String userVisibleName;

    public Object getAmtType() {
        return amtType;
    }

    public Object getBeginTime() {
        return beginTime;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Object getChannelType() {
        return channelType;
    }

    public Object getChargeTime() {
        return chargeTime;
    }

    public String getDescription() {
        return description;
    }

    public Object getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public Object getMax() {
        return max;
    }

    public Object getMaxFreq() {
        return maxFreq;
    }

    public Object getMin() {
        return min;
    }

    public int getPriority() {
        return priority;
    }

    public String getRecommend() {
        return recommend;
    }

    public Object getSingleAmountMax() {
        return singleAmountMax;
    }

    public Object getSingleAmountMin() {
        return singleAmountMin;
    }

    public String getStatus() {
        return status;
    }

    public String getTagContent() {
        return tagContent;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public String getType() {
        return type;
    }

    public String getUserVisibleName() {
        return userVisibleName;
    }

    public void setAmtType(Object amtType) {
        this.amtType = amtType;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelType(Object channelType) {
        this.channelType = channelType;
    }

    public void setChargeTime(Object chargeTime) {
        this.chargeTime = chargeTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax(Object max) {
        this.max = max;
    }

    public void setMaxFreq(Object maxFreq) {
        this.maxFreq = maxFreq;
    }

    public void setMin(Object min) {
        this.min = min;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setSingleAmountMax(Object singleAmountMax) {
        this.singleAmountMax = singleAmountMax;
    }

    public void setSingleAmountMin(Object singleAmountMin) {
        this.singleAmountMin = singleAmountMin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserVisibleName(String userVisibleName) {
        this.userVisibleName = userVisibleName;
    }
}
