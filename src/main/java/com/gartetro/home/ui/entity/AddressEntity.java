/*
 * Holds one delivery address as plain strings: an id, the recipient's name and mobile, a region
 * and a street address, each with a getter and a setter. Because it is Serializable, an instance
 * can be put in an Intent or Bundle.
 */
package com.gartetro.home.ui.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable {

    private String id;
    private String receivingAddress;
    private String receivingMobile;
    private String receivingName;
    private String region;

    /**
     * The arguments run id, name, mobile, region, address, which differs from the field order
     * above. Swapped string arguments still compile, so check the order at each call.
     */
    public AddressEntity(String id, String receivingName, String receivingMobile, String region, String receivingAddress) {
        this.id = id;
        this.receivingName = receivingName;
        this.receivingMobile = receivingMobile;
        this.region = region;
        this.receivingAddress = receivingAddress;
    }

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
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
