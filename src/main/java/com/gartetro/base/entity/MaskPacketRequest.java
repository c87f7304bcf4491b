package com.gartetro.base.entity;

/**
 * Request wrapping a single oaid string, given at construction and changeable through its setter.
 */
public class MaskPacketRequest {

    private String oaid;

    public MaskPacketRequest(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
