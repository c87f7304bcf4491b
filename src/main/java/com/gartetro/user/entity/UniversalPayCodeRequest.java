package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body naming a recharge amount (or route) id; may be null.
 */
public class UniversalPayCodeRequest implements Serializable {
    private Integer id;

    public UniversalPayCodeRequest() {
    }

    public UniversalPayCodeRequest(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
