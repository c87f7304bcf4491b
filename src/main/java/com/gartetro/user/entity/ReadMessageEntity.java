/*
 * Request body that marks one message read; the id is sent as a string, while the message bean's
 * own id is an int.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body that marks one message read.
 */
public class ReadMessageEntity implements Serializable {
    private String id;

    public ReadMessageEntity() {
    }

    public ReadMessageEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
