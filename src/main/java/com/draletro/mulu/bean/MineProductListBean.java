/*
 * Wraps a list of product records, each holding only Strings: category name, cover image, creation
 * time, online state, id, name and a visibility config. The accessors store and return values
 * unchanged, so any formatting, parsing or null handling falls to the code that reads them.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class MineProductListBean {

    /**
     * The getter returns this same list object, so adding or removing entries through it changes
     * the bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String categoryName;
        private String coverImage;
        private String createTime;
        /**
         * Kept as a String here, so checks against state values must be string comparisons, and an
         * unset field reads null rather than 0.
         */
        private String onLineState;
        private String productId;
        private String productName;
        private String visibleConfig;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOnLineState() {
            return onLineState;
        }

        public void setOnLineState(String onLineState) {
            this.onLineState = onLineState;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getVisibleConfig() {
            return visibleConfig;
        }

        public void setVisibleConfig(String visibleConfig) {
            this.visibleConfig = visibleConfig;
        }
    }
}
