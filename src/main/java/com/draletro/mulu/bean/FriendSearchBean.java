/*
 * Holds one search result, nested in DataListBean: a nickname and an int status.
 */
package com.draletro.mulu.bean;

public class FriendSearchBean {

    public static class DataListBean {

        private String nickName;
        /**
         * Stays 0 until set; no named values are defined here.
         */
        private int status;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
