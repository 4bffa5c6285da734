/*
 * Holds one user's avatar, nickname and user id as plain strings, each null until its setter runs;
 * no formatting or lookup happens here.
 */
package com.draletro.mulu.bean;

public class UserInfoListBean {

    private String avatar;
    private String nickName;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
