/*
 * Wraps a list of purchase records, each with category id and name, publish date, purchase id and
 * title, a solve state and a summary, all as Strings. Records hold no flags or derived values.
 * Each getter returns exactly what the matching setter last stored, or null if that setter was
 * never called.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class MinePurchaseListBean {

    /**
     * Null until setRecords runs, and the list is shared rather than copied on both set and get.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String categoryId;
        private String categoryName;
        private String publishDate;
        private String purchaseId;
        private String purchaseTitle;
        /**
         * Stored as a String, so any check of its value is a string comparison, and it reads null
         * when absent.
         */
        private String solveState;
        private String summary;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getPurchaseTitle() {
            return purchaseTitle;
        }

        public void setPurchaseTitle(String purchaseTitle) {
            this.purchaseTitle = purchaseTitle;
        }

        public String getSolveState() {
            return solveState;
        }

        public void setSolveState(String solveState) {
            this.solveState = solveState;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
