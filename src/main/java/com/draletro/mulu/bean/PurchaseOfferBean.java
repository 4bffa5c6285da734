/*
 * Carries one quotation as three String fields (id, number and price) with plain getters and
 * setters; number and price stay text, so a caller that needs arithmetic has to parse them first.
 */
package com.draletro.mulu.bean;

public class PurchaseOfferBean {

    private String quotationId;
    private String quotationNum;
    private String quotationPrice;

    public String getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public String getQuotationNum() {
        return quotationNum;
    }

    public void setQuotationNum(String quotationNum) {
        this.quotationNum = quotationNum;
    }

    public String getQuotationPrice() {
        return quotationPrice;
    }

    public void setQuotationPrice(String quotationPrice) {
        this.quotationPrice = quotationPrice;
    }
}
