/*
 * Holds a list of demand summary records. Each record has the poster's name and avatar plus the
 * demand's id, title, category, images and publish date.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class DemandListBean {

    /**
     * Null until setRecords runs.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Carries fewer fields than DemandDetailBean: it has no description, due date, phone or audit
     * state, but adds the poster's name and avatar.
     */
    public static class RecordsBean {

        private String avatar;
        private String categoryName;
        private String demandId;
        /**
         * A single raw string, with no splitting into separate images here.
         */
        private String demandImages;
        private String demandTitle;
        private String publishDate;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getDemandId() {
            return demandId;
        }

        public void setDemandId(String demandId) {
            this.demandId = demandId;
        }

        public String getDemandImages() {
            return demandImages;
        }

        public void setDemandImages(String demandImages) {
            this.demandImages = demandImages;
        }

        public String getDemandTitle() {
            return demandTitle;
        }

        public void setDemandTitle(String demandTitle) {
            this.demandTitle = demandTitle;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
