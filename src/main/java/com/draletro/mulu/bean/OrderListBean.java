/*
 * Wraps a list of order records, each holding a company id, order title, creation time and amount
 * as Strings, with plain accessors and no validation.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class OrderListBean {

    /**
     * Returned by reference from getRecords, so callers share this list with the bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String companyId;
        private String orderTitle;
        private String createTime;
        /**
         * Kept as a String, so any sum or comparison must parse it first and must handle null or
         * non-numeric text.
         */
        private String amount;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
