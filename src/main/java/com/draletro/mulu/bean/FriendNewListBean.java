/*
 * Holds one friend-request record, nested in DataListBean: a creation date, a nickname, a userhead
 * string, a verify message and an int status.
 */
package com.draletro.mulu.bean;

public class FriendNewListBean {

    public static class DataListBean {

        /**
         * The date is kept as unparsed text.
         */
        private String createDate;
        private String friendNick;
        /**
         * Plain int with no named constants here; it stays 0 if it was never set.
         */
        private int status;
        private String userhead;
        private String verifyMsg;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getFriendNick() {
            return friendNick;
        }

        public void setFriendNick(String friendNick) {
            this.friendNick = friendNick;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserhead() {
            return userhead;
        }

        public void setUserhead(String userhead) {
            this.userhead = userhead;
        }

        public String getVerifyMsg() {
            return verifyMsg;
        }

        public void setVerifyMsg(String verifyMsg) {
            this.verifyMsg = verifyMsg;
        }
    }
}
