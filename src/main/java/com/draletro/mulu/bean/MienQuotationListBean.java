/*
 * Wraps a list of quotation records, each holding a quotation id and purchase title; the outer
 * getter returns the same list it was given, so edits to it show through the bean.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class MienQuotationListBean {

    /**
     * Null until setRecords is called, so code that iterates it must handle that case.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String quotationId;

        public String getQuotationId() {
            return quotationId;
        }

        public void setQuotationId(String quotationId) {
            this.quotationId = quotationId;
        }

        private String purchaseTitle;

        public String getPurchaseTitle() {
            return purchaseTitle;
        }

        public void setPurchaseTitle(String purchaseTitle) {
            this.purchaseTitle = purchaseTitle;
        }
    }
}
