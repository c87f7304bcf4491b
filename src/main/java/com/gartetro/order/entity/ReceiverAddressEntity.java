/*
 * Serializable holder of one receiving address: numeric id, default marker, post code, address
 * text, mobile number, recipient name and region. Each field is read and written only through its
 * own getter and setter, with no validation.
 */
package com.gartetro.order.entity;

import java.io.Serializable;

public class ReceiverAddressEntity implements Serializable {

    /**
     * id and isDefault are ints, so an entity whose fields were never set reports 0 for both.
     * Nothing limits isDefault to 0 or 1.
     */
    private int id;
    private int isDefault;
    private String postCode;
    private String receivingAddress;
    private String receivingMobile;
    private String receivingName;
    private String region;

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public String getReceivingMobile() {
        return receivingMobile;
    }

    public String getReceivingName() {
        return receivingName;
    }

    public String getRegion() {
        return region;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public void setReceivingMobile(String receivingMobile) {
        this.receivingMobile = receivingMobile;
    }

    public void setReceivingName(String receivingName) {
        this.receivingName = receivingName;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
