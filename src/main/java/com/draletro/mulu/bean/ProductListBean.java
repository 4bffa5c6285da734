/*
 * Wraps a list of product summaries, each holding area, brand, company id, cover image, product id
 * and name, price and shop name as Strings. The accessors only store and return values, so each
 * record holds exactly what its setters last received. Any display formatting happens outside this
 * class.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class ProductListBean {

    /**
     * Shared by reference through getRecords and setRecords; null until set.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String areaName;
        private String brandName;
        /**
         * Only the id is stored; no other company data lives on the record.
         */
        private String companyId;
        private String coverImage;
        private String productId;
        private String productName;
        /**
         * A String, so sorting or totalling must parse it first. For example, "9.90" and "10"
         * compared as text put "10" first, because '1' sorts before '9', regardless of amount.
         */
        private String productPrice;
        private String shopName;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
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

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
