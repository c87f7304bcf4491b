/*
 * Request body for checking or changing a nickname, optionally with a head portrait id; three
 * constructors let callers fill none, only the nickname, or both.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
/**
 * Request body that checks or changes the nickname (and head portrait).
 */
public class CheckNickNameEntity implements Serializable {
    private String nickName;
    private String headImageId;

    public CheckNickNameEntity() {
    }

    /**
     * Leaves headImageId null, for a request that only concerns the nickname.
     */
    public CheckNickNameEntity(String nickName) {
        this.nickName = nickName;
    }

    public CheckNickNameEntity(String nickName, String headImageId) {
        this.nickName = nickName;
        this.headImageId = headImageId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }
}
