/*
 * Holds a list of quotation rows, each with amount, area, company name, creation time and id as
 * strings. The list and every field stay null until set, and nothing here converts amount or
 * createTime to numbers or dates.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class QuotationCompanyBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested row type, created independently of the enclosing list holder.
     */
    public static class RecordsBean {

        /**
         * amount is a string, so sorting or adding amounts needs an explicit parse by the caller.
         */
        private String amount;
        private String areaName;
        private String companyName;
        private String createTime;
        private String quotationId;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getQuotationId() {
            return quotationId;
        }

        public void setQuotationId(String quotationId) {
            this.quotationId = quotationId;
        }
    }
}
