/*
 * Holds the unread message count as a primitive int, so an unset count reads as 0.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * The number of unread messages.
 */
public class RedDocRequest implements Serializable {
    private int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
