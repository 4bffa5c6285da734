/*
 * Nests the friend entry type two levels deep, inside classes that declare no fields of their own.
 * Each entry holds initials, phone, name, a userhead string and a head flag. Entries are
 * Serializable, so they can travel in an Intent or Bundle.
 */
package com.draletro.mulu.bean;

import java.io.Serializable;

public class FriendListBean {

    /**
     * Declares no fields; it only groups the entry type.
     */
    public static class DataListBean {

        public static class FriendListItemBean implements Serializable {

            private String initials;
            private String telephone;
            private String userName;
            private String userhead;
            /**
             * Defaults to false and changes only through setHead.
             */
            private boolean head;

            public String getInitials() {
                return initials;
            }

            public void setInitials(String initials) {
                this.initials = initials;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserhead() {
                return userhead;
            }

            public void setUserhead(String userhead) {
                this.userhead = userhead;
            }

            public boolean isHead() {
                return head;
            }

            public void setHead(boolean head) {
                this.head = head;
            }
        }
    }
}
