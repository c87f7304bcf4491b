package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body asking for the orders in one status.
 */
public class ProductRequest implements Serializable {
    private String status;

    public ProductRequest() {
    }

    public ProductRequest(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
