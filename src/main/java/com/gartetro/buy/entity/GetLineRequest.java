/*
 * Builds a request from a type plus either a contract or device identifiers. The two-argument
 * constructor sets contract and type and leaves deviceNo and oaid null. The one-argument
 * constructor fills oaid and deviceNo from CommonUtils and ClickGuard and leaves contract null.
 */
package com.gartetro.buy.entity;

import unnamed.ClickGuard;
import unnamed.CommonUtils;

public class GetLineRequest {

    private String contract;

    private String type;

    private String deviceNo;

    private String oaid;

    private String date;

    public GetLineRequest(String contract, String type) {
        this.contract = contract;
        this.type = type;
    }

    /**
     * The identifiers are read once here, so later changes in their sources do not reach this
     * object unless the setters are called.
     */
    public GetLineRequest(String type) {
        this.type = type;
        this.oaid = CommonUtils.getOaid();
        this.deviceNo = ClickGuard.getDeviceNo();
    }

    public String getContract() {
        return contract;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getOaid() {
        return oaid;
    }

    public String getType() {
        return type;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
