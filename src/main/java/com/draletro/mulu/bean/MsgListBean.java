/*
 * Defines only a nested message entry; the outer class has no fields or methods of its own.
 */
package com.draletro.mulu.bean;

public class MsgListBean {

    public static class MessageListBean {

        private String createDate;
        /**
         * An int rather than a boolean or String, so an entry whose status was never set reads 0.
         */
        private int readStatus;
        private String title;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
