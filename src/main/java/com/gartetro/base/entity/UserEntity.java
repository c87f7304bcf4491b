/*
 * Holds a user's profile fields together with an access token, as a Serializable bean with one
 * getter and setter per field and no validation. No serialVersionUID is declared, so the JVM
 * derives one from the class structure. Adding, removing or retyping a field therefore makes
 * instances serialized earlier unreadable.
 */
package com.gartetro.base.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {
    /**
     * None of the fields is transient, so Java serialization writes this token out along with
     * every other field.
     */
    private String accessToken;
    private String accountMemberunitId;
    private String accountUserId;
    private String email;
    /**
     * flag, hasFundPassword, isRealName, sex and userType are ints, so an unset value reads 0 and
     * can't be told apart from an explicit 0.
     */
    private int flag;
    private int hasFundPassword;
    private String invitationCode;
    private int isRealName;
    private String memberChannel;
    /**
     * memberUnitsId is an int while accountMemberunitId is a String. They are stored separately
     * and never converted into each other.
     */
    private int memberUnitsId;
    private String mobile;
    private int sex;
    private String unitNo;
    /**
     * userId is an int while accountUserId is a String, and each is set on its own.
     */
    private int userId;
    private String userName;
    private String userPic;
    private int userType;
    private String wid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountMemberunitId() {
        return accountMemberunitId;
    }

    public String getAccountUserId() {
        return accountUserId;
    }

    public String getEmail() {
        return email;
    }

    public int getFlag() {
        return flag;
    }

    public int getHasFundPassword() {
        return hasFundPassword;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public String getMemberChannel() {
        return memberChannel;
    }

    public int getMemberUnitsId() {
        return memberUnitsId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getUserType() {
        return userType;
    }

    public String getWid() {
        return wid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountMemberunitId(String accountMemberunitId) {
        this.accountMemberunitId = accountMemberunitId;
    }

    public void setAccountUserId(String accountUserId) {
        this.accountUserId = accountUserId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHasFundPassword(int hasFundPassword) {
        this.hasFundPassword = hasFundPassword;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public void setMemberChannel(String memberChannel) {
        this.memberChannel = memberChannel;
    }

    public void setMemberUnitsId(int memberUnitsId) {
        this.memberUnitsId = memberUnitsId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
