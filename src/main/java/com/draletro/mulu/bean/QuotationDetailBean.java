/*
 * Describes one quotation in full: the quoting company's area, name, contact and telephone, a
 * total, and a list of DetailsListBean line items. Each line item has name, description, unit,
 * quantity, unit price and amount, all as strings. Nothing ties totalAmount to the line items: the
 * class has no code that sums or checks them, so the two can disagree if filled from different
 * sources.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class QuotationDetailBean {

    private String areaName;
    private String companyName;
    private String linkMan;
    private String telephone;
    private String totalAmount;
    /**
     * Stays null until setDetailsList runs, so iterating it needs a null check.
     */
    private List<DetailsListBean> detailsList;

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

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<DetailsListBean> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    /**
     * One line of the quotation. quotationNum, quotationPrice and quotationAmount are separate
     * strings; a line could carry 3, 2.50 and 7.50, but the class does not compute amount as num
     * times price, so nothing enforces that relation.
     */
    public static class DetailsListBean {

        private String detailedDesc;
        private String detailedName;
        private String detailedUnit;
        private String quotationAmount;
        private String quotationNum;
        private String quotationPrice;

        public String getDetailedDesc() {
            return detailedDesc;
        }

        public void setDetailedDesc(String detailedDesc) {
            this.detailedDesc = detailedDesc;
        }

        public String getDetailedName() {
            return detailedName;
        }

        public void setDetailedName(String detailedName) {
            this.detailedName = detailedName;
        }

        public String getDetailedUnit() {
            return detailedUnit;
        }

        public void setDetailedUnit(String detailedUnit) {
            this.detailedUnit = detailedUnit;
        }

        public String getQuotationAmount() {
            return quotationAmount;
        }

        public void setQuotationAmount(String quotationAmount) {
            this.quotationAmount = quotationAmount;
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
}
