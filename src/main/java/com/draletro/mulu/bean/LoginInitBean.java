/*
 * Holds five String fields for a signed-in user: avatar, id, name, token and type. The getters and
 * setters store and return the references unchanged, and any field never set reads null.
 */
package com.draletro.mulu.bean;

public class LoginInitBean {

    private String avatar;
    private String userId;
    private String userName;
    /**
     * Stays null until setUserToken runs, and the setter accepts null or empty text without
     * complaint.
     */
    private String userToken;
    private String userType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
