/*
 * Holds one page of purchase entries as a list of RecordsBean rows, each a set of string fields
 * with plain getters and setters. Nothing here parses, checks or converts values: dates, ids and
 * titles stay as whatever strings were set, and records stays null until setRecords is called.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class PurchaseListBean {

    /**
     * Null until set, so callers reading getRecords must handle null as well as an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One row of the list; being static, a row can be built without an enclosing PurchaseListBean
     * instance.
     */
    public static class RecordsBean {

        private String areaName;
        private String companyName;
        /**
         * deliveryDay and publishDate are kept as strings, so any date or number format is up to
         * the code that fills and reads them.
         */
        private String deliveryDay;
        private String publishDate;
        private String purchaseId;
        private String purchaseTitle;
        private String purchaseTypeTitle;
        private String shopLogo;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDeliveryDay() {
            return deliveryDay;
        }

        public void setDeliveryDay(String deliveryDay) {
            this.deliveryDay = deliveryDay;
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

        public String getPurchaseTypeTitle() {
            return purchaseTypeTitle;
        }

        public void setPurchaseTypeTitle(String purchaseTypeTitle) {
            this.purchaseTypeTitle = purchaseTypeTitle;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }
    }
}
