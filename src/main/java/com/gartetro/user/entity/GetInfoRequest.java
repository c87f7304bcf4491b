/*
 * Serializable bean holding a user's profile and account data: identifiers, contact details,
 * nickname and user name, invitation code, avatar references and several integer status fields. It
 * stores values only; each field has a matching getter and setter, and nothing is checked or
 * derived. Unset int fields read 0, while String, Integer and Object fields read null, so a
 * missing value looks different depending on the field's type.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class GetInfoRequest implements Serializable {

    /**
     * Typed Object, so callers must cast or convert it before treating it as text.
     */
    private Object accessToken;
    /**
     * The account ids here are Strings, while memberUnitsId and userId below are ints. The class
     * keeps both forms without linking them, so they can disagree.
     */
    private String accountMemberunitId;
    private String accountUserId;
    private String email;
    /**
     * flag, hasFundPassword, isRealName, sex and userType are ints whose values have no meaning
     * defined in this class, and each reads 0 when unset.
     */
    private int flag;
    private int hasFundPassword;
    /**
     * A boxed Integer, unlike most numeric fields here, so an absent head image id stays null
     * instead of becoming 0.
     */
    private Integer headImageId;
    /**
     * This and userPic below are typed Object, so a caller must cast or convert them before using
     * them as image addresses.
     */
    private Object headImageUrl;
    private String invitationCode;
    private int isRealName;
    private String memberChannel;
    private int memberUnitsId;
    private String mobile;
    private String nickName;
    private int sex;
    private String unitNo;
    /**
     * Primitive int, so a missing id reads 0, which cannot be told apart from a real id of 0.
     */
    private int userId;
    private String userName;
    private Object userPic;
    private int userType;
    private String wid;

    public Object getAccessToken() {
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

    public Integer getHeadImageId() {
        return headImageId;
    }

    public Object getHeadImageUrl() {
        return headImageUrl;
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

    public String getNickName() {
        return nickName;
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

    public Object getUserPic() {
        return userPic;
    }

    public int getUserType() {
        return userType;
    }

    public String getWid() {
        return wid;
    }

    public void setAccessToken(Object accessToken) {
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

    public void setHeadImageId(Integer headImageId) {
        this.headImageId = headImageId;
    }

    public void setHeadImageUrl(Object headImageUrl) {
        this.headImageUrl = headImageUrl;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setUserPic(Object userPic) {
        this.userPic = userPic;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
