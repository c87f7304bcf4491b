/*
 * Request body naming one dictionary key as a string; the empty constructor leaves the key null
 * until set.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body naming a dictionary key.
 */
public class SingleRequest implements Serializable {
    private String key;

    public SingleRequest() {
    }

    public SingleRequest(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
